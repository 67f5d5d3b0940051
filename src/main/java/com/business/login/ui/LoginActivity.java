/*
 * Phone login screen with an image-captcha gate and a WeChat login option. The captcha loads on
 * start and whenever its image is tapped. Its id is kept in imageCode and sent with the typed
 * answer before an SMS code can be requested. Logging in saves the token and user info, fetches
 * the profile, saves an alias and closes the screen. The WeChat button sends an auth request;
 * onResume later takes the auth code left in the application extras, exchanges it for an access
 * token and opens BindMobileActivity.
 */
package com.business.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.MyApplication;
import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityLoginBinding;
import com.lormelia.xiata.wxapi.WXEntryActivity;
import com.base.BaseActivity;
import com.business.init.ui.MainActivity;
import com.business.login.bean.ImageCodeBean;
import com.business.login.presenter.LoginPresenter;
import com.business.web.WebActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.utils.ConstantUtils;
import com.utils.ImageLoadUtils;
import com.utils.InputUtils;
import com.utils.SPUtils;
import com.utils.UserUtils;
import com.views.FollowIosToast;
import com.zh.androidtweak.utils.StringUtils;

public class LoginActivity extends BaseActivity {

    public ActivityLoginBinding binding;
    public LoginPresenter presenter;

    /**
     * Value of the toLogin extra; finishLogin opens MainActivity when it equals
     * ChangeMobileSuccess.
     */
    public String loginTarget;
    public IWXAPI wxApi;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(LoginActivity.this, R.layout.activity_login);
    }


    /**
     * 刷新图形验证码
     */
    public void refreshImageCode() {
        // LoginPresenter also calls this when a captcha answer is rejected, so a failed attempt
        // gets a new image.
        presenter.requestImageCode(code -> {
            // Replaced on each load, so the id sent later matches the most recently received
            // image.
            imageCode = code;
            ImageLoadUtils.loadImage(activity, binding.ivImgCode, code.getUrl());
        });
    }

    /**
     * Null until the first captcha reply arrives; while it is null or has no id, the SMS button
     * does nothing.
     */
    public ImageCodeBean imageCode;

    @Override
    public void initData() {
        loginTarget = getIntent().getStringExtra("toLogin");
        presenter = new LoginPresenter(LoginActivity.this);

        // The presenter has to exist before this call, because refreshImageCode uses it.
        refreshImageCode();
    }


    @Override
    public void initListener() {
        binding.tvLogin.setOnClickListener(view -> {
            String mobile = binding.etMobile.getText().toString().trim();
            String code = binding.etCode.getText().toString().trim();
            if (StringUtils.isEmpty(mobile)) {
                FollowIosToast.showToast("请输入手机号码");
                return;
            }
            if (StringUtils.isEmpty(code)) {
                FollowIosToast.showToast("请输入短信验证码");
                return;
            }

            presenter.loginByMobile(mobile, code, bean -> {
                // The token and the login reply's user data are stored before the profile request;
                // the screen closes only once the profile arrives.
                SPUtils.put(ConstantUtils.userTokenKey, bean.getToken());

                ((MyApplication) getApplicationContext()).setUserInfo(bean.getData());


                presenter.fetchUserInfo(userInfoBean -> {
                    UserUtils.saveUserAlias(mobile, userInfoBean.getId());
                    finish();
                });
            });
        });

        binding.ivImgCode.setOnClickListener(view -> {
            refreshImageCode();
        });


        binding.ivClose.setOnClickListener(view -> {
            InputUtils.hideKeyboard(activity, binding.etCode);
            finishLogin();
        });

        // Enables the SMS button only while the captcha field has text. During a countdown, each
        // tick disables the button again.
        binding.etImgCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtils.isEmpty(s.toString())) {
                    binding.tvGetSms.setEnabled(true);
                    binding.tvGetSms.setTextColor(ContextCompat.getColor(activity, R.color.cl_333));
                } else {
                    binding.tvGetSms.setEnabled(false);
                    binding.tvGetSms.setTextColor(ContextCompat.getColor(activity, R.color.cl_999));
                }
            }
        });

        binding.tvGetSms.setOnClickListener(view -> {
            String imgCode = binding.etImgCode.getText().toString().trim();
            String mobile = binding.etMobile.getText().toString();
            if (StringUtils.isEmpty(imgCode)) {
                FollowIosToast.showToast("请先输入图片验证码");
                return;
            }
            if (StringUtils.isEmpty(mobile)) {
                FollowIosToast.showToast("请输入手机号码");
                return;
            }

            // Stops without a toast when no captcha id is available yet.
            if (imageCode == null || StringUtils.isEmpty(imageCode.getCaptcha_id())) {
                return;
            }

            presenter.sendSmsWithCaptcha(imageCode.getCaptcha_id(), imgCode, mobile, () -> {
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                FollowIosToast.showToast("短信发送成功，请注意查收");
            });
        });

        binding.tvAgreement.setOnClickListener(view -> {
            Intent web = new Intent(activity, WebActivity.class);
            web.putExtra(ConstantUtils.webUrlKey, ConstantUtils.privacyUrl);
            web.putExtra(ConstantUtils.webTitleKey, "协议");
            startActivity(web);
        });

        binding.ibWxLogin.setOnClickListener(view -> {
            // A new API object is created on each tap; registerApp runs only after the installed
            // check passes.
            wxApi  = WXAPIFactory.createWXAPI(this, ConstantUtils.wxAppId, true);
            if(!wxApi.isWXAppInstalled()) {
                FollowIosToast.showToast("您还未安装微信客户端/微信版本过低");
                return;
            }

            wxApi.registerApp(ConstantUtils.wxAppId);

            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wx_xiata_login";
            wxApi.sendReq(req);
        });

    }

    @Override
    public void onBackPressed() {
        // finishLogin runs after the default back handling, so the ChangeMobileSuccess case still
        // opens MainActivity.
        super.onBackPressed();
        finishLogin();
    }

    /**
     * A missing or unrecognized loginTarget just closes the screen.
     */
    private void finishLogin(){
        if(!StringUtils.isEmpty(loginTarget)) {
            switch (loginTarget){
                case "ChangeMobileSuccess":
                    startActivity(new Intent(activity, MainActivity.class));
                    break;
            }
        }
        finish();
    }

    /**
     * The same 60 s countdown as the bind screen. At the end the button is re-enabled only if the
     * captcha field still has text, which matches the TextWatcher's rule.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvGetSms.setText("(" + millisUntilFinished / 1000 + ")s");
            binding.tvGetSms.setEnabled(false);
            binding.tvGetSms.setTextColor(ContextCompat.getColor(activity, R.color.cl_999));
        }

        @Override
        public void onFinish() {
            if (!StringUtils.isEmpty(binding.etImgCode.getText().toString())) {
                binding.tvGetSms.setTextColor(ContextCompat.getColor(activity, R.color.cl_333));
                binding.tvGetSms.setEnabled(true);
            } else {
                binding.tvGetSms.setTextColor(ContextCompat.getColor(activity, R.color.cl_999));
                binding.tvGetSms.setEnabled(false);
            }
            binding.tvGetSms.setText("获取验证码");
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled so no tick updates the views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        MyApplication myApp = (MyApplication) getApplicationContext();
        // WXEntryActivity's result is stored under its class name. onResume also runs on first
        // show, when no bundle exists.
        Bundle bundle = myApp.extras.getBundle(WXEntryActivity.class.getName());
        String authCode = null;
        if (bundle != null) {
            authCode = bundle.getString("wx_auth_code", null);
        }

        // A length above 1 filters out empty and single-character values before the token request.
        if (authCode != null && authCode.length() > 1) {
            presenter.requestWxAccessToken(authCode, bean -> {
                // Only a non-empty access token leads on. The whole bean travels as the "token"
                // extra that BindMobileActivity reads with getSerializableExtra.
                if (bean.getAccess_token() != null && bean.getAccess_token().length() > 0) {
                    Intent toBind = new Intent(activity, BindMobileActivity.class);
                    toBind.putExtra("token", bean);
                    startActivity(toBind);
                }
            });
        }
        // Removing the bundle uses the code up, so a later onResume does not request the token
        // again.
        if (bundle != null) {
            myApp.extras.remove(WXEntryActivity.class.getName());
        }
    }
}
