/*
 * Binds a root LinearLayout, one included action bar binding and eight views found by id, and
 * tracks whether a rebind is pending. The constructor maps the inflated tree into a ten-slot
 * array, hands the typed slots to the parent class, then calls invalidateAll to mark everything
 * dirty and schedule a rebind. mDirtyFlags is read and written only while synchronized on this.
 * invalidateAll and onChangeActionbar set its bits, executeBindings clears them and forwards work
 * to the included binding, and hasPendingBindings checks them together with the included binding's
 * own pending state.
 */
package com.lormelia.xiata.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormelia.xiata.R;

public class ActivityAddAndEditPassengerBindingImpl extends ActivityAddAndEditPassengerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and setIncludes records that the view in slot 0 contains the
        // actionbar layout, whose binding goes in slot 1. Slots 2 to 9 come from the id table
        // below, which gives ten slots in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"actionbar_left_iv_right_tv"}, new int[] {1}, new int[] {R.layout.actionbar_left_iv_right_tv});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_last_name_cn, 2);
        sViewsWithIds.put(R.id.et_first_name_cn, 3);
        sViewsWithIds.put(R.id.et_last_name_en, 4);
        sViewsWithIds.put(R.id.et_first_name_en, 5);
        sViewsWithIds.put(R.id.et_mobile, 6);
        sViewsWithIds.put(R.id.tv_email, 7);
        sViewsWithIds.put(R.id.et_id_card, 8);
        sViewsWithIds.put(R.id.tv_save, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityAddAndEditPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 must be at least the highest slot index plus one, because mapBindings
        // allocates an array of that length and slot 9 must fit in it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityAddAndEditPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included actionbar is watched as local
        // field 0, the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) bindings[1]
            , (com.views.ClearEditText) bindings[3]
            , (com.views.ClearEditText) bindings[5]
            , (com.views.ClearEditText) bindings[8]
            , (com.views.ClearEditText) bindings[2]
            , (com.views.ClearEditText) bindings[4]
            , (com.views.ClearEditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: 0x2 is the unmapped whole-binding bit and
                // replaces any earlier bits. The included actionbar is invalidated separately on
                // the next line.
                mDirtyFlags = 0x2L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in the child alone, so a zero flag word here does not yet mean
        // nothing is pending.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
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
    private boolean onChangeActionbar(com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding Actionbar, int fieldId) {
        // Only field id 0 marks the actionbar dirty (0x1) and returns true. Any other id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work starts. A change flagged while
            // the child binding runs is ORed in afterwards and so survives to the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Actionbar
        flag 1 (0x2L): null
    flag mapping end*/
}
