/*
 * Declares typed references to the change-mobile layout: an included action bar binding, four text
 * fields, an icon and two labels. The constructor stores them and registers only the included
 * binding with setContainedBinding. The static inflate and bind overloads resolve to
 * inflateInternal or ViewDataBinding.bind with the activity_change_mobile layout id, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public abstract class ActivityChangeMobileBinding extends ViewDataBinding {
    @NonNull
    public final ActionbarLeftIvRightTvBinding actionbar;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText thirdInput;
    @NonNull
    public final EditText fourthInput;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView submitText;
    public ActivityChangeMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionbarLeftIvRightTvBinding actionbar, EditText firstInput, EditText secondInput
        , EditText thirdInput, EditText fourthInput, ImageView iconView, TextView actionText
        , TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        // Registers the included binding with this parent; the other seven arguments are plain
        // views and are only stored.
        setContainedBinding(this.actionbar);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.iconView = iconView;
        this.actionText = actionText;
        this.submitText = submitText;
    }
    @NonNull
    public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component and delegates to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChangeMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root.
        return ViewDataBinding.<ActivityChangeMobileBinding>inflateInternal(inflater, R.layout.activity_change_mobile, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned tree is detached.
        return ViewDataBinding.<ActivityChangeMobileBinding>inflateInternal(inflater, R.layout.activity_change_mobile, null, false, component);
    }
    @Deprecated
    public static ActivityChangeMobileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_change_mobile, since bind is asked
        // for that layout's binding.
        return (ActivityChangeMobileBinding)bind(component, view, R.layout.activity_change_mobile);
    }
}
