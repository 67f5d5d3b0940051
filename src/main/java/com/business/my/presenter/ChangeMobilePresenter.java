/*
 * Drives a change of the account's phone number in three steps: fetch an image captcha, verify the
 * typed answer, which on success requests an SMS code for the number, then submit the old number,
 * the new number and the SMS code together. verifyImageCode and sendSms read the raw reply in
 * onMessage and treat a numeric code above zero as success. A failed captcha shows a toast, while
 * a failed SMS send shows nothing. The listener types for the captcha and SMS steps come from
 * LoginPresenter.
 */
package com.business.my.presenter;

import com.alibaba.fastjson.JSON;
import com.business.login.bean.ImageCodeBean;
import com.business.login.presenter.LoginPresenter;
import com.business.my.ui.ChangeMobileActivity;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.views.FollowIosToast;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeMobilePresenter {
    public ChangeMobileActivity activity;

    public ChangeMobilePresenter(ChangeMobileActivity activity){
        this.activity = activity;
    }

    public void loadImageCode(LoginPresenter.OnImageCodeListener imageCodeListener){
        HashMap<String, Object> params = new HashMap<>();
        // Sends no parameters, and reads the reply in onMessage rather than onSuccess.
        RequestUtils.getInstance().post(activity, ConstantURL.captchaGenerateUrl, params, true, new RequestResultListener(){
            @Override
            public void onMessage(String s, String s1) {
                super.onMessage(s, s1);
                // The bean is passed on even if parsing yields null; only a null listener
                // suppresses the callback.
                ImageCodeBean bean = JSON.parseObject(s1, ImageCodeBean.class);
                if (imageCodeListener != null){
                    imageCodeListener.onImageCodeReceived(bean);
                }
            }
        });
    }

    /**
     * The mobile number is not part of this request; it is carried into sendSms only after the
     * captcha check passes.
     */
    public void verifyImageCode(String id, String code, String mobile, LoginPresenter.OnSendSMSListener sendSMSListener){
        HashMap<String, Object> params = new HashMap<>();
        params.put("captcha_id",id);
        params.put("value", code);
        RequestUtils.getInstance().postJson(activity, ConstantURL.captchaVerifyUrl, params, true, new RequestResultListener(){

            @Override
            public void onMessage(String s, String s1) {
                super.onMessage(s, s1);
                try {
                    JSONObject json = new JSONObject(s1);
                    if (json.has("code")){
                        // Example: a reply of {"code":1} chains into sendSms, {"code":0} shows the
                        // captcha error toast, and a reply with no code key does nothing.
                        if (json.getInt("code") > 0){
                            sendSms(mobile, sendSMSListener);
                        }else {
                            FollowIosToast.showToast("请正确输入图形验证码");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Called only from verifyImageCode, after the captcha has passed.
     */
    private void sendSms(String mobileNo, LoginPresenter.OnSendSMSListener sendSMSListener){
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile_no", mobileNo);
        RequestUtils.getInstance().postJson(activity, ConstantURL.smsMemberCodeUrl, params, true, new RequestResultListener(){

            @Override
            public void onMessage(String s, String s1) {
                super.onMessage(s, s1);
                try {
                    JSONObject json = new JSONObject(s1);
                    if (json.has("code")){
                        // sendSMSListener is called without a null check, so the caller must pass
                        // one; a code of zero or less produces no toast and no callback.
                        if (json.getInt("code") > 0){
                            FollowIosToast.showToast("短信发送成功，请注意查收");
                            sendSMSListener.onSmsSent();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The old number, the new number and the SMS code go in one request. The listener is called
     * only from onSuccess.
     */
    public void submitMobileChange(String oldMobile,String newMobile, String code, OnChangeUserMobileListener listener){
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile_no",oldMobile);
        params.put("new_mobile_no",newMobile);
        params.put("verify_code",code);
        RequestUtils.getInstance().postJson(activity, ConstantURL.bindMobileUrl, params, true, new RequestResultListener(){

            @Override
            public void onSuccess(String s, String s1) {
                super.onSuccess(s, s1);
                listener.onMobileChanged();
            }
        });
    }

    public interface OnChangeUserMobileListener{
        void onMobileChanged();
    }
}
