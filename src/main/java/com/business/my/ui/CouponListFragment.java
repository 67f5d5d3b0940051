/*
 * Shows one list of coupons, either usable or unavailable, chosen by a flag kept in the fragment
 * arguments. Coupons are loaded through CouponPresenter into one list that both adapters share. A
 * refresh clears couponIds and isLoadMore, and a load-more joins the ids already shown into
 * couponIds; both then call loadCoupons, which merges the reply into the shared list and switches
 * between the data and no-data layouts. Tapping a row expands or collapses that coupon. Choosing a
 * usable coupon posts its id on the EventBus and finishes the host activity.
 */
package com.business.my.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.FragmentCouponBinding;
import com.base.BaseFragment;
import com.business.my.adapter.UnUsedCouponAdapter;
import com.business.my.adapter.UnavailableCouponAdapter;
import com.business.my.bean.GetMoreCouponBean;
import com.business.my.dialog.GetMoreCouponDialog;
import com.business.my.presenter.CouponPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponListFragment extends BaseFragment {

    /**
     * True for the usable-coupons view. It picks the attached adapter, shows the get-more text and
     * is sent to the presenter with each load.
     */
    public boolean isUnused;
    public FragmentCouponBinding binding;
    public CouponPresenter presenter;
    /**
     * The one list both adapters are built with, changed in place by loadCoupons, so click
     * positions index straight into it.
     */
    public List<GetMoreCouponBean.DataBean> couponList;
    public UnUsedCouponAdapter unusedCouponAdapter;
    public UnavailableCouponAdapter unavailableCouponAdapter;

    /**
     * Set by the refresh listener before each load: true keeps the current items and appends the
     * reply, false replaces them.
     */
    public boolean isLoadMore;
    /**
     * Comma-separated ids of the coupons already shown, sent with a load-more. It is empty on
     * refresh.
     */
    public String couponIds = "";

    /**
     * A fragment needs a public no-argument constructor so the system can recreate it; the flag
     * then comes only from the arguments read in initBinding.
     */
    public CouponListFragment() {
    }

    /** The flag is kept in the arguments too, so a fragment that the system restores gets it back. */
    public CouponListFragment(boolean isUnused) {
        this.isUnused = isUnused;
        Bundle arguments = new Bundle();
        arguments.putBoolean("isUnused", isUnused);
        setArguments(arguments);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void initBinding(ViewDataBinding binding) {
        this.binding = (FragmentCouponBinding) binding;
        // Reading the flag back here also covers a fragment made with the no-argument constructor;
        // requireArguments throws if no arguments were ever set.
        isUnused = requireArguments().getBoolean("isUnused");
        presenter = new CouponPresenter(getActivity(), this.binding);
        couponList = new ArrayList<>();
        RecyclerViewUtils.setupLinearLayout(getActivity(), this.binding.couponList, 1);
        // Both adapters wrap the same couponList, and only the one that matches the flag is
        // attached.
        unusedCouponAdapter = new UnUsedCouponAdapter(getActivity(), couponList);
        unavailableCouponAdapter = new UnavailableCouponAdapter(getActivity(), couponList);
        if (isUnused) {
            this.binding.getMoreCouponText.setVisibility(View.VISIBLE);
            this.binding.couponList.setAdapter(unusedCouponAdapter);
        } else {
            this.binding.getMoreCouponText.setVisibility(View.GONE);
            this.binding.couponList.setAdapter(unavailableCouponAdapter);
        }
        // autoRefresh runs the first load through the onRefresh listener registered in initView.
        this.binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        //立即使用优惠券，发送选中的优惠券并关闭页面
        unusedCouponAdapter.setListener(selectId -> {
            // The object posted is the id handed over by the adapter, and the host activity is
            // closed right after posting.
            EventBus.getDefault().post(selectId);
            getActivity().finish();
        });
        //展开收起优惠券详情
        unusedCouponAdapter.setOnItemClickListener((view, pos) -> {
            // pos indexes couponList directly because the adapter was built on that list. The
            // botShow flag flips and a full redraw shows or hides the detail.
            GetMoreCouponBean.DataBean bean = couponList.get(pos);
            if (bean.isBotShow()) {
                bean.setBotShow(false);
            } else {
                bean.setBotShow(true);
            }
            unusedCouponAdapter.notifyDataSetChanged();
        });
        //展开收起优惠券详情
        unavailableCouponAdapter.setOnItemClickListener((view, pos) -> {
            // The same toggle, for the unavailable list.
            GetMoreCouponBean.DataBean bean = couponList.get(pos);
            if (bean.isBotShow()) {
                bean.setBotShow(false);
            } else {
                bean.setBotShow(true);
            }
            unavailableCouponAdapter.notifyDataSetChanged();
        });
        //打开领券中心弹框
        binding.getMoreCouponText.setOnClickListener(v -> {
            GetMoreCouponDialog getMoreCouponDialog = new GetMoreCouponDialog(getActivity(), getActivity());
            // A coupon claimed in the dialog triggers a reload with whatever couponIds and
            // isLoadMore were last set.
            getMoreCouponDialog.setCouponListener(bean -> loadCoupons());
            getMoreCouponDialog.show();
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // isLoadMore is set first so the reply is appended, and couponIds is reset so an
                // old value is not sent again.
                isLoadMore = true;
                couponIds = "";
                // With an empty list no request is sent. For example, ids 3, 8 and 12 give
                // couponIds "3,8,12".
                if (couponList.size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < couponList.size(); i++) {
                        // The first id has no leading comma.
                        if (i == 0) {
                            stringBuffer.append(couponList.get(i).getId());
                        } else {
                            stringBuffer.append("," + couponList.get(i).getId());
                        }
                    }
                    couponIds = stringBuffer.toString();
                    loadCoupons();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh sends no ids and replaces the list with the reply.
                couponIds = "";
                isLoadMore = false;
                loadCoupons();
            }
        });

    }

    @Override
    public void onVisibleFirst() {

    }

    @Override
    public void onInvisibleFirst() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    /**
     * When isLoadMore is false the list is cleared before adding, otherwise the reply is appended.
     * An empty reply clears the list only when isLoadMore is false, and switches to the no-data
     * layout if the list is then empty.
     */
    private void loadCoupons() {
        // The callback reads isLoadMore and isUnused when the reply arrives, so they hold whatever
        // the listeners last set.
        presenter.loadCoupons(couponIds, isUnused, list -> {
            if (list.size() > 0) {
                if(!isLoadMore){
                    couponList.clear();
                }
                couponList.addAll(list);
                binding.dataLayout.setVisibility(View.VISIBLE);
                binding.noDataLayout.setVisibility(View.GONE);
                if (isUnused) {
                    // Only the adapter attached for this view gets the new data.
                    unusedCouponAdapter.setData(couponList);
                } else {
                    unavailableCouponAdapter.setData(couponList);
                }
            } else {
                if (!isLoadMore) {
                    couponList.clear();
                    if (isUnused) {
                        unusedCouponAdapter.notifyDataSetChanged();
                    } else {
                        unavailableCouponAdapter.notifyDataSetChanged();
                    }
                }
                // This is reached after an empty reply. For example, a load-more that returns
                // nothing while 10 coupons are shown keeps the data layout visible.
                if (couponList.size() <= 0) {
                    binding.dataLayout.setVisibility(View.GONE);
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.dataLayout.setVisibility(View.VISIBLE);
                    binding.noDataLayout.setVisibility(View.GONE);
                }
            }
        });
    }
}
