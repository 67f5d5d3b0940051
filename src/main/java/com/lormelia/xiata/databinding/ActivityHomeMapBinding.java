/*
 * Typed access to the eleven views of R.layout.activity_home_map: a Baidu MapView, four
 * RelativeLayouts, a RangeSeekBar, a RecyclerView and four TextViews. Every inflate overload
 * routes to ViewDataBinding.inflateInternal with that layout id, and every bind overload routes to
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor stores each view in a final field that
 * callers read directly.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.baidu.mapapi.map.MapView;
import com.views.pricebar.RangeSeekBar;

public abstract class ActivityHomeMapBinding extends ViewDataBinding {

    /**
     * This is a com.baidu.mapapi.map.MapView. The Impl takes it from the view with id R.id.mv_map,
     * so the field name and id differ.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final RelativeLayout rlArea;

    @NonNull
    public final RelativeLayout rlLoc;

    @NonNull
    public final RelativeLayout rlPosition;

    @NonNull
    public final RelativeLayout rlSelect;

    /**
     * This is filled from the view with id R.id.rs_price, not an id matching the field name.
     */
    @NonNull
    public final RangeSeekBar priceRangeBar;

    @NonNull
    public final RecyclerView rvHotel;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvCheckIn;

    @NonNull
    public final TextView tvCheckOut;

    @NonNull
    public final TextView tvList;

    /**
     * The parameter order must be kept exactly. Four RelativeLayout parameters run in a row
     * (rlArea, rlLoc, rlPosition, rlSelect), and later four TextView parameters do too (tvBack,
     * tvCheckIn, tvCheckOut, tvList). Swapping two of the same type compiles without error but
     * points the fields at the wrong views.
     */
    public ActivityHomeMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MapView mapView, RelativeLayout rlArea, RelativeLayout rlLoc
        , RelativeLayout rlPosition, RelativeLayout rlSelect, RangeSeekBar priceRangeBar
        , RecyclerView rvHotel, TextView tvBack, TextView tvCheckIn
        , TextView tvCheckOut, TextView tvList
    ) {
        // The Impl passes 0 here, so the base class tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.rlArea = rlArea;
        this.rlLoc = rlLoc;
        this.rlPosition = rlPosition;
        this.rlSelect = rlSelect;
        this.priceRangeBar = priceRangeBar;
        this.rvHotel = rvHotel;
        this.tvBack = tvBack;
        this.tvCheckIn = tvCheckIn;
        this.tvCheckOut = tvCheckOut;
        this.tvList = tvList;
    }

    @NonNull
    public static ActivityHomeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the same as the deprecated four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToRoot is false by way of the two-argument deprecated
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // This casts the inflateInternal result for R.layout.activity_home_map to this type.
        return (ActivityHomeMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_map, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityHomeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The tree is not attached to any parent, so the caller places getRoot() itself.
        return (ActivityHomeMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_map, null, false, _bindingComponent);
    }

    public static ActivityHomeMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeMapBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // This binds a view already inflated from activity_home_map instead of inflating one.
        return (ActivityHomeMapBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_home_map);
    }
}
