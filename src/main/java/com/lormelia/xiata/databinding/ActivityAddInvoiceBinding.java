/*
 * Declares typed references to the views of the add-invoice layout, plus static factories that
 * create or attach its binding. The constructor stores two included child bindings and two plain
 * views, registering each child with setContainedBinding. Every inflate and bind overload ends in
 * inflateInternal or ViewDataBinding.bind with the activity_add_invoice layout id. The overloads
 * that take no component argument supply DataBindingUtil.getDefaultComponent(), and the overloads
 * that take a component are marked deprecated.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.views.ClearEditText;

public abstract class ActivityAddInvoiceBinding extends ViewDataBinding {
    @NonNull
    public final ActionbarLeftIvRightTvBinding actionbar;
    @NonNull
    public final LayoutInvoiceCommonBinding invoiceCommon;
    @NonNull
    public final ClearEditText searchInput;
    @NonNull
    public final RecyclerView searchList;
    public ActivityAddInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionbarLeftIvRightTvBinding actionbar, LayoutInvoiceCommonBinding invoiceCommon
        , ClearEditText searchInput, RecyclerView searchList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        // Records this binding as the container of the child. searchInput and searchList are plain
        // views and need no such call.
        setContainedBinding(this.actionbar);
        this.invoiceCommon = invoiceCommon;
        setContainedBinding(this.invoiceCommon);
        this.searchInput = searchInput;
        this.searchList = searchList;
    }
    @NonNull
    public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, so callers without a custom DataBindingComponent
        // never pass one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root or only uses it for layout
        // parameters.
        return ViewDataBinding.<ActivityAddInvoiceBinding>inflateInternal(inflater, R.layout.activity_add_invoice, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddInvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the tree is created detached from any parent view.
        return ViewDataBinding.<ActivityAddInvoiceBinding>inflateInternal(inflater, R.layout.activity_add_invoice, null, false, component);
    }
    @Deprecated
    public static ActivityAddInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_add_invoice, since bind is asked for the
        // binding of that layout id.
        return (ActivityAddInvoiceBinding)bind(component, view, R.layout.activity_add_invoice);
    }
}
