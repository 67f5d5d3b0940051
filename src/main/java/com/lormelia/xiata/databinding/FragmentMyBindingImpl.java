/*
 * Concrete binding for fragment_my. It finds the root and the 28 views with ids in one walk of the
 * inflated tree, hands them to the parent constructor in its declared order, and keeps a flag word
 * for pending rebinds. No variables or observed fields exist, so executeBindings just clears that
 * word, and setVariable and onFieldChange have nothing to act on. The constructor's last step,
 * invalidateAll, marks the binding dirty and requests a rebind.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;
import com.shehuan.niv.NiceImageView;
import com.views.MoneyTextView;

public class FragmentMyBindingImpl extends FragmentMyBinding {
    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Assigns each id a slot from 1 to 28 in the bindings array, leaving slot 0 to the root; for
     * example R.id.iv_portrait is slot 6, and bindings[6] reaches ivPortrait as a NiceImageView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
sViewsWithIds.put(R.id.ll_top, 1);
sViewsWithIds.put(R.id.ll_icon, 2);
sViewsWithIds.put(R.id.iv_setting, 3);
sViewsWithIds.put(R.id.iv_mail, 4);
sViewsWithIds.put(R.id.ll_vip, 5);
sViewsWithIds.put(R.id.iv_portrait, 6);
sViewsWithIds.put(R.id.tv_name, 7);
sViewsWithIds.put(R.id.iv_vip, 8);
sViewsWithIds.put(R.id.ll_top_three, 9);
sViewsWithIds.put(R.id.ll_coupon, 10);
sViewsWithIds.put(R.id.tv_coupon_count, 11);
sViewsWithIds.put(R.id.ll_like, 12);
sViewsWithIds.put(R.id.tv_like_count, 13);
sViewsWithIds.put(R.id.ll_footprint, 14);
sViewsWithIds.put(R.id.tv_footprint_count, 15);
sViewsWithIds.put(R.id.rl_card, 16);
sViewsWithIds.put(R.id.iv_icon, 17);
sViewsWithIds.put(R.id.iv_super_vip, 18);
sViewsWithIds.put(R.id.tv_info, 19);
sViewsWithIds.put(R.id.tv_vip_status, 20);
sViewsWithIds.put(R.id.iv_radian, 21);
sViewsWithIds.put(R.id.ll_common_info, 22);
sViewsWithIds.put(R.id.ll_kefu, 23);
sViewsWithIds.put(R.id.ll_share_app, 24);
sViewsWithIds.put(R.id.v_share, 25);
sViewsWithIds.put(R.id.ll_business, 26);
sViewsWithIds.put(R.id.v_business, 27);
sViewsWithIds.put(R.id.ll_opinion, 28);
    }

    /**
     * Slot 0 of the bindings array, cast to NestedScrollView, so the root of the whole layout is a
     * scrolling container.
     */
    @NonNull
    public final NestedScrollView rootLayout;
    /**
     * -1 sets every bit, so the binding counts as pending until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Guarded by the same lock that invalidateAll and executeBindings use to write, so the value is read
            // consistently across threads.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock, so a concurrent hasPendingBindings sees either the old or
            // the new value of the long, never a half-written one.
            dirtyFlags = 1L;
        }
        // Runs after the lock is released, so the rebind request is never made while this object's
        // monitor is held.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags, because there are no bound values to apply to the views.
            dirtyFlags = 0;
        }
    }

    public FragmentMyBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 29 slots: the root plus the 28 ids registered in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index must equal the slot of the matching id in sViewsWithIds, or a field gets
     * the wrong view or the cast fails.
     */
    public FragmentMyBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
            , (ImageView) bindings[17]
            , (ImageView) bindings[4]
            , (NiceImageView) bindings[6]
            , (ImageView) bindings[21]
            , (ImageView) bindings[3]
            , (ImageView) bindings[18]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[24]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[16]
            , (MoneyTextView) bindings[11]
            , (MoneyTextView) bindings[15]
            , (AppCompatTextView) bindings[19]
            , (MoneyTextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[20]
            , (View) bindings[27]
            , (View) bindings[25]
        );
        this.rootLayout = (NestedScrollView) bindings[0];
        // The root's tag is cleared, and then setRootTag tags the passed view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and keeps no value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since no fields are observed, as the 0 passed to the
        // parent constructor shows.
        return false;
    }

}
