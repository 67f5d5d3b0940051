/*
 * Settings screen that shows and clears the image cache, opens the about page and logs out. Logout
 * runs only when isLoggedIn() is true and only after the user confirms. Confirming clears the user
 * alias, logs out of the Unicorn customer-service SDK, opens LoginActivity and finishes this
 * screen.
 */
package com.business.my.ui;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivitySettingBinding;
import com.base.BaseActivity;
import com.business.login.ui.LoginActivity;
import com.qiyukf.unicorn.api.Unicorn;
import com.utils.ImageLoadUtils;
import com.utils.RequestUtils;
import com.utils.UserUtils;
import com.views.CommonDialog;
import com.views.FollowIosToast;

//设置
public class SettingActivity extends BaseActivity {
    public ActivitySettingBinding binding;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.actionbar.titleText.setText("设置");
        binding.tvVersion.setText("当前版本：1.0.0");

        binding.tvCache.setText(ImageLoadUtils.getCacheSize(activity));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        binding.llCache.setOnClickListener(v -> {
            //清除缓存并显示加载
            ImageLoadUtils.clearAllCache(activity);
            RequestUtils.getInstance().showLoading(101, true, this);

            // The loading indicator stays for a fixed 1000 ms, and the label is then set to 0MB
            // directly instead of measuring the cache again.
            binding.llCache.postDelayed(() -> {
                RequestUtils.getInstance().dismissLoading();
                binding.tvCache.setText("0MB");
            }, 1000);
        });

        binding.actionbar.backView.setOnClickListener(v -> finish());

        binding.llAboutUs.setOnClickListener(v -> startActivity(new Intent(activity, AboutUsActivity.class)));

        binding.tvExit.setOnClickListener(v -> {
            if (!isLoggedIn()) {
                FollowIosToast.showToast("请先登录");
                return;
            }

            // A new dialog is built on every tap.
            CommonDialog dialog = new CommonDialog(activity, "你确定退出登录？", "取消", "确定");
            dialog.setDialogListener(new CommonDialog.OnCommonDialogListener() {
                @Override
                public void onConfirm() {
                    UserUtils.clearUserAlias();
                    //七鱼退出
                    Unicorn.logout();
                    startActivity(new Intent(activity, LoginActivity.class));
                    finish();
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show();
        });
    }
}
