/*
 * Abstract binding for activity_activities_notice, holding the included action bar binding, a
 * SmartRefreshLayout and a RecyclerView, with activitiesList as a second final name for
 * rvActivities. Every inflate and bind overload resolves through ViewDataBinding with this
 * layout's resource, and passes DataBindingUtil's default component when none is given.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityActivitiesNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarLeftIvRightTvBinding actionbarBinding;

  /**
   * Its default header and footer come from the factories that MyApplication's static initializer
   * installs.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvActivities;
  public final RecyclerView activitiesList; // the name ActivitiesNoticeActivity uses

  /**
   * The Impl passes 1 as _localFieldCount, because the included action bar is the one observed
   * field.
   */
  public ActivityActivitiesNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarLeftIvRightTvBinding actionbarBinding,
      SmartRefreshLayout refreshLayout, RecyclerView rvActivities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarBinding = actionbarBinding;
    // Makes this binding the action bar's container, so the child's rebind requests go through
    // here.
    setContainedBinding(this.actionbarBinding);
    this.refreshLayout = refreshLayout;
    this.rvActivities = rvActivities;
    // This is the same RecyclerView object, so an adapter set through either name serves the one
    // list.
    this.activitiesList = rvActivities;
  }

  /**
   * With attachToRoot false, root supplies only layout params; with true, the view is added to
   * root.
   */
  @NonNull
  public static ActivityActivitiesNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityActivitiesNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivitiesNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_activities_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivitiesNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivitiesNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_activities_notice, null, false, component);
  }

  @Deprecated
  public static ActivityActivitiesNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityActivitiesNoticeBinding)ViewDataBinding.bind(component, view, R.layout.activity_activities_notice);
  }
}
