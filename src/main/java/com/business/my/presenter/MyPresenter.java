/*
 * Fetches the current member's profile and defines the callback type that the other
 * profile-loading presenters share. The reply is unwrapped from its data envelope, given to the
 * listener, and then handed to UserUtils.
 */
package com.business.my.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.business.my.bean.UserInfoBean;
import com.business.my.bean.UserInfoDataBean;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.utils.UserUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;

public class MyPresenter {
    public Activity activity;

    public MyPresenter(Activity activity){
        this.activity = activity;
    }

    public void loadUserInfo(UserInfoListener infoListener){
        HashMap<String, Object> params = new HashMap<>();
        // Passes false as the fourth request argument, where MemberPresenter and UserInfoPresenter
        // pass true for the same endpoint.
        RequestUtils.getInstance().post(activity, ConstantURL.getMembershipDetailUrl, params, false, new RequestResultListener(){
            @Override
            public void onSuccess(String s, String s1) {
                super.onSuccess(s, s1);
                UserInfoDataBean dataBean = JSON.parseObject(s1, UserInfoDataBean.class);
                if (dataBean != null){
                    UserInfoBean userInfoBean = dataBean.getData();
                    infoListener.onUserInfoLoaded(userInfoBean);
                    UserUtils.setUnicornUserInfo(userInfoBean);
                }
            }
        });
    }

    /**
     * Reused by MemberPresenter and UserInfoPresenter, so a change to its signature affects all
     * three.
     */
    public interface UserInfoListener{
        void onUserInfoLoaded(UserInfoBean userInfoBean);
    }
}
