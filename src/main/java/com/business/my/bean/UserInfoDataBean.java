/*
 * Wraps one UserInfoBean under data; getData returns the field as is, so it can be null.
 */
package com.business.my.bean;

import com.base.BaseBean;

public class UserInfoDataBean extends BaseBean {

    public UserInfoBean data;

    public UserInfoBean getData() {
        return data;
    }

    public void setData(UserInfoBean data) {
        this.data = data;
    }

}
