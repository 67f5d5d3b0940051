/*
 * Fills ActivityCommentBinding from a view tree with one included action bar and eight id-bearing
 * views. mapBindings places the include's binding in slot 1 and the id-bearing views in slots 2 to
 * 9; the constructor casts them, tags the root and invalidates. Dirty bit 0x1 records a change
 * reported by the action bar and 0x2 a full invalidation. Each pass clears both bits and then runs
 * the action bar's pending bindings, and invalidation, pending checks and the lifecycle owner are
 * also passed down to it.
 */
package com.lormelia.xiata.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormelia.xiata.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 is the total slot count. setIncludes on slot 0 records that the root contains the
        // actionbar_left_iv_right_tv include and that its binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_left_iv_right_tv"},
            new int[] {1},
            new int[] {com.lormelia.xiata.R.layout.actionbar_left_iv_right_tv});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_rating, 2);
        sViewsWithIds.put(R.id.tv_rate_count, 3);
        sViewsWithIds.put(R.id.rl_all, 4);
        sViewsWithIds.put(R.id.rl_good, 5);
        sViewsWithIds.put(R.id.rl_normal, 6);
        sViewsWithIds.put(R.id.rl_bad, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.rv_data, 9);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This count must equal the one given to IncludedLayouts and be greater than the highest
        // slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers a single observed local field, the action bar, which onFieldChange
        // receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.views.MoneyTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, then invalidates the action bar as well so
                // both are rebound on the next pass.
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are clear; work pending in the action bar
        // also counts as pending here.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included action bar binding uses the same lifecycle owner as this
        // binding.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 exists, matching the single observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding ActionBar, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the action bar change in bit 0x1. Returning true lets the base class
                    // request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change the action bar reports during its own
            // pass sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the action bar's pending bindings now, inside this pass, instead of leaving them to
        // a separate one.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
