/*
 * Declares the check-in conditions screen's views. These are an included action bar and three
 * count rows for rooms, men and kids, each a LinearLayout with minus and plus ImageViews and a
 * count TextView. There are also a RecyclerView, a shadow image, a confirm TextView, tvWarm and a
 * plain View. The static inflate and bind methods build or attach the
 * R.layout.activity_check_in_conditions tree and return it typed as this class. The overloads that
 * take no component use DataBindingUtil's default.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;

public abstract class ActivityCheckInConditionsBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarLeftIvRightTvBinding actionbar;

  @NonNull
  public final ImageView ivKidMinus;

  @NonNull
  public final ImageView ivKidPlus;

  @NonNull
  public final ImageView ivManMinus;

  @NonNull
  public final ImageView ivManPlus;

  @NonNull
  public final ImageView ivRoomMinus;

  @NonNull
  public final ImageView ivRoomPlus;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final LinearLayout llKid;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final RecyclerView rvKidData;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvKidCount;

  @NonNull
  public final TextView tvManCount;

  @NonNull
  public final TextView tvRoomCount;

  @NonNull
  public final TextView tvWarm;

  @NonNull
  public final View view;

  /**
   * Parameters are positional and grouped by type, then name, rather than by screen order. A
   * subclass must pass each located view in exactly this order. Because six arguments are
   * ImageViews, putting a minus button where a plus is expected compiles and runs without any
   * error.
   */
  public ActivityCheckInConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarLeftIvRightTvBinding actionbar, ImageView ivKidMinus,
      ImageView ivKidPlus, ImageView ivManMinus, ImageView ivManPlus, ImageView ivRoomMinus,
      ImageView ivRoomPlus, ImageView ivShadow, LinearLayout llKid, LinearLayout llMan,
      LinearLayout llRoom, RecyclerView rvKidData, TextView tvConfirm, TextView tvKidCount,
      TextView tvManCount, TextView tvRoomCount, TextView tvWarm, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    // Makes the action bar a child of this binding, so rebind requests from the included layout
    // are routed through this binding.
    setContainedBinding(this.actionbar);
    this.ivKidMinus = ivKidMinus;
    this.ivKidPlus = ivKidPlus;
    this.ivManMinus = ivManMinus;
    this.ivManPlus = ivManPlus;
    this.ivRoomMinus = ivRoomMinus;
    this.ivRoomPlus = ivRoomPlus;
    this.ivShadow = ivShadow;
    this.llKid = llKid;
    this.llMan = llMan;
    this.llRoom = llRoom;
    this.rvKidData = rvKidData;
    this.tvConfirm = tvConfirm;
    this.tvKidCount = tvKidCount;
    this.tvManCount = tvManCount;
    this.tvRoomCount = tvRoomCount;
    this.tvWarm = tvWarm;
    // view is the plain View from the layout, not the root; the root is held by the subclass.
    this.view = view;
  }

  @NonNull
  public static ActivityCheckInConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout parameters for the inflated root. The tree is added
    // under root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCheckInConditionsBinding bind(@NonNull View view) {
    // view must be the root of an already inflated activity_check_in_conditions tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckInConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_check_in_conditions and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<ActivityCheckInConditionsBinding>inflateInternal(inflater, R.layout.activity_check_in_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckInConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckInConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout attributes from the XML are not applied until
    // the caller adds the view to a parent.
    return ViewDataBinding.<ActivityCheckInConditionsBinding>inflateInternal(inflater, R.layout.activity_check_in_conditions, null, false, component);
  }

  @Deprecated
  public static ActivityCheckInConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind lookup is keyed on the layout id, and the result is cast here.
    return (ActivityCheckInConditionsBinding) bind(component, view, R.layout.activity_check_in_conditions);
  }
}
