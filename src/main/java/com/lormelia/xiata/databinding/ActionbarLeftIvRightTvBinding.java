/*
 * Abstract binding for the actionbar_left_iv_right_tv layout, holding its back, center and right
 * TextViews and its root LinearLayout. The constructor copies those four views into alias fields,
 * so each alias is the very object of its source field. Every inflate and bind overload ends in
 * ViewDataBinding with this layout's resource, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public abstract class ActionbarLeftIvRightTvBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView center;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView right;
  // The screens also call back, center, right and rootLayout by these names.
  public final TextView backView, backButton, ivBack;
  public final TextView title, titleText, titleView, tvTitle;
  public final TextView rightText, tvRight, rightIcon, delete;
  public final LinearLayout actionBarLayout;

  /**
   * Called from the Impl with views taken from mapBindings; the Impl passes 0 as _localFieldCount
   * because this layout observes nothing.
   */
  public ActionbarLeftIvRightTvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView back, TextView center, LinearLayout rootLayout, TextView right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.center = center;
    this.rootLayout = rootLayout;
    this.right = right;
    this.backView = this.backButton = this.ivBack = back;
    this.title = this.titleText = this.titleView = this.tvTitle = center;
    this.rightText = this.tvRight = this.rightIcon = this.delete = right;
    this.actionBarLayout = rootLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated view is
   * added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActionbarLeftIvRightTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActionbarLeftIvRightTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionbarLeftIvRightTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.actionbar_left_iv_right_tv, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActionbarLeftIvRightTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionbarLeftIvRightTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.actionbar_left_iv_right_tv, null, false, component);
  }

  @Deprecated
  public static ActionbarLeftIvRightTvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionbarLeftIvRightTvBinding)ViewDataBinding.bind(component, view, R.layout.actionbar_left_iv_right_tv);
  }
}
