/*
 * Gives typed access to the views of the activity_email layout and to the included action bar
 * binding, and builds instances by inflating or binding that layout. The constructor receives each
 * view already looked up and stores it in a final field. It registers the action bar binding with
 * setContainedBinding, so rebinding and lifecycle changes on this binding reach it. Each inflate
 * or bind overload that takes no component calls its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(). Those counterparts call inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_email and cast the result to this type.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;
import com.views.ClearEditText;

public abstract class ActivityEmailBinding extends ViewDataBinding {
  /**
   * Binding of the included action bar layout. The constructor registers it as contained, so this
   * binding drives its pending bindings.
   */
  @NonNull
  public final ActionbarLeftIvRightTvBinding actionbar;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final EditText etImgCode;

  @NonNull
  public final ClearEditText etNewEmail;

  @NonNull
  public final ClearEditText etOldEmail;

  @NonNull
  public final ImageView ivImgCode;

  @NonNull
  public final LinearLayout llChangeEmail;

  @NonNull
  public final LinearLayout llOld;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetSms;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate. Every argument
   * after it must already be resolved from the inflated tree, because the fields are final and set
   * only here.
   */
  public ActivityEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarLeftIvRightTvBinding actionbar, ClearEditText etCode, EditText etImgCode,
      ClearEditText etNewEmail, ClearEditText etOldEmail, ImageView ivImgCode,
      LinearLayout llChangeEmail, LinearLayout llOld, TextView tvConfirm, TextView tvGetSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    // This runs after the assignment because it takes the field value. Without it, executing or
    // invalidating this binding would not reach the included action bar.
    setContainedBinding(this.actionbar);
    this.etCode = etCode;
    this.etImgCode = etImgCode;
    this.etNewEmail = etNewEmail;
    this.etOldEmail = etOldEmail;
    this.ivImgCode = ivImgCode;
    this.llChangeEmail = llChangeEmail;
    this.llOld = llOld;
    this.tvConfirm = tvConfirm;
    this.tvGetSms = tvGetSms;
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil.getDefaultComponent() passed as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.activity_email. When attachToRoot is false, root only supplies layout parameters
    // and the inflated view is not added to it.
    return (ActivityEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent, and the caller
    // must attach it to a container.
    return (ActivityEmailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_email, null, false, component);
  }

  public static ActivityEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_email layout, since the layout
    // id passed here selects the binding class that is returned.
    return (ActivityEmailBinding)ViewDataBinding.bind(component, view, R.layout.activity_email);
  }
}
