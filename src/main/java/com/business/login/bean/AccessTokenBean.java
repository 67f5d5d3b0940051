package com.business.login.bean;

import com.base.BaseBean;

/**
 * WeChat sign-in token answer. Serializable (through BaseBean), as it travels in an Intent extra.
 */
public class AccessTokenBean extends BaseBean {
    public String access_token;
    public String openid;
    public String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
