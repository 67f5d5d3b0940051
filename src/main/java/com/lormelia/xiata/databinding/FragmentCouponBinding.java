/*
 * Holds the coupon page's views: a no-data panel, a SmartRefreshLayout, a data panel holding the
 * coupon RecyclerView, and a "get more" text. Its static helpers inflate R.layout.fragment_coupon
 * or bind an existing view. Short overloads add the default component and delegate to the
 * deprecated ones.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 优惠码页面
 */
public abstract class FragmentCouponBinding extends ViewDataBinding {

    /**
     * The parameter order here sets which slot each field gets, and it differs from the slot
     * numbers. The subclass passes bindings[5] first, for example, so the no-data panel arrives
     * here as noDataLayout.
     */
    public FragmentCouponBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout noDataLayout
        , SmartRefreshLayout refreshLayout
        , RelativeLayout dataLayout
        , RecyclerView couponList
        , TextView getMoreCouponText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.noDataLayout = noDataLayout;
        this.refreshLayout = refreshLayout;
        this.dataLayout = dataLayout;
        this.couponList = couponList;
        this.getMoreCouponText = getMoreCouponText;
    }

    @NonNull
    public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so any component set app-wide applies here
        // too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned view is not yet part of any hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
    }

    @Deprecated
    public static FragmentCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was inflated from fragment_coupon.
        return (FragmentCouponBinding)bind(component, view, R.layout.fragment_coupon);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout noDataLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout dataLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView couponList;
    @NonNull
    public final android.widget.TextView getMoreCouponText;
}
