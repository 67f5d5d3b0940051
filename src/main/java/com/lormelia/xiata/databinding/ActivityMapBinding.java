/*
 * Typed handle for the activity_map layout: the back image and the map view as final fields, plus
 * static factories that inflate or bind that layout. Each short inflate or bind overload fills in
 * DataBindingUtil's default component and forwards to the deprecated overload that takes an
 * explicit component. That overload passes R.layout.activity_map to ViewDataBinding, which builds
 * the concrete binding.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;
import com.baidu.mapapi.map.MapView;

public abstract class ActivityMapBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final MapView mvMap;

    /**
     * Stores views a subclass has already found. _localFieldCount is the number of observable
     * fields that subclass will watch.
     */
    public ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , MapView mvMap
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.mvMap = mvMap;
    }
    /**
     * The parent is used for layout parameters; attachToRoot decides whether the inflated root is
     * added to it.
     */
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view tree built from activity_map instead of inflating a new one.
     */
    public static ActivityMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_map, null, false, component);
    }
    @Deprecated
    public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the library returning the binding type it has registered for
        // activity_map.
        return (ActivityMapBinding)ViewDataBinding.bind(component, view, R.layout.activity_map);
    }
}
