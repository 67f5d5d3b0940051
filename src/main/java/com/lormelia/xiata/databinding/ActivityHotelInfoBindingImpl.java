/*
 * Wires the hotel info screen. mapBindings fills five slots: slot 1 with the included action bar
 * binding and slots 2 to 4 with views found by id, and the constructor hands them to the parent.
 * The action bar binding is the single observed field: its changes set bit 0x1 and invalidateAll
 * sets 0x2. Every invalidate, pending check, lifecycle owner and rebind is also passed on to that
 * child.
 */
package com.lormelia.xiata.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lormelia.xiata.R;

public class ActivityHotelInfoBindingImpl extends ActivityHotelInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // Inside slot 0, the include tagged actionbar_left_iv_right_tv is bound with that layout
        // and stored in slot 1; the 5 sizes the table for slots 0 to 4.
        includedLayouts.setIncludes(0, 
            new String[] {"actionbar_left_iv_right_tv"}
            , new int[] {1}
            , new int[] { com.lormelia.xiata.R.layout.actionbar_left_iv_right_tv});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tab_layout, 2);
        viewsWithIds.put(R.id.scroll_view, 3);
        viewsWithIds.put(R.id.ll_total, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityHotelInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public ActivityHotelInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local field, the action bar binding at local field id 0, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.views.AnchorPointScrollView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate; invalidating the child as well means both
                // report pending until their bindings run.
                dirtyFlags = 0x2L;
        }
        actionBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending bindings keeps this binding pending even when its own flags are
        // clear.
        if (actionBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle owner.
        actionBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false and leaves the flags
                // unchanged.
                return onChangeActionBar((com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding ActionBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and reports a change; other field ids return false.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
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
            // Flags are cleared before the child runs, so a change raised while the child rebinds
            // sets fresh bits instead of being erased.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(actionBarBinding);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
