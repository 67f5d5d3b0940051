/*
 * Typed handle for the activity_opinion layout. It holds the nested binding of an included action
 * bar, the root ConstraintLayout, an input field, a submit image, a list view and two labels. The
 * constructor stores these and registers the nested binding as a child, so the subclass can drive
 * it. Static factories inflate or bind the layout: short overloads add DataBindingUtil's default
 * component and forward to deprecated ones that pass R.layout.activity_opinion to ViewDataBinding.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;

public abstract class ActivityOpinionBinding extends ViewDataBinding {

    /**
     * A nested binding for the included action-bar layout, not a single view.
     */
    @NonNull
    public final ActionbarLeftIvRightTvBinding actionbar;

    /**
     * The root is kept here in the base type, so the subclass reads this field instead of
     * declaring its own.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText etOpinion;

    @NonNull
    public final ImageView ivSubmit;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvText2;

    /**
     * Views are passed in alphabetical field order, and the subclass maps slots onto them.
     * _localFieldCount is 1 there, for the included binding.
     */
    public ActivityOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionbarLeftIvRightTvBinding actionbar
        , ConstraintLayout rootLayout
        , EditText etOpinion
        , ImageView ivSubmit
        , RecyclerView rvData
        , TextView tvText
        , TextView tvText2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        // Registers the included binding as a child right after it is stored.
        setContainedBinding(this.actionbar);
        this.rootLayout = rootLayout;
        this.etOpinion = etOpinion;
        this.ivSubmit = ivSubmit;
        this.rvData = rvData;
        this.tvText = tvText;
        this.tvText2 = tvText2;
    }
    @NonNull
    public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller places the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOpinionBinding bind(@NonNull View view) {
        // Wraps an activity_opinion tree that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation paths end here with the layout id fixed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_opinion, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_opinion, null, false, component);
    }
    @Deprecated
    public static ActivityOpinionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library resolves activity_opinion to this binding type.
        return (ActivityOpinionBinding)ViewDataBinding.bind(component, view, R.layout.activity_opinion);
    }
}
