/*
 * Shows the footprint list in a vertical RecyclerView, using FootPrintAdapter over an empty
 * Boolean list, with a back button and a right-hand 清空 action; initData loads nothing.
 */
package com.business.my.ui;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityFootPrintBinding;
import com.base.BaseActivity;
import com.business.my.adapter.FootPrintAdapter;
import com.utils.RecyclerViewUtils;
import com.views.FollowIosToast;

import java.util.ArrayList;

/**
 * 脚印
 */
public class FootPrintActivity extends BaseActivity {
    public ActivityFootPrintBinding binding;
    public FootPrintAdapter adapter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_foot_print);
        binding.actionbar.title.setText("足迹");
        binding.actionbar.rightText.setText("清空");
        binding.actionbar.rightText.setTextColor(ContextCompat.getColor(activity, R.color.cl_333));
        RecyclerViewUtils.setupLinearLayout(activity, binding.rvFootPrint, 1);
        // An empty list; nothing in this class adds to it.
        ArrayList<Boolean> list = new ArrayList<>();
        adapter = new FootPrintAdapter(activity, list);
        binding.rvFootPrint.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        binding.actionbar.backButton.setOnClickListener(v -> finish());
        // The clear action only shows a toast and leaves the list unchanged.
        binding.actionbar.rightText.setOnClickListener(v -> FollowIosToast.showToast("清空了"));
    }
}
