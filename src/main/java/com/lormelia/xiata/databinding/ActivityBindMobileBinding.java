/*
 * Declares typed references to the bind-mobile layout: two input fields, three icons, four labels
 * and three divider views. The constructor only stores them, since the layout has no included
 * bindings to register. The static inflate and bind overloads resolve to inflateInternal or
 * ViewDataBinding.bind with the activity_bind_mobile layout id. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;
import com.views.ClearEditText;

public abstract class ActivityBindMobileBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText codeInput;
    @NonNull
    public final ClearEditText mobileInput;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView mobileIcon;
    @NonNull
    public final ImageView secretIcon;
    @NonNull
    public final TextView getSmsText;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final TextView welcomeText;
    @NonNull
    public final View divider;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    public ActivityBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText codeInput, ClearEditText mobileInput, ImageView closeIcon
        , ImageView mobileIcon, ImageView secretIcon, TextView getSmsText, TextView loginText
        , TextView registerText, TextView welcomeText, View divider, View divider1, View divider2) {
        // The parent receives the local field count; with no included bindings or observables, the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = codeInput;
        this.mobileInput = mobileInput;
        this.closeIcon = closeIcon;
        this.mobileIcon = mobileIcon;
        this.secretIcon = secretIcon;
        this.getSmsText = getSmsText;
        this.loginText = loginText;
        this.registerText = registerText;
        this.welcomeText = welcomeText;
        this.divider = divider;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }
    @NonNull
    public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Adds the default component and delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root.
        return ViewDataBinding.<ActivityBindMobileBinding>inflateInternal(inflater, R.layout.activity_bind_mobile, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the tree is returned unattached.
        return ViewDataBinding.<ActivityBindMobileBinding>inflateInternal(inflater, R.layout.activity_bind_mobile, null, false, component);
    }
    @Deprecated
    public static ActivityBindMobileBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast because bind returns the general binding type looked up for
        // activity_bind_mobile.
        return (ActivityBindMobileBinding)bind(component, view, R.layout.activity_bind_mobile);
    }
}
