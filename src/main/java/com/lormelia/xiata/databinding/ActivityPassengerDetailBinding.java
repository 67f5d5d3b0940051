/*
 * Holds typed references for the passenger-detail layout: an included action-bar binding and six
 * TextViews named by position, first through sixth. Instances come from inflate or bind, each
 * routed through ViewDataBinding with R.layout.activity_passenger_detail. The library builds the
 * instance and supplies the views to the constructor.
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

import com.lormelia.xiata.R;

public abstract class ActivityPassengerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarLeftIvRightTvBinding actionbar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  /**
   * The six TextViews arrive in order, first to sixth. Because all share one type, swapping two
   * arguments would compile and silently misassign the fields.
   */
  public ActivityPassengerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarLeftIvRightTvBinding actionbar, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
      TextView sixthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    // Ties the included action bar to this binding so its rebind requests go through this parent.
    setContainedBinding(this.actionbar);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @NonNull
  public static ActivityPassengerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPassengerDetailBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_passenger_detail instead of inflating a
    // new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassengerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_passenger_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassengerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassengerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_passenger_detail, null, false, component);
  }

  @Deprecated
  public static ActivityPassengerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the library returns a binding of another type.
    return (ActivityPassengerDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_passenger_detail);
  }
}
