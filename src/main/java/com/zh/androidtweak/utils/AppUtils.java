/*
 * Caches, once, whether the app is debuggable per its ApplicationInfo flags; reads false until
 * initialized.
 */
package com.zh.androidtweak.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

@NotProguard
public class AppUtils {

    public static Boolean debuggable = null;

    public static boolean isDebuggable() {
        return debuggable == null ? false : debuggable;
    }

    public static void initDebuggable(Context context) {
        // Later calls keep the first stored value.
        if (debuggable == null) {
            debuggable = context.getApplicationInfo() != null && (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        }
    }
}
