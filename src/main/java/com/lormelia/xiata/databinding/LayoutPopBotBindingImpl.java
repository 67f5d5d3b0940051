/*
 * Binds a layout with a LinearLayout root and two TextViews, tv_clear and tv_confirm, and holds no
 * variables or expressions. The constructor maps the views out of the inflated tree, then
 * invalidateAll sets the dirty flag and requests a rebind. executeBindings has nothing to apply
 * and only clears the flag, so hasPendingBindings reports false until the next invalidateAll.
 */
package com.lormelia.xiata.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public class LayoutPopBotBindingImpl extends LayoutPopBotBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array that mapBindings returns, and slot 0 is the root, so
        // tv_clear lands in bindings[1] and tv_confirm in bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_clear, 1);
        sViewsWithIds.put(R.id.tv_confirm, 2);
    }
    /**
     * Starts with every bit set so the binding counts as dirty before invalidateAll narrows it to bit 1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutPopBotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root plus the two ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutPopBotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout gave the root, then setRootTag links this binding to root.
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
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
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
            // There are no expressions to evaluate, so a binding pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
