/*
 * Exposes the general-info fragment layout as two typed handles, a RecyclerView for the info list
 * and a TextView add button. Its static helpers inflate R.layout.fragment_general_info or bind a
 * view that already exists, and each overload without a component uses DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;

public abstract class FragmentGeneralInfoBinding extends ViewDataBinding {

    /**
     * localFieldCount comes from the subclass, which passes 0 for this layout.
     */
    public FragmentGeneralInfoBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView infoList
        , TextView addButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.infoList = infoList;
        this.addButton = addButton;
    }

    @NonNull
    public static FragmentGeneralInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows the LayoutInflater contract: root supplies layout params, and attachToRoot
        // decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGeneralInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGeneralInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_general_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGeneralInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached view, with no parent and not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_general_info, null, false, component);
    }

    @Deprecated
    public static FragmentGeneralInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_general_info.
        return (FragmentGeneralInfoBinding)bind(component, view, R.layout.fragment_general_info);
    }

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView infoList;
    @NonNull
    public final android.widget.TextView addButton;
}
