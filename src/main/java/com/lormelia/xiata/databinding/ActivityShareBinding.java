/*
 * Gives typed access to the three views of the activity_share layout: two ImageViews and a back
 * TextView. Instances come from the static inflate methods, which build the tree from
 * R.layout.activity_share, or from bind, which wraps a tree already inflated. Both cast the
 * ViewDataBinding the library returns to this type. The constructor only stores the view
 * references it receives.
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

public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFaceToFace;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvBack;

  public ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFaceToFace, ImageView ivShare, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFaceToFace = ivFaceToFace;
    this.ivShare = ivShare;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of ViewDataBinding.inflateInternal, which inflates R.layout.activity_share
    // and adds it under root only when attachToRoot is true.
    return (ActivityShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from activity_share, instead of inflating a new one.
   */
  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShareBinding)ViewDataBinding.bind(component, view, R.layout.activity_share);
  }
}
