/*
 * Abstract binding for the overseas all-city screen: it holds the refresh layout, three
 * RecyclerViews and the history label. It also provides the static entry points that create or
 * attach that view tree. The four inflate overloads all end in inflateInternal with the
 * fragment_oversea_all_city layout id, and the two bind overloads end in the base bind call with
 * the same id. Where no component is passed, the default component is filled in. A subclass fills
 * the final view fields through the constructor, so they cannot change once the object exists.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOverseaAllCityBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHotCities;

  @NonNull
  public final TextView tvHistory;

  /**
   * _localFieldCount goes straight to the base class; the subclass passes 0 because nothing
   * observable is bound.
   */
  public FragmentOverseaAllCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvCities, RecyclerView rvHistory,
      RecyclerView rvHotCities, TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvCities = rvCities;
    this.rvHistory = rvHistory;
    this.rvHotCities = rvHotCities;
    this.tvHistory = tvHistory;
  }

  @NonNull
  public static FragmentOverseaAllCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new tree's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOverseaAllCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and does not attach the
    // result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverseaAllCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding registered for this layout id and returns it as this
    // abstract type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_oversea_all_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOverseaAllCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_oversea_all_city, null, false, component);
  }

  /**
   * Meant for a view tree already inflated from fragment_oversea_all_city; the default component
   * is supplied here.
   */
  public static FragmentOverseaAllCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverseaAllCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the base bind returns belongs to this layout id.
    return (FragmentOverseaAllCityBinding)bind(component, view, R.layout.fragment_oversea_all_city);
  }
}
