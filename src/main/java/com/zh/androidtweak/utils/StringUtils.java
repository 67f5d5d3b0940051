/*
 * Static string checks; isEmpty tests null first, so null returns true.
 */
package com.zh.androidtweak.utils;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * null 或长度为 0 的字符串都算空；只含空格的字符串不算空。
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
