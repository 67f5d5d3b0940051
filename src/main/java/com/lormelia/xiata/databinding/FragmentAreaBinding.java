/*
 * Exposes the area fragment layout as one typed handle, a RecyclerView. Its static helpers inflate
 * R.layout.fragment_area or bind an existing view. The overloads without a component supply
 * DataBindingUtil's default and call the deprecated overloads that do the work.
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

public abstract class FragmentAreaBinding extends ViewDataBinding {

    public FragmentAreaBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag are passed through unchanged, so attaching happens only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_area, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns a detached view that the caller must add itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_area, null, false, component);
    }

    @Deprecated
    public static FragmentAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_area, keyed by that layout id.
        return (FragmentAreaBinding)bind(component, view, R.layout.fragment_area);
    }

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
