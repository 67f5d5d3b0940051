/*
 * Binds the user-info screen's views. A static table gives each view id a slot in a 12-entry
 * array: the root LinearLayout takes slot 0, the included action bar binding slot 1, and the views
 * listed below slots 2 to 11. The public constructor fills that array through mapBindings and
 * passes its entries to the superclass fields, then marks the binding dirty. A dirty-flag word,
 * read and written while synchronized on this, records pending work. executeBindings clears the
 * flags and then runs the action bar's own bindings, and the action bar also receives every
 * invalidation and lifecycle-owner call.
 */
package com.lormelia.xiata.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

/**
 * 用户信息
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 must equal the slot count given to mapBindings. The single include sits
        // under root index 0, and its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0,
            new String[] {"actionbar_left_iv_right_tv"},
            new int[] {1},
            new int[] {R.layout.actionbar_left_iv_right_tv});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put assigns a view id to a slot, and the second constructor casts by the same slot
        // numbers. For example, iv_portrait → 3 is the NiceImageView cast from bindings[3], so a
        // changed number needs its matching cast changed too.
        sViewsWithIds.put(R.id.tv_portrait, 2);
        sViewsWithIds.put(R.id.iv_portrait, 3);
        sViewsWithIds.put(R.id.ll_real_name, 4);
        sViewsWithIds.put(R.id.tv_real_name_status, 5);
        sViewsWithIds.put(R.id.ll_change_name, 6);
        sViewsWithIds.put(R.id.tv_nick_name, 7);
        sViewsWithIds.put(R.id.ll_email, 8);
        sViewsWithIds.put(R.id.tv_email, 9);
        sViewsWithIds.put(R.id.ll_change_mobile, 10);
        sViewsWithIds.put(R.id.tv_mobile, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Override
    public boolean hasPendingBindings() {
        // Work is pending when this binding's flags are nonzero, or when the included action bar
        // still has work of its own.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the flag word to 2 and invalidates the child before requestRebind schedules a
            // pass, so both layouts are redrawn together.
            mDirtyFlags = 2;
        }
        actionbar.invalidateAll();
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It sets bit 0x1, so hasPendingBindings returns true until
     * executeBindings clears the word.
     */
    private boolean onChangeActionbar(com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding Actionbar, int fieldId) {
        // 0: the included binding changed as a whole
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(actionbar);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 12 so the array matches the size in sIncludes and the highest slot, 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 is for the observed action bar, which onFieldChange reads as
        // local field 0. The argument order follows the superclass constructor, not slot order.
        super(bindingComponent, root, 1
            , (com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) bindings[1]
            , (com.shehuan.niv.NiceImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the root is tagged, so the first rebind request can find this binding.
        invalidateAll();
    }
}
