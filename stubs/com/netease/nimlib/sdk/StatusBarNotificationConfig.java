// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.StatusBarNotificationConfig, which the app only
// creates to hand to the Qiyu options (the served NIM artifact brings native libraries, so a stand-in is used).
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
}
