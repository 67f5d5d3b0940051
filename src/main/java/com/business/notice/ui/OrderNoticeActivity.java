/*
 * Order notifications screen that lists order notices in a RecyclerView through
 * OrderNoticeAdapter. initView inflates the binding and attaches the adapter to a new empty list.
 * initListener depends on that binding and makes the back button finish the screen. initData does
 * nothing, so no rows are ever added here.
 */
package com.business.notice.ui;

import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityOrderNoticeBinding;
import com.base.BaseActivity;
import com.business.notice.adapter.OrderNoticeAdapter;
import com.utils.RecyclerViewUtils;

import java.util.ArrayList;

public class OrderNoticeActivity extends BaseActivity {

    public ActivityOrderNoticeBinding binding;
    public OrderNoticeAdapter adapter;

    @Override
    public void initView() {
        binding =DataBindingUtil.setContentView(this, R.layout.activity_order_notice);
        binding.actionbar.tvTitle.setText("订单通知");
        ArrayList<String> list = new ArrayList<>();
        RecyclerViewUtils.setupLinearLayout(activity,binding.rvOrderNotice,1);
        adapter = new OrderNoticeAdapter(activity, list);
        binding.rvOrderNotice.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.actionbar.back.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {

    }
}
