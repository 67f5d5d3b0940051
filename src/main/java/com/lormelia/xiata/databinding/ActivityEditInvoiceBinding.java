/*
 * Declares the two included bindings of activity_edit_invoice, an action bar binding and a
 * LayoutInvoiceCommonBinding, and provides static inflate and bind entry points keyed on that
 * layout id. The binding holds no plain views: both fields are child bindings, and each is
 * registered as contained so its rebind requests flow through this binding. The overloads without
 * a component supply DataBindingUtil's default and forward to the deprecated variants.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityEditInvoiceBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding actionBar;
    @NonNull
    public final com.lormelia.xiata.databinding.LayoutInvoiceCommonBinding invoiceCommon;

    public ActivityEditInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding actionBar
        , com.lormelia.xiata.databinding.LayoutInvoiceCommonBinding invoiceCommon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // Contained registration routes the action bar's rebind requests through this binding.
        setContainedBinding(this.actionBar);
        this.invoiceCommon = invoiceCommon;
        // invoiceCommon gets the same registration, so both children are rebound in this binding's
        // pass.
        setContainedBinding(this.invoiceCommon);
    }

    @NonNull
    public static ActivityEditInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditInvoiceBinding bind (@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates activity_edit_invoice; with attachToParent false, viewGroup only supplies
        // layout params.
        return (ActivityEditInvoiceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lormelia.xiata.R.layout.activity_edit_invoice, viewGroup, attachToParent, bindingComponent);
    }
    @NonNull
    public static ActivityEditInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root is returned detached.
        return (ActivityEditInvoiceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lormelia.xiata.R.layout.activity_edit_invoice, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityEditInvoiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from activity_edit_invoice.
        return (ActivityEditInvoiceBinding)bind(bindingComponent, view, com.lormelia.xiata.R.layout.activity_edit_invoice);
    }
}
