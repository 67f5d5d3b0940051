/*
 * Shows the refund details screen. initView binds the layout and sets its fixed title,
 * initListener makes the back button finish the activity, and initData does nothing.
 */
package com.business.order.ui;

import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityRefundDetailsBinding;
import com.base.BaseActivity;

public class RefundDetailsActivity extends BaseActivity {

    public ActivityRefundDetailsBinding binding;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refund_details);
        binding.actionbar.title.setText("退款详情");
    }

    @Override
    public void initListener() {
        binding.actionbar.back.setOnClickListener(v -> finish());
    }
}
