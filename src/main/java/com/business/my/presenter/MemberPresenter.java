/*
 * Backs the membership screen: it creates a membership order and reloads the member's profile.
 * payMembership always orders one year with zero months and passes the chosen pay type through;
 * the parsed order bean goes to the listener. loadUserInfo follows MyPresenter's version, passes
 * true as the fourth request argument where MyPresenter passes false, and hands each successfully
 * loaded profile to UserUtils.
 */
package com.business.my.presenter;

import com.alibaba.fastjson.JSON;
import com.business.hotel.bean.OrderPayBean;
import com.business.my.bean.UserInfoBean;
import com.business.my.bean.UserInfoDataBean;
import com.business.my.ui.MemberActivity;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.utils.UserUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;

public class MemberPresenter {
    public MemberActivity activity;

    public MemberPresenter(MemberActivity activity){
        this.activity = activity;
    }

    public void payMembership(int type, OnPayListener listener){
        HashMap<String, Object> params = new HashMap<>();
        // The length is fixed at one year and zero months; only pay_type varies between calls.
        params.put("year",1);
        params.put("month",0);
        params.put("pay_type",type);
        RequestUtils.getInstance().postJson(activity, ConstantURL.createVipOrderUrl, params, true, new RequestResultListener(){

            @Override
            public void onSuccess(String s, String s1) {
                super.onSuccess(s, s1);
                OrderPayBean payBean = JSON.parseObject(s1, OrderPayBean.class);
                // The bean is passed on without a null check, so an empty reply gives the listener
                // null.
                listener.onPayResult(payBean);
            }
        });
    }

    public void loadUserInfo(MyPresenter.UserInfoListener infoListener){
        HashMap<String, Object> params = new HashMap<>();
        RequestUtils.getInstance().post(activity, ConstantURL.getMembershipDetailUrl, params, true, new RequestResultListener(){
            @Override
            public void onSuccess(String s, String s1) {
                super.onSuccess(s, s1);
                UserInfoDataBean dataBean = JSON.parseObject(s1, UserInfoDataBean.class);
                if (dataBean != null){
                    // The inner data can still be null after the wrapper parses; it is passed
                    // unchecked to both the listener and UserUtils.
                    UserInfoBean userInfoBean = dataBean.getData();
                    infoListener.onUserInfoLoaded(userInfoBean);
                    UserUtils.setUnicornUserInfo(userInfoBean);
                }
            }
        });
    }

    public interface OnPayListener{
        void onPayResult(OrderPayBean orderPayBean);
    }
}
