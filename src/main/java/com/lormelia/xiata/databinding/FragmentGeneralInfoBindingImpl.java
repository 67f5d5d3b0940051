/*
 * Fills in the general-info binding. mapBindings fills three slots: the root RelativeLayout in 0,
 * the rv_info_data list in 1 and the tv_add text in 2. Nothing is observed, so the binding's state
 * is just the dirty-flag word, set to 1 on invalidation and cleared on execution.
 */
package com.lormelia.xiata.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public class FragmentGeneralInfoBindingImpl extends FragmentGeneralInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes, so only sViewsWithIds drives slot assignment.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_info_data, 1);
        sViewsWithIds.put(R.id.tv_add, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the only dirty bit in use, then asks for a rebind pass.
            mDirtyFlags = 1;
        }
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since zero local fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentGeneralInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root in slot 0 plus slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentGeneralInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes infoList and bindings[2] becomes addButton, following the slot
        // numbers put above.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidating at construction means hasPendingBindings returns true until the first
        // executeBindings runs.
        invalidateAll();
    }
}
