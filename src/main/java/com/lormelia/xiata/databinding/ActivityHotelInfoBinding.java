/*
 * Declares the typed view fields of the hotel info screen and the static factories that inflate or
 * bind R.layout.activity_hotel_info into this type. Each factory passes the default component or a
 * given one to ViewDataBinding and casts the result. The constructor stores the views and
 * registers the included action bar binding as a child.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;
import com.google.android.material.tabs.TabLayout;
import com.views.AnchorPointScrollView;

/**
 * Abstract; ActivityHotelInfoBindingImpl in this package supplies the slot mapping and the
 * rebinding logic.
 */
public abstract class ActivityHotelInfoBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarLeftIvRightTvBinding actionBarBinding;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final AnchorPointScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  public ActivityHotelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarLeftIvRightTvBinding actionBarBinding, LinearLayout totalLayout,
      AnchorPointScrollView scrollView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBinding = actionBarBinding;
    // Registers the included binding as contained in this one, so it is tied to this parent's
    // rebinding instead of running on its own.
    setContainedBinding(this.actionBarBinding);
    this.totalLayout = totalLayout;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityHotelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot go unchanged to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHotelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if this layout resource maps to this binding type.
    return (ActivityHotelInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hotel_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must place the returned root in a parent.
    return (ActivityHotelInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hotel_info, null, false, component);
  }

  @Deprecated
  public static ActivityHotelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHotelInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_hotel_info);
  }
}
