/*
 * Declares the action bar, tab layout and view pager of activity_coupon as typed fields, and
 * provides static inflate and bind entry points keyed on that layout id. The overloads without a
 * component fill in DataBindingUtil's default and forward to the deprecated ones. Those call
 * inflateInternal or bind and cast the result.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityCouponBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding actionBar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    public ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding actionBar
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // Registers the included action bar binding as contained, so its rebind requests go
        // through this binding.
        setContainedBinding(this.actionBar);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, viewGroup, attachToParent,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCouponBinding bind (@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast relies on the activity_coupon id selecting this binding's concrete subclass.
        return (ActivityCouponBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lormelia.xiata.R.layout.activity_coupon, viewGroup, attachToParent, bindingComponent);
    }
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root is returned detached and gets no layout params
        // from the XML.
        return (ActivityCouponBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lormelia.xiata.R.layout.activity_coupon, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree that was inflated from activity_coupon.
        return (ActivityCouponBinding)bind(bindingComponent, view, com.lormelia.xiata.R.layout.activity_coupon);
    }
}
