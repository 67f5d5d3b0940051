/*
 * Runs the flow for binding or changing the account email: fetch an image captcha, verify the
 * user's answer, request an email code once the answer passes, then submit that code with
 * bindEmail. It follows the same pattern as the phone-change flow and reuses LoginPresenter's
 * captcha and SMS listener types, so onSmsSent here means the email code was sent. Each step
 * starts inside the previous step's callback, so each network reply triggers the next request.
 */
package com.business.my.presenter;

import com.alibaba.fastjson.JSON;
import com.business.login.bean.ImageCodeBean;
import com.business.login.presenter.LoginPresenter;
import com.business.my.ui.EmailActivity;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.views.FollowIosToast;
import com.zh.androidtweak.utils.StringUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailPresenter {

    public EmailActivity activity;

    public EmailPresenter(EmailActivity activity){
        this.activity = activity;
    }

    public void loadImageCode(LoginPresenter.OnImageCodeListener imageCodeListener){
        HashMap<String, Object> params = new HashMap<>();
        // The reply is read in onMessage; the parsed bean is passed on even if null, as long as a
        // listener was given.
        RequestUtils.getInstance().post(activity, ConstantURL.captchaGenerateUrl, params, true, new RequestResultListener(){
            @Override
            public void onMessage(String s, String s1) {
                super.onMessage(s, s1);
                ImageCodeBean bean = JSON.parseObject(s1, ImageCodeBean.class);
                if (imageCodeListener != null){
                    imageCodeListener.onImageCodeReceived(bean);
                }
            }
        });
    }

    /**
     * The email address is not part of this request; it is only passed to sendEmailCode after the
     * captcha passes.
     */
    public void verifyImageCode(String id, String code, String email, LoginPresenter.OnSendSMSListener sendSMSListener){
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
                        // Example: {"code":2} sends the email code, {"code":-1} shows the captcha
                        // error toast, and a reply with no code key does nothing.
                        if (json.getInt("code") > 0){
                            sendEmailCode(email,sendSMSListener);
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
     * Uses a form post where the phone flow's sendSms uses JSON, and shows no toast of its own, so
     * any notice to the user has to come from onSmsSent.
     */
    private void sendEmailCode(String email, LoginPresenter.OnSendSMSListener sendSMSListener){
        HashMap<String, Object> params = new HashMap<>();
        params.put("email", email);
        RequestUtils.getInstance().post(activity, ConstantURL.emailMemberCodeUrl, params, true, new RequestResultListener(){

            @Override
            public void onMessage(String s, String s1) {
                super.onMessage(s, s1);
                try {
                    JSONObject json = new JSONObject(s1);
                    if (json.has("code")){
                        if (json.getInt("code") > 0){
                            // Reached only for a code above zero; a non-positive code or a reply
                            // with no code key is ignored without feedback.
                            sendSMSListener.onSmsSent();
                        }
                    }
                } catch (JSONException e) {
                    // Parse failures are only logged, leaving the user with no feedback.
                    e.printStackTrace();
                }
            }
        });
    }

    public void bindEmail(String oldEmail, String newEmail, String code, OnBindEnailListener listener){
        HashMap<String, Object> params = new HashMap<>();
        // When StringUtils reports oldEmail as empty, the email key is left out entirely rather
        // than sent blank; new_email and verify_code are always sent.
        if (!StringUtils.isEmpty(oldEmail)){
            params.put("email",oldEmail);
        }
        params.put("new_email",newEmail);
        params.put("verify_code",code);
        RequestUtils.getInstance().postJson(activity, ConstantURL.bindEmailUrl, params, true, new RequestResultListener(){

            @Override
            public void onSuccess(String s, String s1) {
                super.onSuccess(s, s1);
                listener.onEmailBound();
            }
        });
    }

    /**
     * onEmailBound fires only after bindEmail succeeds.
     */
    public interface OnBindEnailListener{
        void onEmailBound();
    }
}
