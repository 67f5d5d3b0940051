/*
 * Abstract binding for activity_about_us, holding the included action bar binding, an app
 * ImageView, a version TextView and a plain View, with versionText and divider as second names for
 * the last two. Its inflate and bind overloads follow the action bar binding's pattern, on
 * R.layout.activity_about_us.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  /**
   * This is a binding, not a View: the action bar's views are reached through it, for example
   * actionbarBinding.center.
   */
  @NonNull
  public final ActionbarLeftIvRightTvBinding actionbarBinding;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View view;
  public final TextView versionText; // the names AboutUsActivity uses
  public final View divider;

  /**
   * The Impl passes 1 as _localFieldCount, because the included binding is its one observed field.
   */
  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarLeftIvRightTvBinding actionbarBinding, ImageView ivApp, TextView tvVersion,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarBinding = actionbarBinding;
    // Marks the action bar as contained in this binding, so its rebind requests are routed through
    // this parent.
    setContainedBinding(this.actionbarBinding);
    this.ivApp = ivApp;
    this.tvVersion = tvVersion;
    this.view = view;
    // These are the same objects as tvVersion and view, so text set through either name shows in
    // one view.
    this.versionText = tvVersion;
    this.divider = view;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)ViewDataBinding.bind(component, view, R.layout.activity_about_us);
  }
}
