/*
 * Logging facade with the fixed tag XIATA. Each message-only or message-and-Throwable overload
 * forwards to the matching overload that takes an explicit tag, and every tagged overload has an
 * empty body. As shown, no call writes anything, so building the message string at the call site
 * is the only cost. Output added in the tagged overloads would reach callers of both forms.
 */
package com.utils;

/**
 * Log统一管理类
 *
 */

public class L {

    /**
     * Default tag used by every overload that takes no tag.
     */
    public static final String TAG = "XIATA";

    public static void logError(String message) {
        logError(TAG, message);
    }

    public static void logInfo(String message) {
        logInfo(TAG, message);
    }

    public static void logVerbose(String message) {
        logVerbose(TAG, message);
    }

    public static void logDebug(String message) {
        logDebug(TAG, message);
    }

    public static void logWarn(String message) {
        logWarn(TAG, message);
    }

    public static void logError(String message, Throwable tr) {
        logError(TAG, message, tr);
    }

    public static void logInfo(String message, Throwable tr) {
        logInfo(TAG, message, tr);
    }

    public static void logVerbose(String message, Throwable tr) {
        logVerbose(TAG, message, tr);
    }

    public static void logDebug(String message, Throwable tr) {
        logDebug(TAG, message, tr);
    }

    public static void logWarn(String message, Throwable tr) {
        logWarn(TAG, message, tr);
    }

    // 日志输出已关闭，以下方法不做任何处理
    public static void logError(String tag, String message) {
    }

    public static void logInfo(String tag, String message) {
    }

    public static void logVerbose(String tag, String message) {
    }

    public static void logDebug(String tag, String message) {
    }

    public static void logWarn(String tag, String message) {
    }

    public static void logError(String tag, String message, Throwable tr) {
    }

    public static void logInfo(String tag, String message, Throwable tr) {
    }

    public static void logVerbose(String tag, String message, Throwable tr) {
    }

    public static void logDebug(String tag, String message, Throwable tr) {
    }

    public static void logWarn(String tag, String message, Throwable tr) {
    }
}
