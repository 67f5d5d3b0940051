/*
 * Hosts the orders screen: five tabs backed by OrderListFragment instances created with 0 to 4, in
 * the same order as the tab titles. initBinding builds the tabs, the fragments and the pager.
 * initView, which reads binding, attaches the area picker to the title. Picking an area sets the
 * overseas flag on all five lists but refreshes only the one on screen. updateStatusBar resets the
 * title's top margin whenever the fragment becomes visible.
 */
package com.business.order.ui;

import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.FragmentOrderBinding;
import com.base.BaseFragment;
import com.business.order.adapter.MyFragmentPagerAdapter;
import com.business.order.popupwindow.ChooseAreaPopWindow;
import com.gyf.barlibrary.ImmersionBar;
import com.zh.androidtweak.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment {

    public FragmentOrderBinding binding;
    public OrderListFragment allOrdersFragment;// 全部
    public OrderListFragment unpaidFragment;// 待付款
    public OrderListFragment upcomingFragment;// 待入住
    public OrderListFragment checkedOutFragment;// 已离店
    public OrderListFragment refundFragment;// 退款单
    public MyFragmentPagerAdapter pagerAdapter;
    public List<Fragment> fragments;
    /**
     * Built on the first tap of the title and reused after that.
     */
    public ChooseAreaPopWindow areaPopWindow;
    public ImmersionBar immersionBar;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView() {

        // Needs initBinding to have run first, since binding is assigned there.
        binding.tvTitle.setOnClickListener(v -> {
            if (areaPopWindow == null) {
                areaPopWindow = new ChooseAreaPopWindow(getActivity());
            }
            // Position 0 means domestic and any other position means overseas. For example,
            // position 1 sets all five lists to overseas and refreshes only the current tab.
            areaPopWindow.setOnItemClickListener(position -> {
                if (position == 0) {
                    binding.tvTitle.setText("国内酒店");
                } else {
                    binding.tvTitle.setText("海外酒店");
                }
                boolean oversea = position != 0;
                allOrdersFragment.setIncludeOverseas(oversea);
                unpaidFragment.setIncludeOverseas(oversea);
                upcomingFragment.setIncludeOverseas(oversea);
                checkedOutFragment.setIncludeOverseas(oversea);
                refundFragment.setIncludeOverseas(oversea);
                int currentItem = binding.viewPager.getCurrentItem();
                // The cases follow the order of the fragments in the pager. The other four lists
                // only receive the flag here.
                switch (currentItem) {
                    case 0:
                        allOrdersFragment.refreshOrders();
                        break;
                    case 1:
                        unpaidFragment.refreshOrders();
                        break;
                    case 2:
                        upcomingFragment.refreshOrders();
                        break;
                    case 3:
                        checkedOutFragment.refreshOrders();
                        break;
                    case 4:
                        refundFragment.refreshOrders();
                        break;
                }
            });
            areaPopWindow.showDropDown(binding.tvTitle, 0, 0);
        });
    }

    @Override
    public void initBinding(ViewDataBinding binding) {
        // Assigned before updateStatusBar, which reads binding.tvTitle.
        this.binding = (FragmentOrderBinding) binding;
        updateStatusBar();
        String[] titles = new String[]{"全部", "待付款", "待入住", "已离店", "退款单"};
        for (String tab : titles) {
            this.binding.tabLayout.addTab(this.binding.tabLayout.newTab().setText(tab));
        }

        fragments = new ArrayList<>();

        // Each constructor argument equals that fragment's tab position.
        allOrdersFragment = new OrderListFragment(0);
        unpaidFragment = new OrderListFragment(1);
        upcomingFragment = new OrderListFragment(2);
        checkedOutFragment = new OrderListFragment(3);
        refundFragment = new OrderListFragment(4);
        fragments.add(allOrdersFragment);
        fragments.add(unpaidFragment);
        fragments.add(upcomingFragment);
        fragments.add(checkedOutFragment);
        fragments.add(refundFragment);

        // Titles and fragments are passed as parallel arrays, so their orders must stay aligned.
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), 0);
        pagerAdapter.setData(titles, fragments);
        this.binding.viewPager.setAdapter(pagerAdapter);
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onInvisibleFirst() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisibleFirst() {
        updateStatusBar();
    }

    @Override
    public void onVisible() {
        updateStatusBar();
    }

    private void updateStatusBar() {
        immersionBar = ImmersionBar.with(getActivity());
        LinearLayout.LayoutParams tvTitleLayoutParams = (LinearLayout.LayoutParams) binding.tvTitle.getLayoutParams();
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            // The title's top margin is 40 dp when dark status bar text is supported and 10 dp
            // otherwise.
            tvTitleLayoutParams.topMargin = ScreenUtils.getInstance(getActivity()).dpToPx(40);
            immersionBar.reset();
            immersionBar.init();
        } else {
            tvTitleLayoutParams.topMargin = ScreenUtils.getInstance(getActivity()).dpToPx(10);
        }
        binding.tvTitle.setLayoutParams(tvTitleLayoutParams);
    }

}
