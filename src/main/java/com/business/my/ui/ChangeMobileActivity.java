/*
 * Binds a new mobile number in three steps: load an image captcha, request an SMS code by sending
 * the captcha answer with the new number, then submit the current number, the new number and the
 * SMS code. imageCode holds the latest captcha, and the SMS request goes out only when it has a
 * captcha id. A 60-second countdown disables the request button while it runs and is cancelled in
 * onDestroy. A successful change opens LoginActivity with the "toLogin" marker
 * "ChangeMobileSuccess".
 */
package com.business.my.ui;

import android.content.Intent;
import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityChangeMobileBinding;
import com.base.BaseActivity;
import com.business.login.bean.ImageCodeBean;
import com.business.login.presenter.LoginPresenter;
import com.business.login.ui.LoginActivity;
import com.business.my.presenter.ChangeMobilePresenter;
import com.utils.ImageLoadUtils;
import com.utils.InputUtils;
import com.views.FollowIosToast;
import com.zh.androidtweak.utils.StringUtils;

public class ChangeMobileActivity extends BaseActivity {

    public ActivityChangeMobileBinding binding;
    public ChangeMobilePresenter presenter;
    /**
     * Null until the first captcha load returns, so request taps before then send nothing.
     */
    public ImageCodeBean imageCode;
    // 短信验证码 60 秒倒计时
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.actionText.setText("(" + millisUntilFinished / 1000 + ")s");
            binding.actionText.setEnabled(false);
            binding.actionText.setTextColor(ContextCompat.getColor(activity, R.color.cl_999));
        }

        @Override
        public void onFinish() {
            // When the countdown ends the button is re-enabled only if the captcha answer field
            // (secondInput) has text; otherwise it stays grey and disabled.
            if (!StringUtils.isEmpty(binding.secondInput.getText().toString())) {
                binding.actionText.setTextColor(ContextCompat.getColor(activity, R.color.cl_333));
                binding.actionText.setEnabled(true);
            } else {
                binding.actionText.setTextColor(ContextCompat.getColor(activity, R.color.cl_999));
                binding.actionText.setEnabled(false);
            }
            binding.actionText.setText("获取验证码");
        }
    };

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_mobile);
        binding.actionbar.titleText.setText("绑定新手机号");
    }

    public void loadImageCode() {
        // Each reload replaces imageCode, so the next SMS request uses the new captcha id. Tapping
        // the image calls this again.
        presenter.loadImageCode(result -> {
            imageCode = result;
            ImageLoadUtils.loadImage(activity, binding.iconView, result.getUrl());
        });
    }

    @Override
    public void initData() {
        presenter = new ChangeMobilePresenter(this);
        loadImageCode();
    }

    @Override
    public void initListener() {
        binding.iconView.setOnClickListener(view -> loadImageCode());
        binding.actionbar.backView.setOnClickListener(view -> {
            InputUtils.hideKeyboard(activity, binding.firstInput);
            finish();
        });
        binding.actionText.setOnClickListener(view -> {
            String captcha = binding.secondInput.getText().toString().trim();
            String mobile = binding.thirdInput.getText().toString().trim();
            // The captcha answer is checked before the new number; the first empty one shows a
            // toast and stops.
            if (StringUtils.isEmpty(captcha)) {
                FollowIosToast.showToast("请先输入图片验证码");
                return;
            }
            if (StringUtils.isEmpty(mobile)) {
                FollowIosToast.showToast("请输入新手机号码");
                return;
            }
            if (imageCode != null && !StringUtils.isEmpty(imageCode.getCaptcha_id())) {
                // The countdown starts only when the presenter calls the send listener, so if that
                // callback never comes the button stays usable.
                presenter.verifyImageCode(imageCode.getCaptcha_id(), captcha, mobile, (LoginPresenter.OnSendSMSListener) () -> {
                    if (countDownTimer != null)
                        countDownTimer.start();
                });
            }
        });
        binding.submitText.setOnClickListener(view -> {
            String oldMobile = binding.fourthInput.getText().toString().trim();
            String mobile = binding.thirdInput.getText().toString().trim();
            String code = binding.firstInput.getText().toString().trim();
            if (StringUtils.isEmpty(oldMobile)) {
                FollowIosToast.showToast("请输入当前手机号");
                return;
            }
            if (StringUtils.isEmpty(mobile)) {
                FollowIosToast.showToast("请输入新的手机号");
                return;
            }
            if (StringUtils.isEmpty(code)) {
                FollowIosToast.showToast("请输入短信验证码");
                return;
            }
            // Current number, new number and SMS code are all required, checked in that order.
            presenter.submitMobileChange(oldMobile, mobile, code, (ChangeMobilePresenter.OnChangeUserMobileListener) () -> {
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("toLogin", "ChangeMobileSuccess");
                startActivity(intent);
            });
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks that would otherwise keep writing to the binding after
        // the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
