/*
 * Gives typed access to the activity_general_info layout: the included action bar binding, a
 * TabLayout and a ViewPager. It creates instances by inflating or binding that layout. The
 * constructor stores each view in a final field and registers the action bar as a contained
 * binding. Inflate and bind calls without a component default to
 * DataBindingUtil.getDefaultComponent() and go through the deprecated overloads. Those overloads
 * pass R.layout.activity_general_info to ViewDataBinding and cast the result.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lormelia.xiata.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityGeneralInfoBinding extends ViewDataBinding {
  /**
   * Included action bar binding. It is contained, so it is rebound and given the lifecycle owner
   * through this binding.
   */
  @NonNull
  public final ActionbarLeftIvRightTvBinding actionbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views are resolved by the subclass before this runs, and they cannot change afterwards.
   */
  public ActivityGeneralInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarLeftIvRightTvBinding actionbar, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    // This is registered after assignment. Leaving it out would stop this binding's rebinding from
    // reaching the action bar.
    setContainedBinding(this.actionbar);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding for
    // R.layout.activity_general_info. When attachToRoot is false, root only provides layout
    // parameters.
    return (ActivityGeneralInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_general_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so it has to be attached by the caller.
    return (ActivityGeneralInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_general_info, null, false, component);
  }

  public static ActivityGeneralInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_general_info layout, since the layout id decides
    // which binding class is returned.
    return (ActivityGeneralInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_general_info);
  }
}
