/*
 * Second step of WeChat login. The user enters a phone number and SMS code, which are sent with
 * the unionid and openid from the AccessTokenBean in the "token" extra. On success the token is
 * saved, the profile is fetched, a user alias is saved and MainActivity is started. After each
 * sent code, a 60-second CountDownTimer disables the SMS button, and onDestroy cancels it.
 */
package com.business.login.ui;

import android.content.Intent;
import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.MyApplication;
import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityBindMobileBinding;
import com.base.BaseActivity;
import com.business.init.ui.MainActivity;
import com.business.login.bean.AccessTokenBean;
import com.business.login.presenter.LoginPresenter;
import com.utils.ConstantUtils;
import com.utils.InputUtils;
import com.utils.SPUtils;
import com.utils.UserUtils;
import com.views.FollowIosToast;
import com.zh.androidtweak.utils.StringUtils;

/**
 * 绑定手机号码
 */
public class BindMobileActivity extends BaseActivity {

    public ActivityBindMobileBinding binding;

    public LoginPresenter presenter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(BindMobileActivity.this, R.layout.activity_bind_mobile);
    }

    @Override
    public void initData() {
        presenter = new LoginPresenter(BindMobileActivity.this);
    }

    @Override
    public void initListener() {
        binding.loginText.setOnClickListener(view -> {
            String mobile = binding.mobileInput.getText().toString().trim();
            String verifyCode = binding.codeInput.getText().toString().trim();
            if (StringUtils.isEmpty(mobile)) {
                FollowIosToast.showToast("请输入手机号码");
                return;
            }
            if (StringUtils.isEmpty(verifyCode)) {
                FollowIosToast.showToast("请输入短信验证码");
                return;
            }

            // Put there by LoginActivity.onResume after a non-empty access token arrives; this
            // screen expects that extra to be present.
            AccessTokenBean accessToken = (AccessTokenBean) getIntent().getSerializableExtra("token");

            presenter.loginByWeChat(mobile, verifyCode, accessToken.getUnionid(), accessToken.getOpenid(), bean -> {
                SPUtils.put(ConstantUtils.userTokenKey, bean.getToken());
                presenter.fetchUserInfo(userInfoBean -> {
                    UserUtils.saveUserAlias(mobile, userInfoBean.getId());

                    ((MyApplication) getApplicationContext()).setUserInfo(bean.getData());

                    // MainActivity is started only after both the login and the profile request
                    // succeed.
                    startActivity(new Intent(this, MainActivity.class));
                });
            });
        });


        binding.getSmsText.setOnClickListener(view -> {
            String mobile = binding.mobileInput.getText().toString();
            if (StringUtils.isEmpty(mobile)) {
                FollowIosToast.showToast("请输入手机号码");
                return;
            }

            // This screen has no captcha step, so the SMS request goes straight out.
            presenter.sendVerifyCode(mobile, () -> {
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                FollowIosToast.showToast("短信发送成功，请注意查收");
            });
        });


        binding.closeIcon.setOnClickListener(view -> {
            InputUtils.hideKeyboard(activity, binding.codeInput);
            finish();
        });
    }


    /**
     * Counts 60 s in 1 s ticks. At 59500 ms left, integer division shows "(59)s". The button stays
     * disabled and grey until onFinish restores it.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.getSmsText.setText("(" + millisUntilFinished / 1000 + ")s");
            binding.getSmsText.setEnabled(false);
            binding.getSmsText.setTextColor(ContextCompat.getColor(activity, R.color.cl_999));
        }

        @Override
        public void onFinish() {
            binding.getSmsText.setTextColor(ContextCompat.getColor(activity, R.color.cl_333));
            binding.getSmsText.setEnabled(true);
            binding.getSmsText.setText("获取验证码");
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks from touching the binding after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
