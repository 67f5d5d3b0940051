/*
 * Gives typed access to the four views of the activity_search_city layout: a search field, a
 * cancel label, a SmartRefreshLayout and a RecyclerView. Callers get an instance in one of two
 * ways. The static inflate methods build the view tree from R.layout.activity_search_city, and
 * bind wraps a view tree that already exists. Both paths cast whatever ViewDataBinding the library
 * returns to this type. The constructor only stores the view references it is handed, so the
 * concrete subclass decides which view goes into which field.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchCityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSearchData;

  @NonNull
  public final TextView tvCancel;

  /**
   * Keeps the views it is given in final fields and passes _localFieldCount straight to
   * ViewDataBinding; the subclass shown passes 0 here.
   */
  public ActivitySearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, SmartRefreshLayout refreshLayout, RecyclerView rvSearchData,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.refreshLayout = refreshLayout;
    this.rvSearchData = rvSearchData;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySearchCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySearchCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_city, null, false, component);
  }

  /**
   * Use when the view tree was already inflated from activity_search_city, instead of inflating a
   * new one.
   */
  public static ActivitySearchCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchCityBinding)ViewDataBinding.bind(component, view, R.layout.activity_search_city);
  }
}
