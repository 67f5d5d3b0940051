/*
 * Abstract binding for the bottom pop-up layout that holds two TextViews, each also reachable
 * under a second name. The constructor stores both views, then assigns the same objects to
 * clearView and confirmView, so the paired names cannot diverge. Static inflate and bind overloads
 * route to inflateInternal or the base bind with layout_pop_bot, supplying the default component
 * where none is passed.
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

public abstract class LayoutPopBotBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;
  public final TextView clearView, confirmView; // the names HotelSearchActivity uses

  /**
   * Only two views are passed in; any concrete subclass supplies them in this order.
   */
  public LayoutPopBotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.clearView = firstText;
    this.confirmView = secondText;
  }

  @NonNull
  public static LayoutPopBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPopBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pop_bot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPopBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new tree is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pop_bot, null, false, component);
  }

  public static LayoutPopBotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopBotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_pop_bot.
    return (LayoutPopBotBinding)bind(component, view, R.layout.layout_pop_bot);
  }
}
