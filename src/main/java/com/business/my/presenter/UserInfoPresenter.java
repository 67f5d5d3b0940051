/*
 * Reloads the member profile for UserInfoActivity with the same endpoint, parsing and UserUtils
 * hand-off as MyPresenter, and reuses MyPresenter.UserInfoListener for the result.
 */
package com.business.my.presenter;

import com.alibaba.fastjson.JSON;
import com.business.my.bean.UserInfoBean;
import com.business.my.bean.UserInfoDataBean;
import com.business.my.ui.UserInfoActivity;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.utils.UserUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;

public class UserInfoPresenter {
    public UserInfoActivity activity;

    public UserInfoPresenter(UserInfoActivity activity){
        this.activity = activity;
    }

    public void loadUserInfo(MyPresenter.UserInfoListener infoListener){
        HashMap<String, Object> params = new HashMap<>();
        // Passes true as the fourth request argument, as MemberPresenter does, where MyPresenter
        // passes false.
        RequestUtils.getInstance().post(activity, ConstantURL.getMembershipDetailUrl, params, true, new RequestResultListener(){
            @Override
            public void onSuccess(String s, String s1) {
                super.onSuccess(s, s1);
                UserInfoDataBean dataBean = JSON.parseObject(s1, UserInfoDataBean.class);
                // Only a null wrapper is filtered out; a wrapper whose data is null still reaches
                // the listener and UserUtils.
                if (dataBean != null){
                    UserInfoBean userInfoBean = dataBean.getData();
                    infoListener.onUserInfoLoaded(userInfoBean);
                    UserUtils.setUnicornUserInfo(userInfoBean);
                }
            }
        });
    }
}
