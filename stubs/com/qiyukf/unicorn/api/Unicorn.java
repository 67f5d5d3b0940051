// Stand-in for the Qiyu customer-service SDK's com.qiyukf.unicorn.api.Unicorn (not served on Maven Central).
// No chat service is reached: it keeps the options and the current user in memory, and opening the service
// screen starts nothing.
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {

    static Context context;
    static String appKey;
    static YSFOptions options;
    static UnicornImageLoader imageLoader;
    static YSFUserInfo userInfo;

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Unicorn.context = context.getApplicationContext();
        Unicorn.appKey = appKey;
        Unicorn.options = options;
        Unicorn.imageLoader = imageLoader;
        return true;
    }

    public static boolean setUserInfo(YSFUserInfo userInfo) {
        Unicorn.userInfo = userInfo;
        return true;
    }

    public static void logout() {
        userInfo = null;
    }

    /** The real SDK opens its chat screen; there is no chat service here, so nothing opens. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }
}
