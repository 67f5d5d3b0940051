/*
 * Wraps the login network calls for one Activity: each method builds a parameter map, sends it
 * through RequestUtils, parses the reply with fastjson or org.json, and passes the result to a
 * one-method callback. The SMS flow runs in order: requestImageCode yields a captcha id and image
 * path, sendSmsWithCaptcha checks the user's answer, and only then does it call sendVerifyCode.
 * Login by mobile or WeChat binding returns a LoginBean, after which fetchUserInfo loads the
 * profile. Most callbacks fire only on a positive result code or a non-null parsed bean, and other
 * replies are dropped.
 */
package com.business.login.presenter;

import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.business.login.bean.AccessTokenBean;
import com.business.login.bean.ImageCodeBean;
import com.business.login.bean.LoginBean;
import com.business.login.ui.LoginActivity;
import com.business.my.bean.UserInfoBean;
import com.business.my.bean.UserInfoDataBean;
import com.business.my.presenter.MyPresenter;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.utils.UserUtils;
import com.views.FollowIosToast;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter {

    /**
     * Context for every request and Glide load; sendSmsWithCaptcha also checks it to reach
     * LoginActivity's captcha refresh.
     */
    public BaseActivity activity;

    public LoginPresenter(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Static accessor used from the anonymous callbacks through LoginPresenter.this; it returns
     * the activity the presenter was built with.
     */
    public static BaseActivity getActivity(LoginPresenter presenter) {
        return presenter.activity;
    }


    public interface OnImageCodeListener {
        void onImageCodeReceived(ImageCodeBean code);
    }

    /**
     * 获取图形验证码
     */
    public void requestImageCode(OnImageCodeListener listener) {
        // The generate endpoint is sent no parameters, so the map stays empty.
        Map<String, Object> params = new HashMap<>();
        RequestUtils.getInstance().post(activity, ConstantURL.captchaGenerateUrl, params, true, new RequestResultListener() {
            @Override
            public void onMessage(String url, String result) {
                super.onMessage(url, result);

                // Parsed without checking any result code; the listener gets whatever bean
                // fastjson builds from the reply.
                ImageCodeBean code = JSON.parseObject(result, ImageCodeBean.class);
                if (listener != null) {
                    listener.onImageCodeReceived(code);
                }
            }
        });
    }


    /**
     * 加载图形验证码
     *
     * @param path 图形验证码的path
     */
    public void loadCaptchaImage(String path, ImageView imgView) {
        // The reload query plus a signature from the current time make every call miss Glide's
        // cache, so a fresh captcha image is fetched instead of the cached previous one.
        Glide.with(activity)
                .load(ConstantURL.serverUrl + path + "?reload=1")
                .signature(new ObjectKey(System.currentTimeMillis()))
                .into(imgView);
    }


    public interface OnSendSMSListener {
        void onSmsSent();
    }

    /**
     * 发送验证码
     *
     * @param id    图形验证码ID
     * @param value 用户输入的图形验证码
     */
    public void sendSmsWithCaptcha(String id, String value, String mobile, OnSendSMSListener listener) {
        // captcha_id is the id from the last ImageCodeBean, and value is what the user typed for
        // that image.
        Map<String, Object> params = new HashMap<>();
        params.put("captcha_id", id);
        params.put("value", value);
        // Sent with postJson rather than post, unlike the image and mobile-login requests.
        RequestUtils.getInstance().postJson(activity, ConstantURL.captchaVerifyUrl, params, true, new RequestResultListener() {
            @Override
            public void onMessage(String url, String result) {
                super.onMessage(url, result);

                try {
                    JSONObject object = new JSONObject(result);
                    // A reply without a code field is ignored, and the listener is not called.
                    if (object.has("code")) {
                        int iCode = object.getInt("code");
                        // A positive code means the answer matched, so the SMS request goes out
                        // with the same listener. Zero or a negative code rejects it: the captcha
                        // is reloaded and the "enter the image captcha correctly" toast is shown.
                        if (iCode > 0) {
                            sendVerifyCode(mobile, listener);
                        } else {
                            // Only a LoginActivity host has a captcha image to refresh; any other
                            // host just gets the toast.
                            if (getActivity(LoginPresenter.this) != null
                                    && getActivity(LoginPresenter.this) instanceof LoginActivity) {
                                ((LoginActivity) getActivity(LoginPresenter.this)).refreshImageCode();
                            }
                            FollowIosToast.showToast("请正确输入图形验证码");
                        }
                    }
                } catch (JSONException e) {
                    // A reply that is not a JSON object is only logged, and no callback runs.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests the SMS code with no captcha check. BindMobileActivity calls this directly, while
     * LoginActivity reaches it only through sendSmsWithCaptcha.
     */
    public void sendVerifyCode(String mobile, OnSendSMSListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile_no", mobile);
        RequestUtils.getInstance().postJson(activity, ConstantURL.smsCodeUrl, params, true, new RequestResultListener() {
            @Override
            public void onMessage(String url, String result) {
                super.onMessage(url, result);

                try {
                    JSONObject object = new JSONObject(result);
                    if (object.has("code")) {
                        int iCode = object.getInt("code");
                        // Only a positive code calls onSmsSent, which in both screens starts the
                        // 60-second countdown; any other code gives no feedback.
                        if (iCode > 0) {
                            listener.onSmsSent();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public interface OnLoginSuccessListener {
        void onLoginSuccess(LoginBean bean);
    }

    /**
     * 用户登录
     */
    public void loginByMobile(String mobile, String verify_code, OnLoginSuccessListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile_no", mobile);
        params.put("verify_code", verify_code);
        // Mobile and SMS code go through post, not postJson; the LoginBean it yields carries the
        // token and user data the caller stores.
        RequestUtils.getInstance().post(activity, ConstantURL.memberTokenByVerifyCodeUrl, params, true, new RequestResultListener() {
            @Override
            public void onMessage(String url, String result) {
                super.onMessage(url, result);

                LoginBean bean = JSON.parseObject(result, LoginBean.class);
                // getCode comes from the base bean. A zero or negative code means the listener
                // never runs, so a rejected SMS code leaves the screen unchanged.
                if (bean.getCode() > 0) {
                    listener.onLoginSuccess(bean);
                }
            }
        });
    }


    /**
     * 微信登录，用户输入手机号后绑定
     */
    public void loginByWeChat(String mobile, String verify_code, String unionid, String openid, OnLoginSuccessListener listener) {
        // Binds a phone number to the WeChat identity; unionid and openid come from the
        // AccessTokenBean obtained through requestWxAccessToken.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile_no", mobile);
        params.put("verify_code", verify_code);
        params.put("unionid", unionid);
        params.put("openid", openid);
        RequestUtils.getInstance().postJson(activity, ConstantURL.memberTokenByWxappUrl, params, true, new RequestResultListener() {
            @Override
            public void onMessage(String url, String result) {
                super.onMessage(url, result);

                LoginBean bean = JSON.parseObject(result, LoginBean.class);
                if (bean.getCode() > 0) {
                    listener.onLoginSuccess(bean);
                }
            }
        });
    }


    /**
     * 获取用户信息
     */
    public void fetchUserInfo(MyPresenter.UserInfoListener listener) {
        Map<String, Object> params = new HashMap<>();
        RequestUtils.getInstance().post(activity, ConstantURL.getMembershipDetailUrl, params, true, new RequestResultListener() {
            @Override
            public void onSuccess(String url, String result) {
                super.onSuccess(url, result);

                // The profile sits in the reply's data field. A null bean or missing data gives
                // null, and the listener is skipped.
                UserInfoDataBean bean = JSON.parseObject(result, UserInfoDataBean.class);
                UserInfoBean userInfoBean = bean == null ? null : bean.getData();
                if (userInfoBean != null) {
                    listener.onUserInfoLoaded(userInfoBean);
                }

                // Runs after the listener even when userInfoBean is null, so it receives null in
                // that case.
                UserUtils.setUnicornUserInfo(userInfoBean);
            }
        });
    }


    public interface OnRequestWXAccessTokenListener {
        void onAccessTokenReceived(AccessTokenBean bean);
    }

    /**
     * 请求微信AccessToken和openId
     */
    public void requestWxAccessToken(String code, OnRequestWXAccessTokenListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The authorization code that LoginActivity.onResume reads from the application extras
        // after WeChat returns.
        params.put("code", code);
        RequestUtils.getInstance().post(activity, ConstantURL.wxAccessTokenUrl, params, true, new RequestResultListener() {
            @Override
            public void onSuccess(String url, String result) {
                super.onSuccess(url, result);

                AccessTokenBean bean = JSON.parseObject(result, AccessTokenBean.class);
                // Any non-null bean is passed on; LoginActivity itself checks for a non-empty
                // access token before moving on to binding.
                if (bean != null) {
                    listener.onAccessTokenReceived(bean);
                }
            }
        });
    }

}
