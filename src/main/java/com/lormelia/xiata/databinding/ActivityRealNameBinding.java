/*
 * Declares the view fields of the real-name layout and the static ways to create or attach a
 * binding for R.layout.activity_real_name. The views are an included action bar, two EditTexts,
 * two LinearLayouts and a TextView. Each short overload adds DataBindingUtil's default component
 * and forwards to the component-taking form, which passes the fixed layout id to ViewDataBinding.
 * The concrete subclass supplies the views to the constructor in the parameter order shown.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public abstract class ActivityRealNameBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarLeftIvRightTvBinding actionbar;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llUnReal;

  @NonNull
  public final TextView tvCommit;

  /**
   * The parameters are ordered by field name, so a subclass must cast its slots to match. For
   * example, etIdCard comes before etName.
   */
  public ActivityRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarLeftIvRightTvBinding actionbar, EditText etIdCard, EditText etName,
      LinearLayout llBg, LinearLayout llUnReal, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    // Registers this binding as the action bar's container, so a rebind request from the action
    // bar is passed up to this binding.
    setContainedBinding(this.actionbar);
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.llBg = llBg;
    this.llUnReal = llUnReal;
    this.tvCommit = tvCommit;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default component; the four-argument form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_name, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This form has no parent and attachToRoot is false, so the returned root is not attached to
    // any view group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_name, null, false, bindingComponent);
  }

  @Deprecated
  public static ActivityRealNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of activity_real_name.
    return (ActivityRealNameBinding)bind(bindingComponent, view, R.layout.activity_real_name);
  }
}
