/*
 * Concrete binding for the shared invoice editor whose root view is a NestedScrollView. The
 * constructor maps ten slots: the root in slot 0 and the nine views found by id in slots 1 to 9.
 * It then passes them to the superclass in that constructor's parameter order, where the aliases
 * are set. The dirty flag is the only state; it is set at construction and by invalidateAll, and
 * cleared by executeBindings, which binds nothing.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public class LayoutInvoiceCommonBindingImpl extends LayoutInvoiceCommonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the listed order. For example, tv_save maps to 9, so bindings[9] becomes
        // tvSave and, in the superclass, submitButton.
        sViewsWithIds.put(R.id.et_company_name, 1);
        sViewsWithIds.put(R.id.et_taxpayer_identification, 2);
        sViewsWithIds.put(R.id.tv_email, 3);
        sViewsWithIds.put(R.id.et_email, 4);
        sViewsWithIds.put(R.id.et_company_address, 5);
        sViewsWithIds.put(R.id.et_company_mobile, 6);
        sViewsWithIds.put(R.id.et_bank, 7);
        sViewsWithIds.put(R.id.et_account, 8);
        sViewsWithIds.put(R.id.tv_save, 9);
    }
    // pending rebind flags; -1 marks everything dirty
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public LayoutInvoiceCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root slot 0 plus ids 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutInvoiceCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from slot order: etCompanyName comes from slot 1 but is the fifth
        // argument, and etAccount from slot 8 is the first.
        super(bindingComponent, root, 0
            , (com.views.ClearEditText) bindings[8]
            , (com.views.ClearEditText) bindings[7]
            , (com.views.ClearEditText) bindings[5]
            , (com.views.ClearEditText) bindings[6]
            , (com.views.ClearEditText) bindings[1]
            , (com.views.ClearEditText) bindings[4]
            , (com.views.ClearEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Holds the root so its layout tag can be cleared before setRootTag links it to this
        // binding.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object object) {
        // Returns true for any variable id without storing it, as the layout declares none.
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
