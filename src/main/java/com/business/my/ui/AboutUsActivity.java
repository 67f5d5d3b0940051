/*
 * Shows a static about screen with a fixed title and version label, and wires two taps: the back
 * view closes the screen, and the divider view opens WebActivity on the privacy URL with a fixed
 * page title.
 */
package com.business.my.ui;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityAboutUsBinding;
import com.base.BaseActivity;
import com.business.web.WebActivity;
import com.utils.ConstantUtils;

public class AboutUsActivity extends BaseActivity {

    public ActivityAboutUsBinding binding;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        binding.actionbarBinding.titleText.setText("关于我们");
        binding.versionText.setText("版本号 V1.0.0");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        binding.actionbarBinding.backView.setOnClickListener(view -> finish());
        // The URL and the title travel as intent extras under ConstantUtils keys, so any screen
        // reading them must look them up with the same constants.
        binding.divider.setOnClickListener(view -> {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra(ConstantUtils.webUrlKey, ConstantUtils.privacyUrl);
            intent.putExtra(ConstantUtils.webTitleKey, "协议");
            startActivity(intent);
        });
    }
}
