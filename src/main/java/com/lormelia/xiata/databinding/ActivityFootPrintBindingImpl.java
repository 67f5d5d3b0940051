/*
 * Concrete binding for activity_foot_print. It spreads the inflated tree over five slots: slot 0
 * is the root LinearLayout, slot 1 the included action bar, slot 2 the refresh layout, slot 3 the
 * list and slot 4 the no-data view. With no variables, its only state is mDirtyFlags.
 * invalidateAll sets it to 0x2, an action bar change ORs in 0x1, and executeBindings resets it and
 * runs the action bar's pending work. Lifecycle owners and pending-binding queries are forwarded
 * to the action bar.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public class ActivityFootPrintBindingImpl extends ActivityFootPrintBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 5 is the root, the include and three id views, and it must equal the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include is a direct child of the root (index 0), and its binding takes slot 1.
        sIncludes.setIncludes(0, new String[]{"actionbar_left_iv_right_tv"}, new int[]{1}, new int[]{R.layout.actionbar_left_iv_right_tv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_foot_print, 3);
        // ll_no_data goes to slot 4 although it is declared first in the parent. The constructor
        // passes bindings[4] in the llNoData position, not bindings[2].
        sViewsWithIds.put(R.id.ll_no_data, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityFootPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityFootPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the action bar observable, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The mapping tag on the root is cleared, and setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This must run last, because invalidateAll calls actionbar.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bits and the all-ones initial value, which marks the
                // whole binding dirty.
                mDirtyFlags = 0x2L;
        }
        actionbar.invalidateAll();
        // Queues executeBindings instead of running it now, so repeated calls cause one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is read under the same lock that guards the writes, so a pending change from
            // another thread is not missed.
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
        // This layout has no variables. Every id yields true, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded after the super call, so the included binding uses the same
        // lifecycle.
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the action bar is registered as local field 0. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding Actionbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR adds the action bar bit without dropping a pending 0x2.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are reset first. The only binding work left is the included action bar's.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
        ViewDataBinding.executeBindingsOn(actionbar);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
