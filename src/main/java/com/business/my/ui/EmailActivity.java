/*
 * Binds a new email to the account in two steps. First, the code button checks the captcha answer
 * together with the new address through verifyImageCode; on success it starts a 60-second
 * countdown that locks the button. Then confirm sends the old address, the new address and the
 * emailed code to bindEmail. The captcha is loaded into imageCode when the screen opens and again
 * on each tap of the image. The old-email row shows only when the intent carried an address, and
 * the countdown is cancelled in onDestroy.
 */
package com.business.my.ui;

import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityEmailBinding;
import com.base.BaseActivity;
import com.business.login.bean.ImageCodeBean;
import com.business.my.presenter.EmailPresenter;
import com.utils.ImageLoadUtils;
import com.utils.InputUtils;
import com.views.FollowIosToast;
import com.zh.androidtweak.utils.StringUtils;

public class EmailActivity extends BaseActivity {
    public ActivityEmailBinding binding;
    public EmailPresenter presenter;
    /**
     * The old address from the intent. When it is empty the old-email row is hidden and that field
     * is not required.
     */
    public String oldEmail;
    /**
     * The last captcha loaded. Its id goes to verifyImageCode along with the typed answer.
     */
    public ImageCodeBean imageCode;
    /**
     * 60 s in all, one tick each second. For example, with 42000 ms left the button reads "(42)s".
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvGetSms.setText("(" + millisUntilFinished / 1000 + ")s");
            binding.tvGetSms.setEnabled(false);
            // The button is disabled on every tick so no new code can be requested during the
            // countdown.
            binding.tvGetSms.setTextColor(ContextCompat.getColor(activity, R.color.cl_999));
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button is enabled again only if a captcha answer is
            // still typed in.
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
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email);
        binding.actionbar.title.setText("绑定邮箱");
        oldEmail = getIntent().getStringExtra("emailData");
        if (StringUtils.isEmpty(oldEmail)) {
            binding.llOld.setVisibility(View.GONE);
        } else {
            binding.llOld.setVisibility(View.VISIBLE);
            binding.etOldEmail.setText(oldEmail);
            binding.etOldEmail.setSelection(oldEmail.length());
        }
    }

    public void loadImageCode() {
        presenter.loadImageCode(bean -> {
            imageCode = bean;
            // The typed answer is later checked against the captcha id stored here.
            ImageLoadUtils.loadImage(activity,binding.ivImgCode,bean.getUrl());
        });
    }

    @Override
    public void initData() {
        presenter = new EmailPresenter(this);
        // The presenter must exist before the first captcha is requested.
        loadImageCode();
    }

    @Override
    public void initListener() {
        binding.tvConfirm.setOnClickListener(v -> {
            String email = binding.etNewEmail.getText().toString().trim();
            // This local shadows the field. When an old email came in the intent, the typed value
            // is checked here and sent to bindEmail.
            String oldEmail = binding.etOldEmail.getText().toString().trim();
            String code = binding.etCode.getText().toString().trim();
            // this.oldEmail is the value from the intent, so the typed old address is required
            // only when one was given.
            if (!StringUtils.isEmpty(this.oldEmail) && StringUtils.isEmpty(oldEmail)) {
                FollowIosToast.showToast("请输入旧的邮箱地址");
                return;
            }
            if (StringUtils.isEmpty(email)) {
                FollowIosToast.showToast("请输入新的邮箱地址");
                return;
            }
            if (StringUtils.isEmpty(code)) {
                FollowIosToast.showToast("请输入短信验证码");
                return;
            }
            // When the intent gave no old address, that empty value is sent; otherwise the typed
            // old address is sent.
            presenter.bindEmail(StringUtils.isEmpty(this.oldEmail) ? this.oldEmail : oldEmail, email, code, () -> {
                FollowIosToast.showToast("修改成功");
                finish();
            });
        });
        binding.tvGetSms.setOnClickListener(v -> {
            String email = binding.etNewEmail.getText().toString().trim();
            String oldEmail = binding.etOldEmail.getText().toString().trim();
            String code = binding.etImgCode.getText().toString().trim();
            // These are the same old and new address checks as confirm, but this button needs the
            // captcha answer rather than the emailed code.
            if (!StringUtils.isEmpty(this.oldEmail) && StringUtils.isEmpty(oldEmail)) {
                FollowIosToast.showToast("请输入旧的邮箱地址");
                return;
            }
            if (StringUtils.isEmpty(email)) {
                FollowIosToast.showToast("请输入新的邮箱地址");
                return;
            }
            if (StringUtils.isEmpty(code)) {
                FollowIosToast.showToast("请输入图形验证码");
                return;
            }
            // Until a captcha has loaded, the tap does nothing.
            if (imageCode == null || StringUtils.isEmpty(imageCode.getCaptcha_id())) {
                return;
            }
            presenter.verifyImageCode(imageCode.getCaptcha_id(), code, email, () -> {
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                FollowIosToast.showToast("邮件发送成功，请注意查收");
            });
        });
        binding.ivImgCode.setOnClickListener(v -> loadImageCode());
        binding.actionbar.backButton.setOnClickListener(v -> {
            // The keyboard is hidden through etImgCode before the screen closes.
            InputUtils.hideKeyboard(activity, binding.etImgCode);
            finish();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from updating the binding after the activity is
        // destroyed.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }
}
