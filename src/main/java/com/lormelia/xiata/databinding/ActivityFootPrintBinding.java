/*
 * Exposes the views of the activity_foot_print layout: the included action bar binding, a no-data
 * LinearLayout, a SmartRefreshLayout and a RecyclerView. It also creates instances by inflation or
 * by binding an existing view. The constructor keeps each supplied view in a final field and
 * registers the action bar as a contained binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those use
 * R.layout.activity_foot_print with ViewDataBinding and cast the result.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFootPrintBinding extends ViewDataBinding {
  /**
   * Included action bar binding, registered as contained so that it is executed and invalidated
   * together with this binding.
   */
  @NonNull
  public final ActionbarLeftIvRightTvBinding actionbar;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFootPrint;

  /**
   * The arguments arrive already cast from the subclass's binding array, in the order this
   * signature declares.
   */
  public ActivityFootPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarLeftIvRightTvBinding actionbar, LinearLayout llNoData,
      SmartRefreshLayout refreshLayout, RecyclerView rvFootPrint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    // This is registered after the field is set. Without it, the included action bar would be left
    // out of this binding's rebinding.
    setContainedBinding(this.actionbar);
    this.llNoData = llNoData;
    this.refreshLayout = refreshLayout;
    this.rvFootPrint = rvFootPrint;
  }

  @NonNull
  public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil.getDefaultComponent() supplied as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type because inflateInternal creates the binding tied to
    // R.layout.activity_foot_print. Root is only a layout-parameter source unless attachToRoot is
    // true.
    return (ActivityFootPrintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_foot_print, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return (ActivityFootPrintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_foot_print, null, false, component);
  }

  public static ActivityFootPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFootPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_foot_print layout, since that layout id
    // picks the binding class.
    return (ActivityFootPrintBinding)ViewDataBinding.bind(component, view, R.layout.activity_foot_print);
  }
}
