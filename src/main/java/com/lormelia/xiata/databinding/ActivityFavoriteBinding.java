/*
 * Holds the views of the activity_favorite layout, namely the included action bar binding, a
 * SmartRefreshLayout and a RecyclerView, and builds instances by inflating or binding that layout.
 * The constructor stores each view passed in and registers the action bar as a contained binding.
 * The inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and call the deprecated forms. Those forms call ViewDataBinding with R.layout.activity_favorite
 * and cast the result.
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

public abstract class ActivityFavoriteBinding extends ViewDataBinding {
  /**
   * Included action bar binding. It is contained, so this binding's rebinding and lifecycle
   * propagate to it.
   */
  @NonNull
  public final ActionbarLeftIvRightTvBinding actionbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFavoriteData;

  /**
   * The view arguments come from the subclass's mapped binding array. They are fixed for the life
   * of the binding.
   */
  public ActivityFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarLeftIvRightTvBinding actionbar, SmartRefreshLayout refreshLayout,
      RecyclerView rvFavoriteData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    // This must follow the assignment, because it registers the stored field. Without it, the
    // action bar would not be executed or invalidated along with this binding.
    setContainedBinding(this.actionbar);
    this.refreshLayout = refreshLayout;
    this.rvFavoriteData = rvFavoriteData;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal creating the binding class that belongs to
    // R.layout.activity_favorite. When attachToRoot is false, root is used only for layout
    // parameters.
    return (ActivityFavoriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the returned root view still has to be added to a
    // container.
    return (ActivityFavoriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_favorite, null, false, component);
  }

  public static ActivityFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_favorite layout, because the binding returned is
    // chosen by that layout id.
    return (ActivityFavoriteBinding)ViewDataBinding.bind(component, view, R.layout.activity_favorite);
  }
}
