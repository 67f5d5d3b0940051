/*
 * Holds typed references for the order-notice screen: an included action-bar binding, a
 * SmartRefreshLayout and a RecyclerView. The inflate and bind overloads all route through
 * ViewDataBinding with R.layout.activity_order_notice. The concrete subclass supplies the located
 * views to the constructor.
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

public abstract class ActivityOrderNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarLeftIvRightTvBinding actionbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrderNotice;

  public ActivityOrderNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarLeftIvRightTvBinding actionbar, SmartRefreshLayout refreshLayout,
      RecyclerView rvOrderNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    // Registers the action bar as a child binding, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.actionbar);
    this.refreshLayout = refreshLayout;
    this.rvOrderNotice = rvOrderNotice;
  }

  @NonNull
  public static ActivityOrderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_order_notice is the only layout these factories inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_notice, null, false, component);
  }

  @Deprecated
  public static ActivityOrderNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the library yields a binding of another type.
    return (ActivityOrderNoticeBinding) ViewDataBinding.bind(component, view, R.layout.activity_order_notice);
  }
}
