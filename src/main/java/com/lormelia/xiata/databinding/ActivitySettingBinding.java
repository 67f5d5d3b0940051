/*
 * Gives typed access to the activity_setting layout: an included action bar with its own binding,
 * four LinearLayout rows and three TextViews. The static inflate methods build the tree from
 * R.layout.activity_setting, and the bind methods wrap an existing tree. Each ends in a
 * ViewDataBinding call whose result is cast to this type. The constructor stores the references
 * and links the action bar binding to this one, so the included layout's rebinding is driven
 * through this binding.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarLeftIvRightTvBinding actionbar;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvVersion;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarLeftIvRightTvBinding actionbar, LinearLayout llAboutUs, LinearLayout llCache,
      LinearLayout llTop, LinearLayout llUpdate, TextView tvCache, TextView tvExit,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    // Called right after actionbar is assigned, since setContainedBinding needs the child binding
    // instance; it registers actionbar as contained in this binding.
    setContainedBinding(this.actionbar);
    this.llAboutUs = llAboutUs;
    this.llCache = llCache;
    this.llTop = llTop;
    this.llUpdate = llUpdate;
    this.tvCache = tvCache;
    this.tvExit = tvExit;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_setting, instead of inflating a new one.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting);
  }
}
