/*
 * Binds the add-invoice screen: a root LinearLayout, a RelativeLayout, two included child
 * bindings, a search field and a list. The constructor maps six slots, passes the typed ones to
 * the parent class, clears the tags of the two container views, and invalidates everything. Each
 * included binding is an observed local field with its own dirty bit in mDirtyFlags.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all act on both
 * children, always actionbar first and invoiceCommon second.
 */
package com.lormelia.xiata.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormelia.xiata.R;

public class ActivityAddInvoiceBindingImpl extends ActivityAddInvoiceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (root) contains the actionbar include, bound into slot 2, and slot 1 (the
        // RelativeLayout) contains the invoice-common include, bound into slot 3. Slots 4 and 5
        // come from the id table, so the array needs six slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"actionbar_left_iv_right_tv"}, new int[] {2}, new int[] {R.layout.actionbar_left_iv_right_tv});
        sIncludes.setIncludes(1, new String[] {"layout_invoice_common"}, new int[] {3}, new int[] {R.layout.layout_invoice_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.rv_search_data, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public ActivityAddInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAddInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: actionbar is local field 0 and invoiceCommon is local field
        // 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) bindings[2]
            , (com.lormelia.xiata.databinding.LayoutInvoiceCommonBinding) bindings[3]
            , (com.views.ClearEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both container views have their tag dropped once they are held in fields; setRootTag
        // then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-binding bit; 0x1 and 0x2 are kept for the two children and are
                // left clear here, because each child is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        actionbar.invalidateAll();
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
        // Checks this binding first, then each child in turn, and returns true at the first
        // pending one.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        if (invoiceCommon.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down to both children so their observers follow the same lifecycle
        // as this binding.
        invoiceCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId selects the child, and an unknown id falls through to false. For
        // example, id 1 with fieldId 0 ORs in 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) object, fieldId);
            case 1 :
                return onChangeInvoiceCommon((com.lormelia.xiata.databinding.LayoutInvoiceCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding Actionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceCommon(com.lormelia.xiata.databinding.LayoutInvoiceCommonBinding InvoiceCommon, int fieldId) {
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
            // Cleared before the children run, so a child change reported during the pass keeps
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionbar);
        executeBindingsOn(invoiceCommon);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Actionbar
        flag 1 (0x2L): InvoiceCommon
        flag 2 (0x4L): null
    flag mapping end*/
}
