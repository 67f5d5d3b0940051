/*
 * Shows the real-name verification screen for a UserInfoBean passed under "realNameData",
 * switching between two layouts by whether the user already has a name.
 */
package com.business.my.ui;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityRealNameBinding;
import com.base.BaseActivity;
import com.business.my.bean.UserInfoBean;
import com.utils.InputUtils;
import com.zh.androidtweak.utils.StringUtils;

//实名认证
public class RealNameActivity extends BaseActivity {
    public ActivityRealNameBinding binding;
    public UserInfoBean userInfo;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_real_name);
        userInfo = (UserInfoBean) getIntent().getSerializableExtra("realNameData");
        if (userInfo != null) {
            // An empty name shows llBg and hides llUnReal, and a non-empty name does the reverse.
            // Without the extra, neither visibility is changed and the layout defaults stay.
            if (StringUtils.isEmpty(userInfo.getName())) {
                binding.llBg.setVisibility(View.VISIBLE);
                binding.llUnReal.setVisibility(View.GONE);
            } else {
                binding.llBg.setVisibility(View.GONE);
                binding.llUnReal.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initData() {
        binding.actionbar.titleText.setText("实名认证");
    }

    @Override
    public void initListener() {
        binding.actionbar.backView.setOnClickListener(v -> {
            InputUtils.hideKeyboard(activity, binding.etName);
            finish();
        });

        binding.tvCommit.setOnClickListener(v -> {

        });
    }
}
