/*
 * Declares the typed views of the city list screen and the static factories that inflate or bind
 * R.layout.activity_internal_city into this type. The constructor stores five views and then
 * exposes two of them a second time under other names. So rlSelect and tvCancel are the same
 * objects as bottomText and topText.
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
import com.views.SideLetterBar;

public abstract class ActivityInternalCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView bottomText;
  /**
   * These are not separate views: each one aliases a field above and is assigned in the
   * constructor.
   */
  public final TextView rlSelect, tvCancel; // the names InternalCityActivity uses

  public ActivityInternalCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cityList, SideLetterBar sideLetterBar, TextView topText, TextView middleText,
      TextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityList = cityList;
    this.sideLetterBar = sideLetterBar;
    this.topText = topText;
    this.middleText = middleText;
    this.bottomText = bottomText;
    // rlSelect refers to bottomText and tvCancel to topText, so a listener or text set through
    // either name lands on the same TextView. Changing one of these assignments changes which view
    // the activity code reaches.
    this.rlSelect = bottomText;
    this.tvCancel = topText;
  }

  @NonNull
  public static ActivityInternalCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInternalCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInternalCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the ViewDataBinding returned for R.layout.activity_internal_city to this type.
    return (ActivityInternalCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_internal_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInternalCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInternalCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller places the returned root.
    return (ActivityInternalCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_internal_city, null, false, component);
  }

  @Deprecated
  public static ActivityInternalCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInternalCityBinding)ViewDataBinding.bind(component, view, R.layout.activity_internal_city);
  }
}
