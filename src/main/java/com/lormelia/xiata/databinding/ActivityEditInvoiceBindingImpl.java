/*
 * Fills ActivityEditInvoiceBinding from a three-slot array: the root in slot 0 and two includes in
 * slots 1 and 2, with no other id-bearing views. Both includes are observed, and each reports
 * changes into its own dirty bit (invoiceCommon 0x1, actionBar 0x2); 0x4 marks a full
 * invalidation. Every operation that reaches children (invalidateAll, hasPendingBindings,
 * setLifecycleOwner, executeBindings) forwards to both, in the order actionBar first, then
 * invoiceCommon.
 */
package com.lormelia.xiata.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEditInvoiceBindingImpl extends ActivityEditInvoiceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 slots: the root, then the two includes inside slot 0, which take slots 1 and 2 in the
        // listed order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_left_iv_right_tv", "layout_invoice_common"},
            new int[] {1, 2},
            new int[] {com.lormelia.xiata.R.layout.actionbar_left_iv_right_tv, com.lormelia.xiata.R.layout.layout_invoice_common});
        // Null, because apart from the root and the two includes no view gets a slot.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityEditInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityEditInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 observed fields. The field ids run opposite to the slot order: onFieldChange
        // uses 0 for invoiceCommon and 1 for actionBar.
        super(bindingComponent, root, 2
            , (com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) bindings[1]
            , (com.lormelia.xiata.databinding.LayoutInvoiceCommonBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; 0x1 and 0x2 are kept for changes reported by
                // the two includes.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        invoiceCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in turn, and either one having work makes this binding pending.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (invoiceCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        // Both included bindings receive the same lifecycle owner as this binding.
        invoiceCommon.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to its include's binding type; an id other than 0 or 1 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInvoiceCommon((com.lormelia.xiata.databinding.LayoutInvoiceCommonBinding) object, fieldId);
            case 1 :
                return onChangeActionBar((com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvoiceCommon(com.lormelia.xiata.databinding.LayoutInvoiceCommonBinding InvoiceCommon, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the invoiceCommon bit and returns true so the base class requests a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBar(com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding ActionBar, int fieldId) {
        // Same rule for the action bar: only fieldId 0 sets 0x2 and reports a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before either child runs, so changes the children report during their passes
            // set new bits.
            mDirtyFlags = 0;
        }
        // actionBar runs before invoiceCommon, and each executes only its own pending work.
        executeBindingsOn(actionBar);
        executeBindingsOn(invoiceCommon);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invoiceCommon
        flag 1 (0x2L): actionBar
        flag 2 (0x4L): null
    flag mapping end*/
}
