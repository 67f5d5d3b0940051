/*
 * Shows coupons on two tabs backed by a ViewPager. Tab titles come from tabTitles ("Unused",
 * "Unavailable"), and each tab's page is a CouponListFragment built with true for the first tab
 * and false for the second. The titles array and the fragment list go to MyFragmentPagerAdapter in
 * the same order, and setupWithViewPager links the TabLayout to the pager so that tapping a tab
 * and swiping pages stay in sync.
 */
package com.business.my.ui;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityCouponBinding;
import com.base.BaseActivity;
import com.business.order.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity {

    public ActivityCouponBinding binding;
    public String[] tabTitles = {"未使用", "不可用"};

    public List<Fragment> fragments;//储存多个Fragment，分别用于填充ViewPager的页卡
    public CouponListFragment allCouponsFragment;
    public CouponListFragment unusedCouponsFragment;
    public MyFragmentPagerAdapter pagerAdapter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon);
        binding.actionBar.titleText.setText("券包");

        for (int i = 0; i < tabTitles.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[i]));
        }
        fragments = new ArrayList<>();
        allCouponsFragment = new CouponListFragment(true);
        unusedCouponsFragment = new CouponListFragment(false);

        // Add order has to match tabTitles: index 0 pairs with the first title and index 1 with
        // the second.
        fragments.add(allCouponsFragment);
        fragments.add(unusedCouponsFragment);

        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), 0);
        pagerAdapter.setData(tabTitles, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // Linking is done last, once the adapter has its titles and fragments.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void initListener() {
        binding.actionBar.backView.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
    }
}
