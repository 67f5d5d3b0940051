/*
 * Typed access to the four views of R.layout.activity_home_hotel_list: two images, a
 * SmartRefreshLayout and a RecyclerView. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. The short forms supply DataBindingUtil.getDefaultComponent() as the
 * component. Callers read the returned object's final fields instead of searching the tree
 * themselves.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeHotelListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvData;

    /**
     * The parameter order is ivBack, then ivBg. Both are ImageView, so a subclass that swaps them
     * still compiles but exchanges the two fields.
     */
    public ActivityHomeHotelListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, ImageView ivBg, SmartRefreshLayout refreshLayout
        , RecyclerView rvData
    ) {
        // _localFieldCount is the number of observable fields the base class tracks. The Impl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
    }

    @NonNull
    public static ActivityHomeHotelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the same as the deprecated four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeHotelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeHotelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The base-type result is cast to this class, and the cast holds only if the binding made
        // for this layout is of this type.
        return (ActivityHomeHotelListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_hotel_list, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityHomeHotelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent and no attachment, the caller must add getRoot() to a container itself.
        return (ActivityHomeHotelListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_hotel_list, null, false, _bindingComponent);
    }

    public static ActivityHomeHotelListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeHotelListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // This wraps an already inflated view instead of building a new tree.
        return (ActivityHomeHotelListBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_home_hotel_list);
    }
}
