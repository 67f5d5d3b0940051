/*
 * Declares typed handles to the invoice detail screen: one included action bar binding and seven
 * text views. It also provides static factories that inflate or bind the activity_invoice_detail
 * layout. A concrete subclass supplies every handle through the constructor, and the overloads
 * taking no component fall back to DataBindingUtil's default component.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public abstract class ActivityInvoiceDetailBinding extends ViewDataBinding {
    /**
     * Holds a child binding, not a view. It is registered with setContainedBinding in the
     * constructor, so its rebind requests go through this binding.
     */
    @NonNull
    public final ActionbarLeftIvRightTvBinding actionbar;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvBank;
    @NonNull
    public final TextView tvCompanyAddress;
    @NonNull
    public final TextView tvCompanyMobile;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvTaxpayerIdentification;
    public ActivityInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionbarLeftIvRightTvBinding actionbar
        , TextView tvAccount
        , TextView tvBank
        , TextView tvCompanyAddress
        , TextView tvCompanyMobile
        , TextView tvCompanyName
        , TextView tvEmail
        , TextView tvTaxpayerIdentification
    ) {
        // ActivityInvoiceDetailBindingImpl passes 1 here, giving one observed slot for the action
        // bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        // Only the included binding needs registering; the text views are plain references.
        setContainedBinding(this.actionbar);
        this.tvAccount = tvAccount;
        this.tvBank = tvBank;
        this.tvCompanyAddress = tvCompanyAddress;
        this.tvCompanyMobile = tvCompanyMobile;
        this.tvCompanyName = tvCompanyName;
        this.tvEmail = tvEmail;
        this.tvTaxpayerIdentification = tvTaxpayerIdentification;
    }
        @NonNull
    public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // R.layout.activity_invoice_detail picks the layout, and the cast relies on
        // inflateInternal returning the binding for it.
        return (ActivityInvoiceDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice_detail, root, attachToRoot, bindingComponent);
    }
        @Deprecated
    @NonNull
    public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityInvoiceDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice_detail, null, false, bindingComponent);
    }
        public static ActivityInvoiceDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_invoice_detail, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    public static ActivityInvoiceDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityInvoiceDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_invoice_detail);
    }
    }
