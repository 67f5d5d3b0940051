/*
 * Abstract binding for activity_add_and_edit_passenger, holding the included action bar binding,
 * six ClearEditText inputs and two TextViews. The constructor gives the action bar, every input
 * and textView2 a second final name, so each pair of names refers to one view. Its inflate and
 * bind overloads follow the same pattern as the other bindings, on
 * R.layout.activity_add_and_edit_passenger.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;
import com.views.ClearEditText;

public abstract class ActivityAddAndEditPassengerBinding extends ViewDataBinding {
  /**
   * This is a binding rather than a View, and it is also reachable as actionbar.
   */
  @NonNull
  public final ActionbarLeftIvRightTvBinding actionbarBinding;

  /**
   * These are positional names; the constructor sets the alias each one receives.
   */
  @NonNull
  public final ClearEditText editText1;

  @NonNull
  public final ClearEditText editText2;

  @NonNull
  public final ClearEditText editText3;

  @NonNull
  public final ClearEditText editText4;

  @NonNull
  public final ClearEditText editText5;

  @NonNull
  public final ClearEditText editText6;

  /**
   * textView1 is the one field given no alias.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;
  // AddAndEditPassengerActivity and the Impl call the same views by these names.
  public final ActionbarLeftIvRightTvBinding actionbar;
  public final ClearEditText firstNameCnInput, firstNameInput, certCodeInput, lastNameCnInput, lastNameInput, mobileInput;
  /**
   * This is the same TextView as textView2.
   */
  public final TextView submitButton;

  /**
   * Argument order decides the aliases: editText6 always becomes mobileInput, so swapping two
   * ClearEditText arguments swaps the inputs those aliases name.
   */
  public ActivityAddAndEditPassengerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarLeftIvRightTvBinding actionbarBinding,
      ClearEditText editText1, ClearEditText editText2, ClearEditText editText3,
      ClearEditText editText4, ClearEditText editText5, ClearEditText editText6,
      TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarBinding = actionbarBinding;
    // Marks the action bar as contained here, so its rebind requests pass through this binding.
    setContainedBinding(this.actionbarBinding);
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.textView1 = textView1;
    this.textView2 = textView2;
    // This is the same object as actionbarBinding, so its views change identically whichever name
    // a caller uses.
    this.actionbar = actionbarBinding;
    this.firstNameCnInput = editText1;
    this.firstNameInput = editText2;
    this.certCodeInput = editText3;
    this.lastNameCnInput = editText4;
    this.lastNameInput = editText5;
    this.mobileInput = editText6;
    this.submitButton = textView2;
  }

  /**
   * With attachToRoot false, root only provides layout params; with true, the view is added to
   * root.
   */
  @NonNull
  public static ActivityAddAndEditPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddAndEditPassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAndEditPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_and_edit_passenger, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityAddAndEditPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAndEditPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_and_edit_passenger, null, false, component);
  }

  /**
   * Takes a view already inflated from activity_add_and_edit_passenger and casts the result to
   * this type.
   */
  @Deprecated
  public static ActivityAddAndEditPassengerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddAndEditPassengerBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_and_edit_passenger);
  }
}
