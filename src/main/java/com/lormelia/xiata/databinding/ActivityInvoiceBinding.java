/*
 * Declares typed handles to the invoice screen's views and its two included sub-bindings, plus
 * static factories that inflate or bind the activity_invoice layout. The concrete subclass
 * supplies every handle through the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind. When the caller
 * gives no component, DataBindingUtil's default component is filled in.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public abstract class ActivityInvoiceBinding extends ViewDataBinding {
    /**
     * Holds the binding of the included action bar layout, not a view; the constructor registers
     * it as a contained binding.
     */
    @NonNull
    public final ActionbarLeftIvRightTvBinding actionbar;
    @NonNull
    public final ImageView ivSwitch;
    /**
     * Another included binding rather than a view, registered the same way as actionbar.
     */
    @NonNull
    public final LayoutElectronicInvoiceBinding electronicInvoice;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llNotNeed;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvPerson;
    public ActivityInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionbarLeftIvRightTvBinding actionbar
        , ImageView ivSwitch
        , LayoutElectronicInvoiceBinding electronicInvoice
        , LinearLayout llContent
        , LinearLayout llNotNeed
        , TextView tvCompany
        , TextView tvPerson
    ) {
        // The local field count comes from the subclass and sizes the slots for observed objects;
        // ActivityInvoiceBindingImpl passes 2, one for each included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        // Registering the included binding makes this binding its container, so its rebind
        // requests go through this one. Plain views need no such call.
        setContainedBinding(this.actionbar);
        this.ivSwitch = ivSwitch;
        this.electronicInvoice = electronicInvoice;
        setContainedBinding(this.electronicInvoice);
        this.llContent = llContent;
        this.llNotNeed = llNotNeed;
        this.tvCompany = tvCompany;
        this.tvPerson = tvPerson;
    }
        @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument overload with the default component, which inflates with no
        // parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding built for
        // R.layout.activity_invoice.
        return (ActivityInvoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice, root, attachToRoot, bindingComponent);
    }
        @Deprecated
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityInvoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice, null, false, bindingComponent);
    }
        public static ActivityInvoiceBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_invoice, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    public static ActivityInvoiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityInvoiceBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_invoice);
    }
    }
