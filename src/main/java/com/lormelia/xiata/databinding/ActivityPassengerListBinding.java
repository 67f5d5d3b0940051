/*
 * Declares the view fields of the passenger-list layout and the static entry points that create or
 * attach a binding for R.layout.activity_passenger_list. The fields are an included action bar, an
 * add-passenger LinearLayout and a RecyclerView. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the component-taking forms. Those forms call
 * into ViewDataBinding with the fixed layout id. A concrete subclass supplies the views through
 * the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;

public abstract class ActivityPassengerListBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarLeftIvRightTvBinding actionbar;

  @NonNull
  public final LinearLayout llAddPassenger;

  @NonNull
  public final RecyclerView rvData;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the implementation subclass
   * passes 1.
   */
  public ActivityPassengerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarLeftIvRightTvBinding actionbar, LinearLayout llAddPassenger, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    // Registers this binding as the action bar's container, so rebind requests from the nested
    // binding are routed through this one.
    setContainedBinding(this.actionbar);
    this.llAddPassenger = llAddPassenger;
    this.rvData = rvData;
  }

  @NonNull
  public static ActivityPassengerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPassengerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassengerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // ViewDataBinding inflates the layout and builds the matching binding type, with the given
    // root and attachToRoot applied as in LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_passenger_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPassengerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassengerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot set to false returns the layout detached. No parent layout
    // params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_passenger_list, null, false, bindingComponent);
  }

  @Deprecated
  public static ActivityPassengerListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of activity_passenger_list inflated with data binding.
    return (ActivityPassengerListBinding)bind(bindingComponent, view, R.layout.activity_passenger_list);
  }
}
