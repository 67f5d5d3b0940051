/*
 * Holds the four views of the fragment_order layout, a search EditText, a title, a TabLayout and a
 * ViewPager, and offers static factories that inflate the layout or attach to an existing tree
 * inflated from it. The constructor stores what a subclass finds by id. Each factory names
 * R.layout.fragment_order, so the runtime creates the matching subclass.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lormelia.xiata.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentOrderBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Fields are filled by position, so a caller must pass the views in this order.
     */
    public FragmentOrderBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount,
                                   EditText etSearch,
                                   TabLayout tabLayout,
                                   TextView tvTitle,
                                   ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
this.etSearch = etSearch;
this.tabLayout = tabLayout;
this.tvTitle = tvTitle;
this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of a tree inflated from fragment_order.
     */
    public static FragmentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component
    ) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the root to a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order, null, false, component);
    }

    @Deprecated
    public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding returned for fragment_order back to this type.
        return (FragmentOrderBinding) ViewDataBinding.bind(component, view, R.layout.fragment_order);
    }
}
