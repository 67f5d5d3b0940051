/*
 * Typed handle for the activity_notice layout. It holds two LinearLayout rows and the nested
 * binding of an included action-bar layout. The constructor stores these and registers the nested
 * binding as a child of this one. Static factories inflate or bind the layout: short overloads add
 * DataBindingUtil's default component and forward to deprecated ones, which pass
 * R.layout.activity_notice to ViewDataBinding.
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

import com.lormelia.xiata.R;

public abstract class ActivityNoticeBinding extends ViewDataBinding {

    /**
     * A nested binding for the included layout, not a plain view. Its own views are reached
     * through this object.
     */
    @NonNull
    public final ActionbarLeftIvRightTvBinding actionbar;

    @NonNull
    public final LinearLayout llActivity;

    @NonNull
    public final LinearLayout llOrder;

    /**
     * _localFieldCount counts watched fields. The subclass passes 1 so the included binding can be
     * observed.
     */
    public ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionbarLeftIvRightTvBinding actionbar
        , LinearLayout llActivity
        , LinearLayout llOrder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        // Registers the included binding as a child of this one. This must come right after the
        // field is assigned, before the included binding is used.
        setContainedBinding(this.actionbar);
        this.llActivity = llActivity;
        this.llOrder = llOrder;
    }
    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoticeBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_notice tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation paths end here with the activity_notice layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice, null, false, component);
    }
    @Deprecated
    public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library maps activity_notice to this binding type.
        return (ActivityNoticeBinding)ViewDataBinding.bind(component, view, R.layout.activity_notice);
    }
}
