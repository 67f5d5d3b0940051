/*
 * Holds the three views of the fragment_order_list layout, a LinearLayout container, a
 * SmartRefreshLayout and a RecyclerView, and offers static factories that inflate that layout or
 * attach to a tree already inflated from it. The constructor stores the views it is given in final
 * fields. Each factory names R.layout.fragment_order_list, so the data binding runtime picks the
 * binding class for that layout.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Each argument is stored as received, with no null check, so the caller must pass the views
     * found in the inflated tree, in this order.
     */
    public FragmentOrderListBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount,
                                       LinearLayout container,
                                       SmartRefreshLayout refreshLayout,
                                       RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
this.container = container;
this.refreshLayout = refreshLayout;
this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of a tree inflated from fragment_order_list.
     */
    public static FragmentOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component
    ) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_list, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root still has to be added to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the one-argument form, but with an explicit component that may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
    }

    @Deprecated
    public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // The general binding returned for this layout id is cast back to
        // FragmentOrderListBinding.
        return (FragmentOrderListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_order_list);
    }
}
