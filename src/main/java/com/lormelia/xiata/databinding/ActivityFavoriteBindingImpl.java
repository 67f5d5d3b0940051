/*
 * Concrete binding for activity_favorite. Its constructor maps the inflated tree into four slots:
 * slot 0 is the root LinearLayout, slot 1 the included action bar, slot 2 the refresh layout and
 * slot 3 the list. No variables are bound, so the only state is the mDirtyFlags bitmask.
 * invalidateAll sets it to 0x2, an action bar change ORs in 0x1, and executeBindings clears it and
 * runs the action bar's pending bindings. The lifecycle owner and pending-binding checks are
 * passed on to the included binding.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public class ActivityFavoriteBindingImpl extends ActivityFavoriteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 4 counts the root, the include and the two id views. It has to match the count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include lives in the root view (index 0), and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"actionbar_left_iv_right_tv"}, new int[]{1}, new int[]{R.layout.actionbar_left_iv_right_tv});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are array indexes. For example, R.id.rv_favorite_data maps to slot 3, which
        // the constructor casts to RecyclerView for rvFavoriteData.
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_favorite_data, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only the action bar observable, handled as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag used to recognise the root during mapping. setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This must run after all fields are set, since invalidateAll calls actionbar.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 outright marks everything dirty and overwrites the field's
                // all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        actionbar.invalidateAll();
        // The rebind is queued rather than run inline, so repeated invalidations collapse into one
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check happens under the lock, matching the synchronized writes in invalidateAll,
            // onChangeActionbar and executeBindings.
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
        // No variables exist in this layout. The id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner reaches the included binding only through this explicit call.
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 is unknown and reports no change.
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
                    // OR preserves a pending 0x2 bit while marking the action bar dirty.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing comes first, and the included action bar bindings are the only work that
        // follows.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
        ViewDataBinding.executeBindingsOn(actionbar);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
