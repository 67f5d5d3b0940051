/*
 * Declares the view fields of the search-by-area layout and the static entry points for
 * R.layout.activity_search_by_area. The fields include a ClearEditText, an included edit layout
 * binding, the root LinearLayout, a RelativeLayout, a RecyclerView and a TextView. Unlike the
 * other layouts here, the root view is exposed as the field llRoot. The inflate and bind overloads
 * without a component use DataBindingUtil's default component and forward to the component-taking
 * forms, which pass the fixed layout id to ViewDataBinding.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.views.ClearEditText;

public abstract class ActivitySearchByAreaBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LayoutSearchByAreaEditBinding layoutSearchByAreaEdit;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvCancel;

  /**
   * The parameters are in field-name order. The subclass casts its slots to match, for example
   * placing slot 3 first as etSearch.
   */
  public ActivitySearchByAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearch, LayoutSearchByAreaEditBinding layoutSearchByAreaEdit,
      LinearLayout llRoot, RelativeLayout rlContent, RecyclerView rvData, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.layoutSearchByAreaEdit = layoutSearchByAreaEdit;
    // Registers this binding as the container of the included edit layout, so the nested binding's
    // rebind requests go through this one.
    setContainedBinding(this.layoutSearchByAreaEdit);
    this.llRoot = llRoot;
    this.rlContent = rlContent;
    this.rvData = rvData;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivitySearchByAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in; the four-argument form that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchByAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchByAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_by_area, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySearchByAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchByAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_by_area, null, false, bindingComponent);
  }

  @Deprecated
  public static ActivitySearchByAreaBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of activity_search_by_area.
    return (ActivitySearchByAreaBinding)bind(bindingComponent, view, R.layout.activity_search_by_area);
  }
}
