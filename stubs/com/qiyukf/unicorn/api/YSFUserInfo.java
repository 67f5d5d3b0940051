// Stand-in for the Qiyu customer-service SDK's com.qiyukf.unicorn.api.YSFUserInfo (not served on Maven
// Central): who the customer-service chat is for (data is the SDK's JSON list of user fields).
package com.qiyukf.unicorn.api;

public class YSFUserInfo {

    public String userId;
    public String data;
}
