// Stand-in for the Qiyu customer-service SDK's com.qiyukf.unicorn.api.YSFOptions (not served on Maven Central).
package com.qiyukf.unicorn.api;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class YSFOptions {

    public StatusBarNotificationConfig statusBarNotificationConfig;
}
