/*
 * Hosts two tabs, invoice info and frequent passengers, each a GeneralInfoFragment built with type
 * 0 or 1. The names array feeds both the TabLayout and MyFragmentPagerAdapter, so its order must
 * match the order of the fragment list. The pager uses BEHAVIOR_SET_USER_VISIBLE_HINT, so
 * fragments are told about visibility through setUserVisibleHint.
 */
package com.business.my.ui;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityGeneralInfoBinding;
import com.base.BaseActivity;
import com.business.order.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GeneralInfoActivity extends BaseActivity {
    public ActivityGeneralInfoBinding binding;
    public List<Fragment> fragments;
    public GeneralInfoFragment invoiceFragment;
    public GeneralInfoFragment passengerFragment;
    public MyFragmentPagerAdapter pagerAdapter;
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_general_info);
        binding.actionbar.title.setText("常用信息");
        String[] names = new String[]{"发票信息", "常用旅客"};
        for (int i = 0; i < names.length; i++) {
            // setupWithViewPager below removes the tabs added here and fills the TabLayout again
            // from the pager adapter.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(names[i]));
        }
        fragments = new ArrayList<>();
        // Type 0 is the invoice page and 1 the passenger page, matching the order of names.
        invoiceFragment = new GeneralInfoFragment(0);
        passengerFragment = new GeneralInfoFragment(1);
        fragments.add(invoiceFragment);
        fragments.add(passengerFragment);
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        pagerAdapter.setData(names, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        binding.actionbar.backButton.setOnClickListener(v -> finish());
    }
}
