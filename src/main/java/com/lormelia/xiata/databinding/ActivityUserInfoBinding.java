/*
 * Gives typed access to the activity_user_info layout: an included action bar with its own
 * binding, a NiceImageView avatar, five LinearLayout rows and four TextViews. Static inflate
 * methods build the tree from R.layout.activity_user_info, and bind wraps a tree already inflated.
 * Each casts the ViewDataBinding returned by the library to this type. The constructor stores the
 * references and links the action bar binding to this one.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;
import com.shehuan.niv.NiceImageView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarLeftIvRightTvBinding actionbar;

  @NonNull
  public final NiceImageView avatarImage;

  @NonNull
  public final LinearLayout llItemOne;

  @NonNull
  public final LinearLayout llItemTwo;

  @NonNull
  public final LinearLayout llItemThree;

  @NonNull
  public final LinearLayout llItemFour;

  @NonNull
  public final TextView tvItemOne;

  @NonNull
  public final TextView tvItemTwo;

  @NonNull
  public final TextView tvItemThree;

  /**
   * llItemFive is declared after the TextViews, and the constructor takes it in the same position,
   * between tvItemThree and tvItemFour, so callers must follow that order.
   */
  @NonNull
  public final LinearLayout llItemFive;

  @NonNull
  public final TextView tvItemFour;

  public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarLeftIvRightTvBinding actionbar, NiceImageView avatarImage, LinearLayout llItemOne,
      LinearLayout llItemTwo, LinearLayout llItemThree, LinearLayout llItemFour,
      TextView tvItemOne, TextView tvItemTwo, TextView tvItemThree, LinearLayout llItemFive,
      TextView tvItemFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    // Registers the included action bar binding with this binding right after the field is set,
    // before the other views are stored.
    setContainedBinding(this.actionbar);
    this.avatarImage = avatarImage;
    this.llItemOne = llItemOne;
    this.llItemTwo = llItemTwo;
    this.llItemThree = llItemThree;
    this.llItemFour = llItemFour;
    this.tvItemOne = tvItemOne;
    this.tvItemTwo = tvItemTwo;
    this.tvItemThree = tvItemThree;
    this.llItemFive = llItemFive;
    this.tvItemFour = tvItemFour;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts whatever inflateInternal returns for R.layout.activity_user_info; with attachToRoot
    // true the tree is added under root.
    return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_user_info, instead of inflating a new one.
   */
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_info);
  }
}
