/*
 * Screen that shows activity notices in a vertical RecyclerView backed by ActivitiesAdapter.
 * initView creates the binding, title and list, and initListener relies on that binding to make
 * the back button finish the screen, so initView has to run first. initData is empty.
 */
package com.business.notice.ui;

import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityActivitiesNoticeBinding;
import com.base.BaseActivity;
import com.business.notice.adapter.ActivitiesAdapter;
import com.utils.RecyclerViewUtils;

import java.util.ArrayList;

public class ActivitiesNoticeActivity extends BaseActivity {

    public ActivityActivitiesNoticeBinding binding;
    public ActivitiesAdapter adapter;

    @Override
    public void initView() {
        binding =DataBindingUtil.setContentView(this, R.layout.activity_activities_notice);
        binding.actionbarBinding.tvTitle.setText("优惠活动");
        // The list starts empty and nothing in this class adds to it, so the adapter has no rows.
        ArrayList<String> list = new ArrayList<>();
        RecyclerViewUtils.setupLinearLayout(activity,binding.activitiesList,1);
        adapter = new ActivitiesAdapter(activity, list);
        binding.activitiesList.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        binding.actionbarBinding.back.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {

    }
}
