/*
 * Shows the launch screen, asks for location and phone-state permissions, then waits two seconds
 * and moves on. The timer starts whether the permissions are granted or denied. When it finishes
 * it opens GuideActivity while the first-use flag is unset, which enterMain in GuideActivity sets,
 * and MainActivity once it is set.
 */
package com.business.init.ui;

import android.Manifest;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivitySplashBinding;
import com.base.BaseActivity;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.utils.ConstantUtils;
import com.utils.SPUtils;
import com.zh.androidtweak.utils.ScreenUtils;

import java.util.List;

/**
 * @Description : 启动页
 */
public class SplashActivity extends BaseActivity {

    public ActivitySplashBinding binding;
    /**
     * Runs 2000 ms with 1000 ms ticks; only onFinish does any work.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(2 * 1000L, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            if (!(boolean) SPUtils.get(ConstantUtils.firstUseAppKey, false)) {
                startActivity(new Intent(activity, GuideActivity.class));
            } else {
                startActivity(new Intent(activity, MainActivity.class));
            }
            // Finishing here means back from the next screen does not return to the splash.
            finish();
        }
    };


    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivBot.getLayoutParams();
        // Width is the screen width minus 50 dp, and height keeps a 375:176 ratio in integer math:
        // a 1080 px screen at 3 px per dp gives 1080 - 150 = 930, and 930 * 176 / 375 = 436.
        layoutParams.width = ScreenUtils.getInstance(activity).getWidthPx() - ScreenUtils.getInstance(activity).dpToPx(50);
        layoutParams.height = layoutParams.width * 176 / 375;
        binding.ivBot.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        countDownTimer.start();
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        countDownTimer.start();
                    }
                });

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onFinish from launching the next screen after the splash is already
        // gone.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
    }
}
