/*
 * Declares the typed view fields of the activity_comment layout and the static entry points that
 * turn an inflater or an existing view into a binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_comment, and that layout id
 * decides which concrete binding comes back. The shorter overloads only supply DataBindingUtil's
 * default component and forward to the deprecated ones. The constructor stores the views passed in
 * by the subclass and registers the included action bar as a contained binding.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityCommentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding actionBar;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout allLayout;
    @NonNull
    public final android.widget.RelativeLayout badLayout;
    @NonNull
    public final android.widget.RelativeLayout goodLayout;
    @NonNull
    public final android.widget.RelativeLayout normalLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dataRecycler;
    @NonNull
    public final android.widget.TextView rateCountView;
    @NonNull
    public final com.views.MoneyTextView ratingView;

    public ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding actionBar
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout allLayout
        , android.widget.RelativeLayout badLayout
        , android.widget.RelativeLayout goodLayout
        , android.widget.RelativeLayout normalLayout
        , androidx.recyclerview.widget.RecyclerView dataRecycler
        , android.widget.TextView rateCountView
        , com.views.MoneyTextView ratingView
    ) {
        // Must run first, because the base class stores the component, the root and the
        // observed-field count before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // Links the action bar binding to this one, so its rebind requests are routed through this
        // binding and run in the same pass.
        setContainedBinding(this.actionBar);
        this.refreshLayout = refreshLayout;
        this.allLayout = allLayout;
        this.badLayout = badLayout;
        this.goodLayout = goodLayout;
        this.normalLayout = normalLayout;
        this.dataRecycler = dataRecycler;
        this.rateCountView = rateCountView;
        this.ratingView = ratingView;
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passes the default component, which stays null unless the app registered one through
        // DataBindingUtil.
        return inflate(inflater, viewGroup, attachToParent,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommentBinding bind (@NonNull View view) {
        // Binds a view tree that was already inflated from activity_comment, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is false, viewGroup only supplies layout params and the root is not
        // added to it.
        return (ActivityCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lormelia.xiata.R.layout.activity_comment, viewGroup, attachToParent, bindingComponent);
    }
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root gets no layout params from the XML and is returned
        // detached.
        return (ActivityCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lormelia.xiata.R.layout.activity_comment, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from activity_comment, so that the layout
        // id selects this binding type.
        return (ActivityCommentBinding)bind(bindingComponent, view, com.lormelia.xiata.R.layout.activity_comment);
    }
}
