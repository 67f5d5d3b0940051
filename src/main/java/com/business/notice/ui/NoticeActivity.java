/*
 * Message hub screen: it sets its title, closes on the back button, and opens the activities
 * notice or the order notice screen when the matching row is tapped. initView must run before
 * initListener, because the click handlers are attached to views of the binding that initView
 * creates.
 */
package com.business.notice.ui;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityNoticeBinding;
import com.base.BaseActivity;

public class NoticeActivity extends BaseActivity  {

    public ActivityNoticeBinding binding;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice);
        binding.actionbar.tvTitle.setText("消息");
    }

    @Override
    public void initListener() {
        binding.actionbar.back.setOnClickListener(v -> finish());
        binding.llActivity.setOnClickListener(v -> {
            startActivity(new Intent(activity,ActivitiesNoticeActivity.class));
        });
        binding.llOrder.setOnClickListener(v -> {
            startActivity(new Intent(activity,OrderNoticeActivity.class));
        });
    }

    @Override
    public void initData() {

    }

}
