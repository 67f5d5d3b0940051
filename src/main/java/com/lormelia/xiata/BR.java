/*
 * Holds _all, value zero, the field id the bindings read as a whole-binding change.
 */
package com.lormelia.xiata;

public class BR {
  public static final int _all = 0;
}
