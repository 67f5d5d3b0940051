// Stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface (not served on Maven Central). No push
// service is contacted; the alias set for this device is only kept in memory.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    static String alias;

    /** No push service here, so there is no logging to switch. */
    public static void setDebugMode(boolean debug) {
    }

    /** No push service here to register with. */
    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
