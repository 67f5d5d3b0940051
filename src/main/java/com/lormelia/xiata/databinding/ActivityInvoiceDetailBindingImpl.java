/*
 * Connects the invoice detail layout to ActivityInvoiceDetailBinding. mapBindings fills a
 * nine-slot array from one include entry and an id table, and the constructor casts each slot into
 * a superclass field. The included action bar is watched as local field 0, and a change in it sets
 * bit 0x1. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also act on
 * the action bar, so both rebind together.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lormelia.xiata.R;

public class ActivityInvoiceDetailBindingImpl extends ActivityInvoiceDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final LinearLayout rootLayout;
    static {
        // Nine slots: 0 is the root, 1 the included action bar, and 2 to 8 the text views listed
        // below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // Include index 0 places the action bar inside the root view (slot 0) and stores it in
        // slot 1.
        includedLayouts.setIncludes(0
            , new String[] {"actionbar_left_iv_right_tv"}
            , new int[] {1}
            , new int[] {R.layout.actionbar_left_iv_right_tv});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_company_name, 2);
        viewIdMap.put(R.id.tv_taxpayer_identification, 3);
        viewIdMap.put(R.id.tv_email, 4);
        viewIdMap.put(R.id.tv_company_address, 5);
        viewIdMap.put(R.id.tv_company_mobile, 6);
        viewIdMap.put(R.id.tv_bank, 7);
        viewIdMap.put(R.id.tv_account, 8);
    }

    public ActivityInvoiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    public ActivityInvoiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are taken out of sequence:
        // slot 8 (tv_account) comes second and slot 2 (tv_company_name) sixth. All seven views
        // share the TextView type, so a wrong index would bind a view to another field without any
        // error.
        super(bindingComponent, root, 1
            , (ActionbarLeftIvRightTvBinding) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the action bar bit; 0x1 stays reserved for action bar
                // changes.
                dirtyFlags = 0x2L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the action bar also keeps this binding pending.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((ActionbarLeftIvRightTvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(ActionbarLeftIvRightTvBinding Actionbar, int fieldId) {
        // Reports with any other fieldId are ignored. fieldId 0 sets 0x1 and returns true, asking
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Updates no views of this layout; the only work is running the action bar's own
            // pending bindings.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(actionbar);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbar
        flag 1 (0x2L): null
    flag mapping end*/
}
