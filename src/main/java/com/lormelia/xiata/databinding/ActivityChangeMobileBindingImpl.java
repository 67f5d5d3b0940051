/*
 * Binds the change-mobile screen's layout, a LinearLayout root holding one included action bar and
 * seven views with ids. The static tables tell mapBindings where each view lands in a nine-slot
 * array. The constructor hands those slots to the superclass and then invalidates everything.
 * mDirtyFlags, read and written only while synchronized on this object, ties invalidateAll,
 * onActionbarChanged, hasPendingBindings and executeBindings together. There are no variables or
 * expressions here, so a rebind only clears the flags and forwards to the action bar's binding.
 */
package com.lormelia.xiata.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.BR;
import com.lormelia.xiata.R;

public class ActivityChangeMobileBindingImpl extends ActivityChangeMobileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the included action bar, and 2 to 8 are the views with
        // ids. The count must match the 9 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root, slot 0, contains one include of actionbar_left_iv_right_tv, and its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_left_iv_right_tv"},
            new int[] {1},
            new int[] {com.lormelia.xiata.R.layout.actionbar_left_iv_right_tv});
        // Maps view ids to slots. For example, R.id.et_code maps to 6, so bindings[6] is that
        // EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_old_mobile, 2);
        sViewsWithIds.put(R.id.et_new_mobile, 3);
        sViewsWithIds.put(R.id.et_img_code, 4);
        sViewsWithIds.put(R.id.iv_img_code, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.tv_get_sms, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    // bit 0 (0x1L): the included actionbar changed; bit 1 (0x2L): everything was invalidated
    public long mDirtyFlags = -1L;

    public ActivityChangeMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityChangeMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the action bar binding, as field 0. Slots
        // are passed in the order the superclass constructor takes its views, not in slot order,
        // so bindings[6] (et_code) comes right after the action bar.
        super(bindingComponent, root, 1
            , (com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, so the
        // binding can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run after super() has assigned actionbar, because invalidateAll calls into it. It
        // replaces the initial -1L with 0x2L and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not OR: a full invalidation already covers the action bar
                // bit.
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
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true whatever variableId is.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle as this one.
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onActionbarChanged((com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onActionbarChanged(com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding Actionbar, int fieldId) {
        // Only a BR._all notification marks the action bar dirty. Any single-field change returns
        // false and is ignored here.
        if (fieldId == BR._all) {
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
            // The flags are reset under the lock first, and the action bar's pending bindings then
            // run through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionbar);
    }
}
