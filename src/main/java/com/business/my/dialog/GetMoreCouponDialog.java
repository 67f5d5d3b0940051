/*
 * Shows a centered dialog that fetches up to 15 coupons, lists them and lets the user claim one.
 * initViews sizes the window and header image, sets up the list, switches off pull gestures and
 * calls loadCoupons. loadCoupons posts to the coupon endpoint and on success fills the shared
 * coupons list and hands it to the adapter. A tap on a coupon goes to claimCoupon, which posts the
 * coupon id, reports success to GetCouponListener and closes the dialog. setCouponListener must be
 * called before the first reply arrives, because the tap handler is attached only while the
 * listener is set.
 */
package com.business.my.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.alibaba.fastjson.JSON;
import com.base.BaseBean;
import com.base.BaseDialog;
import com.business.my.adapter.GetMoreCouponAdapter;
import com.business.my.bean.GetMoreCouponBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.utils.ConstantURL;
import com.utils.RecyclerViewUtils;
import com.utils.RequestUtils;
import com.views.FollowIosToast;
import com.zh.androidtweak.utils.ScreenUtils;
import com.zh.androidtweak.utils.StringUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 领取（领劵中心）
 */
public class GetMoreCouponDialog extends BaseDialog {

    public Context context;
    public Activity activity;

    public ImageView bgView;
    public RecyclerView dataList;
    public SmartRefreshLayout refreshLayout;

    public List<GetMoreCouponBean.DataBean> coupons;
    public GetMoreCouponAdapter adapter;

    /**
     * Sent as excluded_ids with every request; the refresh handler resets it to "" before
     * reloading.
     */
    public String excludedIds = "";

    public GetCouponListener couponListener;
    /**
     * Chooses between replacing and appending in loadCoupons; it starts false, so each reply
     * replaces the list.
     */
    public boolean isLoadingMore;

    public void setCouponListener(GetCouponListener couponListener) {
        this.couponListener = couponListener;
    }

    public GetMoreCouponDialog(@NonNull Context context, Activity activity) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.activity = activity;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_get_more_coupon;
    }

    @Override
    public void initViews() {

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        int paddingHorizontal = ScreenUtils.getInstance(context).dpToPx(75);
        // The dialog is the screen width minus 75dp: on a 1080 px screen at a density of 3, 1080 -
        // 225 = 855 px.
        int dialogWidth = ScreenUtils.getInstance(context).getWidthPx() - paddingHorizontal;
        params.width = dialogWidth;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        bgView = findViewById(R.id.iv_bg);
        dataList = findViewById(R.id.rv_data);
        refreshLayout = findViewById(R.id.refresh_layout);

        // The adapter is built with this list, and loadCoupons later changes it in place and
        // passes it back through setData.
        coupons = new ArrayList<>();
        adapter = new GetMoreCouponAdapter(context, coupons);

        LinearLayout.LayoutParams bgParams = (LinearLayout.LayoutParams) bgView.getLayoutParams();
        bgParams.width = dialogWidth;
        // Keeps the header image at a 600:240 ratio with the dialog width: for 855 px, 855 * 240 /
        // 600 = 342 px after integer division.
        bgParams.height = dialogWidth * 240 / 600;
        bgView.setLayoutParams(bgParams);

        RecyclerViewUtils.setupLinearLayout(context, dataList, 1);
        dataList.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing excludedIds before reloading makes the refresh request start from an
                // empty exclusion set.
                excludedIds = "";
                loadCoupons();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        // With both gestures off, the list is filled by the single loadCoupons call that follows.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        loadCoupons();
    }


    public void loadCoupons() {
        HashMap<String, Object> params = new HashMap<>();
        // Each request asks for up to 15 coupons.
        params.put("request_count", 15);
        params.put("excluded_ids", excludedIds);

        RequestUtils.getInstance().post(activity, ConstantURL.availableDiscountUrl, params, false, new RequestResultListener() {
            @Override
            public void onSuccess(String msg, String string) {
                super.onSuccess(msg, string);
                // An empty reply, a null parse or an empty data list leaves the current list and
                // adapter unchanged.
                if (!StringUtils.isEmpty(string)) {
                    GetMoreCouponBean couponBean = JSON.parseObject(string, GetMoreCouponBean.class);
                    if (couponBean != null && couponBean.getData() != null && couponBean.getData().size() > 0) {

                        if (!isLoadingMore) {
                            //不是加载更多的话,先清空缓存
                            coupons.clear();
                        }
                        coupons.addAll(couponBean.getData());

                        // setData receives the same list object the adapter was created with.
                        adapter.setData(coupons);

                        // The tap handler is attached on every successful load, but only if
                        // couponListener is set at that moment; otherwise taps on coupons do
                        // nothing.
                        if (couponListener != null) {
                            adapter.setListener(coupon -> {
                                //点击领取
                                claimCoupon(coupon);
                            });
                        }
                    }
                }
            }
        });
    }

    //领取接口
    public void claimCoupon(GetMoreCouponBean.DataBean dataBean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", dataBean.getId());
        RequestUtils.getInstance().post(activity, ConstantURL.takeDiscountUrl, params, true, new RequestResultListener() {
            @Override
            public void onSuccess(String msg, String string) {
                super.onSuccess(msg, string);
                if (!StringUtils.isEmpty(string)) {
                    // Parsed as BaseBean only to read the code and message of the claim reply.
                    BaseBean baseBean = JSON.parseObject(string, BaseBean.class);
                    // A code above 0 counts as success; any other code leaves the dialog open with
                    // no message shown.
                    if (baseBean.getCode() > 0) {
                        FollowIosToast.showToast(baseBean.getMsg());
                        // couponListener is not checked here; the adapter route into claimCoupon
                        // exists only when it was set during loadCoupons.
                        couponListener.onCouponGet(dataBean);
                        dismiss();
                    }
                }
            }
        });
    }

    /**
     * Receives the claimed coupon entry just before the dialog closes.
     */
    public interface GetCouponListener {
        void onCouponGet(GetMoreCouponBean.DataBean dataBean);
    }
}
