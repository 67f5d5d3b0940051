/*
 * Declares the view fields of the refund-details layout and the static ways to create or attach a
 * binding for R.layout.activity_refund_details. The views are an included action bar, a
 * LinearLayout and a plain View. The short inflate and bind overloads fill in DataBindingUtil's
 * default component and forward to the component-taking forms. Those forms pass the fixed layout
 * id to ViewDataBinding. A concrete subclass supplies the views through the constructor.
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

public abstract class ActivityRefundDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarLeftIvRightTvBinding actionbar;

  @NonNull
  public final LinearLayout llStep3;

  /**
   * This field is typed as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View vStep3;

  public ActivityRefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarLeftIvRightTvBinding actionbar, LinearLayout llStep3, View vStep3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    // Registers this binding as the action bar's container; rebind requests from the nested
    // binding are routed up to this one.
    setContainedBinding(this.actionbar);
    this.llStep3 = llStep3;
    this.vStep3 = vStep3;
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRefundDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // ViewDataBinding inflates activity_refund_details and returns the binding type for that
    // layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated without a parent and not attached, so no parent layout params apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund_details, null, false, bindingComponent);
  }

  @Deprecated
  public static ActivityRefundDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of activity_refund_details for this cast to succeed.
    return (ActivityRefundDetailsBinding)bind(bindingComponent, view, R.layout.activity_refund_details);
  }
}
