package com.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.business.my.bean.UserInfoBean;
import com.lormelia.xiata.MyApplication;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import cn.jpush.android.api.JPushInterface;

/**
 * Login and logout bookkeeping: the stored user, the push alias (the user id, as MainActivity
 * sets it) and the user shown to customer service.
 */
public class UserUtils {

    public static void saveUserAlias(String mobile, int userId) {
        SPUtils.put(ConstantUtils.userIdKey, userId);
        SPUtils.put(ConstantUtils.userMobileKey, mobile);
        JPushInterface.setAlias(MyApplication.getAppContext(), userId, String.valueOf(userId));
    }

    /**
     * Logs the user out on this device: the token (which alone decides "logged in"), the stored id
     * and mobile and the profile in memory are dropped, and the push alias is removed.
     */
    public static void clearUserAlias() {
        int userId = (Integer) SPUtils.get(ConstantUtils.userIdKey, 0);
        SPUtils.remove(ConstantUtils.userTokenKey);
        SPUtils.remove(ConstantUtils.userIdKey);
        SPUtils.remove(ConstantUtils.userMobileKey);
        MyApplication.instance.setUserInfo(null);
        JPushInterface.deleteAlias(MyApplication.getAppContext(), userId);
    }

    /**
     * Tells customer service who is asking: the user id, with name, mobile and email as its data.
     * A missing profile changes nothing.
     */
    public static void setUnicornUserInfo(UserInfoBean userInfoBean) {
        if (userInfoBean == null) {
            return;
        }
        JSONArray data = new JSONArray();
        data.add(userField("real_name", TextUtils.isEmpty(userInfoBean.getName())
                ? userInfoBean.getNick_name() : userInfoBean.getName()));
        data.add(userField("mobile_phone", userInfoBean.getMobile_no()));
        data.add(userField("email", userInfoBean.getEmail()));

        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = String.valueOf(userInfoBean.getId());
        userInfo.data = data.toJSONString();
        Unicorn.setUserInfo(userInfo);
    }

    private static JSONObject userField(String key, String value) {
        JSONObject field = new JSONObject();
        field.put("key", key);
        field.put("value", value);
        return field;
    }
}
