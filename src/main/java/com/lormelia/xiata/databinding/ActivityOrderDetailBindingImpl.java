/*
 * Concrete binding for the order-detail layout. It maps the root and 32 id-carrying views into a
 * 33-slot array, hands them to the parent constructor, and tracks one dirty flag. No variables or
 * observed fields are stored, so executeBindings only clears the flag and onFieldChange never
 * reports a change. Construction ends with invalidateAll, which marks the binding dirty and
 * requests a rebind; that rebind runs executeBindings, which sets the flag back to zero.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array, with slots running 1 to 32 and slot 0
   * kept for the root. For example, R.id.tv_fee maps to slot 8, which the constructor casts to
   * MoneyTextView for tvFee. Adding an id needs an unused slot and a larger count in mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Starts at -1, with all bits set, and becomes 1 in the constructor's invalidateAll. A value of
   * 0 means nothing is pending.
   */
  public long mDirtyFlags = -1L;

  static  {
    // There are no included layouts, so mapBindings resolves only direct ids.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_top, 1);
    sViewsWithIds.put(R.id.rl_top, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_status, 4);
    sViewsWithIds.put(R.id.tv_status_info, 5);
    sViewsWithIds.put(R.id.rl_cost_detail, 6);
    sViewsWithIds.put(R.id.tv_online_pay, 7);
    sViewsWithIds.put(R.id.tv_fee, 8);
    sViewsWithIds.put(R.id.ll_cancel_info, 9);
    sViewsWithIds.put(R.id.tv_cancel_policy, 10);
    sViewsWithIds.put(R.id.v_cancel_info, 11);
    sViewsWithIds.put(R.id.ll_refund_progress, 12);
    sViewsWithIds.put(R.id.v_refund_progress, 13);
    sViewsWithIds.put(R.id.ll_hotel_info, 14);
    sViewsWithIds.put(R.id.tv_hotel_name, 15);
    sViewsWithIds.put(R.id.tv_hotel_loc, 16);
    sViewsWithIds.put(R.id.tv_room_info, 17);
    sViewsWithIds.put(R.id.tv_check_data, 18);
    sViewsWithIds.put(R.id.tv_occupants, 19);
    sViewsWithIds.put(R.id.tv_breakfast, 20);
    sViewsWithIds.put(R.id.tv_user_mobile, 21);
    sViewsWithIds.put(R.id.ll_hotel_mobile, 22);
    sViewsWithIds.put(R.id.ll_customer_service, 23);
    sViewsWithIds.put(R.id.ll_navigation, 24);
    sViewsWithIds.put(R.id.tv_invoice_name, 25);
    sViewsWithIds.put(R.id.tv_invoice_email, 26);
    sViewsWithIds.put(R.id.tv_order_id, 27);
    sViewsWithIds.put(R.id.tv_order_time, 28);
    sViewsWithIds.put(R.id.iv_shadow, 29);
    sViewsWithIds.put(R.id.ll_bot, 30);
    sViewsWithIds.put(R.id.tv_cancel, 31);
    sViewsWithIds.put(R.id.tv_pay, 32);
  }

  public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 33 is the array size: slot 0 for the root plus 32 id slots. It must exceed the largest slot
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  public ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type the parent constructor expects, in parameter order; for
    // example, bindings[3] becomes ivBack and bindings[1] becomes vTop. If a layout change alters
    // a view's class, its cast throws ClassCastException here. A local field count of 0 means
    // nothing is observed.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[29], (android.widget.LinearLayout) bindings[30], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[23], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[22], (android.widget.LinearLayout) bindings[24], (android.widget.LinearLayout) bindings[12], (android.widget.RelativeLayout) bindings[6], (android.widget.RelativeLayout) bindings[2], (android.widget.TextView) bindings[20], (androidx.appcompat.widget.AppCompatTextView) bindings[31], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[18], (com.views.MoneyTextView) bindings[8], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[28], (androidx.appcompat.widget.AppCompatTextView) bindings[32], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[21], (android.view.View) bindings[11], (android.view.View) bindings[13], (android.view.View) bindings[1]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's plain tag once mapBindings has placed the root in slot 0.
    this.rootLayout.setTag(null);
    // Records this binding on the root view so a later bind call on the same view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No views are set from data, so clearing the flag is all a rebind does.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reports pending only while a dirty bit is set, that is, between invalidateAll and the next
      // executeBindings.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    // The flag is set under the lock before the request, so a rebind that runs at once sees it
    // set.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Stores nothing and returns true for every variable id.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change ever marks this binding dirty.
    return false;
  }
}
