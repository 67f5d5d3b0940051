/*
 * Concrete binding for layout_search_by_area_edit. The constructor pulls seven views out of the
 * inflated tree by slot, passes them to the base class in its parameter order, and marks itself
 * dirty. With no variables or expressions, executeBindings only clears the dirty flag, after which
 * hasPendingBindings reports false.
 */
package com.lormelia.xiata.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public class LayoutSearchByAreaEditBindingImpl extends LayoutSearchByAreaEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot in the array that mapBindings fills, and slot 0 is kept for the
        // root, which is why the count passed below is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_local_text, 1);
        sViewsWithIds.put(R.id.rv_local_result, 2);
        sViewsWithIds.put(R.id.tv_no_local_data, 3);
        sViewsWithIds.put(R.id.tv_other_text, 4);
        sViewsWithIds.put(R.id.rv_other_result, 5);
        sViewsWithIds.put(R.id.tv_no_data, 6);
    }
    /**
     * All bits are set at start, so hasPendingBindings reports true until executeBindings clears them.
     */
    public long mDirtyFlags = -1L;

    public LayoutSearchByAreaEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutSearchByAreaEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base parameters. For example, localResultList takes
        // bindings[2] (rv_local_result) and localTextView takes bindings[1] (tv_local_text).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // rootLayout is inherited and already assigned by super. Its layout tag is cleared before
        // setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
