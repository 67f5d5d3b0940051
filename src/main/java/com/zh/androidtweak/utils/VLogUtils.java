/*
 * Static pass-throughs to android.util.Log at debug and info level, unchanged tag and message.
 */
package com.zh.androidtweak.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class VLogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
