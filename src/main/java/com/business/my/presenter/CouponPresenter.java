/*
 * Loads pages of the user's coupons and drives the pull-to-refresh layout in the bound fragment
 * view. Each call asks for 15 coupons, excludes the ids in usedIds and filters by the usable flag.
 * The parsed list goes to the listener, and the refresh and load-more indicators are stopped when
 * the request finishes.
 */
package com.business.my.presenter;

import android.app.Activity;

import com.lormelia.xiata.databinding.FragmentCouponBinding;
import com.alibaba.fastjson.JSON;
import com.business.my.bean.GetMoreCouponBean;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.zh.androidtweak.utils.StringUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;
import java.util.List;

public class CouponPresenter {

    public Activity activity;
    public FragmentCouponBinding binding;

    public CouponPresenter(Activity activity, FragmentCouponBinding binding){
        this.activity = activity;
        this.binding = binding;
    }

    public void loadCoupons(String usedIds, boolean canUse, GetCouponsListListener listener){
        HashMap<String, Object> params = new HashMap<>();
        params.put("request_count",15);
        params.put("excluded_ids",usedIds);
        params.put("usable",canUse);
        RequestUtils.getInstance().post(activity, ConstantURL.takenDiscountUrl, params, false, new RequestResultListener(){

            @Override
            public void onSuccess(String s, String s1) {
                super.onSuccess(s, s1);
                // An empty body is skipped before parsing, and a null data list is dropped as
                // well, so the listener only ever receives a list.
                if (!StringUtils.isEmpty(s1)){
                    GetMoreCouponBean bean = JSON.parseObject(s1, GetMoreCouponBean.class);
                    if (listener != null){
                        if (bean.getData() != null){
                            listener.onCouponsLoaded(bean.getData());
                        }
                    }
                }
            }

            @Override
            public void onFinish(String s) {
                // One method serves both refresh and load-more, so both indicators are stopped
                // here instead of tracking which gesture started the load.
                super.onFinish(s);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    public interface GetCouponsListListener{
        void onCouponsLoaded(List<GetMoreCouponBean.DataBean> list);
    }
}
