/*
 * Login reply parsed by fastjson. Besides the base fields, including the result code the presenter
 * checks, it carries the session token, an expiry value and the user's profile. The token getter
 * and setter map null to an empty string.
 */
package com.business.login.bean;

import com.base.BaseBean;
import com.business.my.bean.UserInfoBean;

import java.io.Serializable;

public class LoginBean extends BaseBean implements Serializable {

    public int expire_in;

    public String token;

    public UserInfoBean data;

    public UserInfoBean getData() {
        return data;
    }

    public void setData(UserInfoBean data) {
        this.data = data;
    }

    public int getExpire_in() {
        return expire_in;
    }

    public void setExpire_in(int expire_in) {
        this.expire_in = expire_in;
    }

    /**
     * Both login screens store this value under the user-token key in preferences.
     */
    public String getToken() {
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token == null ? "" : token;
    }
}
