/*
 * Holds one int constant, DEFAULT, whose value is zero.
 */
package com.zh.androidtweak;

public class BR {
    public static final int DEFAULT = 0;
}
