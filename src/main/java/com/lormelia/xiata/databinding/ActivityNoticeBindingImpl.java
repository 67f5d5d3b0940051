/*
 * Fills the notice screen binding. mapBindings uses an include table and an id table to place the
 * root LinearLayout at slot 0, the included action bar's binding at slot 1, and the order and
 * activity rows at slots 2 and 3. The included binding is watched as local field 0 and is driven
 * by this one: invalidation, lifecycle owner, pending checks and execution are all passed on to
 * it. dirtyFlags uses bit 0x1 for an action-bar change and bit 0x2 for a full invalidation.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lormelia.xiata.R;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Sized for 4 slots. setIncludes(0, ...) says the root at slot 0 contains the
        // actionbar_left_iv_right_tv include, which gets slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0
            , new String[] {"actionbar_left_iv_right_tv"}
            , new int[] {1}
            , new int[] {R.layout.actionbar_left_iv_right_tv});
        viewIds = new SparseIntArray();
        // The order row takes slot 2 and the activity row slot 3.
        viewIds.put(R.id.ll_order_notice, 2);
        viewIds.put(R.id.ll_activity_notice, 3);
    }

    public ActivityNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    public ActivityNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sets up one watched field for the action bar. The rows are swapped relative to
        // slot order: slot 3 becomes llActivity and slot 2 becomes llOrder.
        super(bindingComponent, root, 1
            , (ActionbarLeftIvRightTvBinding) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            );
        // The root LinearLayout is kept here; its tag is cleared and this binding is recorded on
        // the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flags or the included binding still need a pass.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2. Any earlier 0x1 bit is dropped, and the included binding is
            // invalidated next so it also rebinds.
            dirtyFlags = 0x2L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the action bar, is watched. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((ActionbarLeftIvRightTvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(ActionbarLeftIvRightTvBinding Actionbar, int fieldId) {
        // Only fieldId 0 marks bit 0x1 dirty and returns true. Any other property change is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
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
            this.dirtyFlags = 0;
        }
        // Flags are cleared first, then the included binding runs its pending pass.
        ViewDataBinding.executeBindingsOn(actionbar);
    }
}
