/*
 * Fills the member screen binding from an inflated activity_member tree. A twelve-entry id table
 * feeds mapBindings, which returns thirteen slots with the RelativeLayout root at slot 0. The
 * constructor casts each slot to its widget type and passes them to the superclass. With no bound
 * values or watched fields, the remaining methods only set, read or clear dirtyFlags under this
 * object's lock.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public class ActivityMemberBindingImpl extends ActivityMemberBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    /**
     * -1 until the constructor's invalidateAll sets it to 1. executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Slot numbers are not in field order. For example, sv_scroll is 1, cl_card 2 and tv_buy
        // 12, and the constructor below must use the same numbers.
        viewIds.put(R.id.sv_scroll, 1);
        viewIds.put(R.id.cl_card, 2);
        viewIds.put(R.id.iv_vip, 3);
        viewIds.put(R.id.ll_agreement, 4);
        viewIds.put(R.id.iv_hotel_dis, 5);
        viewIds.put(R.id.iv_kefu, 6);
        viewIds.put(R.id.iv_voucher, 7);
        viewIds.put(R.id.cl_top, 8);
        viewIds.put(R.id.v_back, 9);
        viewIds.put(R.id.tv_text, 10);
        viewIds.put(R.id.ll_pay, 11);
        viewIds.put(R.id.tv_buy, 12);
    }

    public ActivityMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the twelve ids at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }
    public ActivityMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the superclass's alphabetical parameters. For example, slot 2 becomes
        // clCard, slot 8 clTop and slot 9 the plain View vBack.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[11]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (View) bindings[9]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root tag is cleared after mapping has used it, and setRootTag then records this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the first pass is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the single "all" bit and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is written to the views; clearing the flags ends the pending state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
