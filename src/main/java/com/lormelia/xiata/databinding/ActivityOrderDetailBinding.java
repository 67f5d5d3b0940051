/*
 * Holds typed references to each view with an id on the order-detail screen, plus static ways to
 * obtain them. A caller either inflates R.layout.activity_order_detail through one of the inflate
 * overloads or attaches to an existing tree through bind. Both routes go through ViewDataBinding,
 * which builds the concrete subclass and passes each located view into the constructor. All fields
 * are final and set once there, so after construction the object only serves as a view lookup.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;
import com.views.MoneyTextView;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final LinearLayout llBot;

  @NonNull
  public final LinearLayout llCancelInfo;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llHotelInfo;

  @NonNull
  public final LinearLayout llHotelMobile;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final LinearLayout llRefundProgress;

  @NonNull
  public final RelativeLayout rlCostDetail;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBreakfast;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvCancelPolicy;

  @NonNull
  public final TextView tvCheckData;

  @NonNull
  public final MoneyTextView tvFee;

  @NonNull
  public final TextView tvHotelLoc;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvInvoiceEmail;

  @NonNull
  public final TextView tvInvoiceName;

  @NonNull
  public final TextView tvOccupants;

  @NonNull
  public final TextView tvOnlinePay;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final TextView tvRoomInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusInfo;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final View vCancelInfo;

  @NonNull
  public final View vRefundProgress;

  @NonNull
  public final View vTop;
  // OrderDetailActivity calls the same views by these names.
  public final LinearLayout layoutHotel, layoutMap, layoutPhone;
  /**
   * Holds the same RelativeLayout object as rlCostDetail, not a second view, so a visibility or
   * listener change made through either name acts on one view.
   */
  public final RelativeLayout layoutCostDetail;
  /**
   * Points at the tvOccupants TextView, so text set through tvPassengers appears in tvOccupants
   * too, because both fields hold one reference.
   */
  public final TextView tvPassengers;

  /**
   * Views arrive by position, so this parameter order must match the subclass call. Swapping two
   * same-typed parameters, such as tvHotelName and tvHotelLoc, would still compile but wire fields
   * to the wrong views. _localFieldCount is handed to ViewDataBinding for its observed-field
   * tracking.
   */
  public ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivShadow, LinearLayout llBot, LinearLayout llCancelInfo,
      LinearLayout llCustomerService, LinearLayout llHotelInfo, LinearLayout llHotelMobile,
      LinearLayout llNavigation, LinearLayout llRefundProgress, RelativeLayout rlCostDetail,
      RelativeLayout rlTop, TextView tvBreakfast, AppCompatTextView tvCancel,
      TextView tvCancelPolicy, TextView tvCheckData, MoneyTextView tvFee, TextView tvHotelLoc,
      TextView tvHotelName, TextView tvInvoiceEmail, TextView tvInvoiceName, TextView tvOccupants,
      TextView tvOnlinePay, TextView tvOrderId, TextView tvOrderTime, AppCompatTextView tvPay,
      TextView tvRoomInfo, TextView tvStatus, TextView tvStatusInfo, TextView tvUserMobile,
      View vCancelInfo, View vRefundProgress, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShadow = ivShadow;
    this.llBot = llBot;
    this.llCancelInfo = llCancelInfo;
    this.llCustomerService = llCustomerService;
    this.llHotelInfo = llHotelInfo;
    this.llHotelMobile = llHotelMobile;
    this.llNavigation = llNavigation;
    this.llRefundProgress = llRefundProgress;
    this.rlCostDetail = rlCostDetail;
    this.rlTop = rlTop;
    this.tvBreakfast = tvBreakfast;
    this.tvCancel = tvCancel;
    this.tvCancelPolicy = tvCancelPolicy;
    this.tvCheckData = tvCheckData;
    this.tvFee = tvFee;
    this.tvHotelLoc = tvHotelLoc;
    this.tvHotelName = tvHotelName;
    this.tvInvoiceEmail = tvInvoiceEmail;
    this.tvInvoiceName = tvInvoiceName;
    this.tvOccupants = tvOccupants;
    this.tvOnlinePay = tvOnlinePay;
    this.tvOrderId = tvOrderId;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
    this.tvRoomInfo = tvRoomInfo;
    this.tvStatus = tvStatus;
    this.tvStatusInfo = tvStatusInfo;
    this.tvUserMobile = tvUserMobile;
    this.vCancelInfo = vCancelInfo;
    this.vRefundProgress = vRefundProgress;
    this.vTop = vTop;
    // The alias fields are filled from the same parameters, so layoutHotel is llHotelInfo,
    // layoutMap is llNavigation and layoutPhone is llHotelMobile.
    this.layoutHotel = llHotelInfo;
    this.layoutMap = llNavigation;
    this.layoutPhone = llHotelMobile;
    this.layoutCostDetail = rlCostDetail;
    this.tvPassengers = tvOccupants;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_order_detail instead of inflating a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With root null, the layout params
    // of the XML root element are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must place getRoot() into a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding returns a binding of this type; any other binding class
    // raises ClassCastException here.
    return (ActivityOrderDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_order_detail);
  }
}
