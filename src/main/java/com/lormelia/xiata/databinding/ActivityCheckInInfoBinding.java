/*
 * Declares the views of the check-in info screen. These are three EditTexts, avatar and close
 * ImageViews, nine section LinearLayouts, two RecyclerViews, eight titles, eleven value TextViews,
 * a MoneyTextView and a divider. Unlike the screens with the included action bar, it holds no
 * child binding, so the constructor only stores references. The static inflate and bind methods
 * produce or attach the R.layout.activity_check_in_info tree, and those without a component go
 * through DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.views.MoneyTextView;

public abstract class ActivityCheckInInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSection1;

  @NonNull
  public final LinearLayout llSection2;

  @NonNull
  public final LinearLayout llSection3;

  @NonNull
  public final LinearLayout llSection4;

  @NonNull
  public final LinearLayout llSection5;

  @NonNull
  public final LinearLayout llSection6;

  @NonNull
  public final LinearLayout llSection7;

  @NonNull
  public final LinearLayout llSection8;

  @NonNull
  public final LinearLayout llSection9;
  public final LinearLayout llInternal; // llSection5 under the name CheckInInfoActivity uses

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvTitle8;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  /**
   * Both in field order and in constructor parameter order, moneyAmount sits between tvValue5 and
   * tvValue6.
   */
  @NonNull
  public final MoneyTextView moneyAmount;

  @NonNull
  public final TextView tvValue6;

  @NonNull
  public final TextView tvValue7;

  @NonNull
  public final TextView tvValue8;

  @NonNull
  public final TextView tvValue9;

  @NonNull
  public final TextView tvValue10;

  @NonNull
  public final TextView tvValue11;

  @NonNull
  public final View divider;

  /**
   * Parameters are positional, with long runs of the same type. Swapping two TextView or
   * LinearLayout arguments compiles and runs but shows content in the wrong place. No included
   * binding is taken, so setContainedBinding is never called.
   */
  public ActivityCheckInInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFirstName, EditText etLastName, EditText etIdCard, ImageView ivAvatar,
      ImageView ivClose, LinearLayout llSection1, LinearLayout llSection2, LinearLayout llSection3,
      LinearLayout llSection4, LinearLayout llSection5, LinearLayout llSection6,
      LinearLayout llSection7, LinearLayout llSection8, LinearLayout llSection9,
      RecyclerView rvList1, RecyclerView rvList2, TextView tvTitle1, TextView tvTitle2,
      TextView tvTitle3, TextView tvTitle4, TextView tvTitle5, TextView tvTitle6, TextView tvTitle7,
      TextView tvTitle8, TextView tvValue1, TextView tvValue2, TextView tvValue3, TextView tvValue4,
      TextView tvValue5, MoneyTextView moneyAmount, TextView tvValue6, TextView tvValue7,
      TextView tvValue8, TextView tvValue9, TextView tvValue10, TextView tvValue11, View divider) {
    // _localFieldCount tells the base class how many observed fields a subclass tracks. Nothing in
    // this constructor registers one.
    super(_bindingComponent, _root, _localFieldCount);
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etIdCard = etIdCard;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.llSection1 = llSection1;
    this.llSection2 = llSection2;
    this.llSection3 = llSection3;
    this.llSection4 = llSection4;
    this.llSection5 = llSection5;
    this.llSection6 = llSection6;
    this.llSection7 = llSection7;
    this.llSection8 = llSection8;
    this.llSection9 = llSection9;
    // No separate parameter feeds llInternal. Whatever arrives as llSection5 is reachable under
    // both names, so a change made through one, such as visibility, is seen through the other.
    this.llInternal = llSection5;
    this.rvList1 = rvList1;
    this.rvList2 = rvList2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    // Taken between tvValue5 and tvValue6. Any caller must keep that position, or a TextView cast
    // lands here.
    this.moneyAmount = moneyAmount;
    this.tvValue6 = tvValue6;
    this.tvValue7 = tvValue7;
    this.tvValue8 = tvValue8;
    this.tvValue9 = tvValue9;
    this.tvValue10 = tvValue10;
    this.tvValue11 = tvValue11;
    // divider is a plain View. The root view is not one of these fields.
    this.divider = divider;
  }

  @NonNull
  public static ActivityCheckInInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCheckInInfoBinding bind(@NonNull View view) {
    // view must be the root of an already inflated activity_check_in_info tree; nothing new is
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckInInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_check_in_info and returns its binding cast to
    // this type. When root is non-null it provides layout parameters, and the tree is added under
    // it only if attachToRoot is true.
    return ViewDataBinding.<ActivityCheckInInfoBinding>inflateInternal(inflater, R.layout.activity_check_in_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckInInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and does not attach, leaving that to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckInInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout attributes from the XML are not applied until
    // the view is added to a parent.
    return ViewDataBinding.<ActivityCheckInInfoBinding>inflateInternal(inflater, R.layout.activity_check_in_info, null, false, component);
  }

  @Deprecated
  public static ActivityCheckInInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind lookup is keyed on R.layout.activity_check_in_info, and its result is cast to
    // this type.
    return (ActivityCheckInInfoBinding) bind(component, view, R.layout.activity_check_in_info);
  }
}
