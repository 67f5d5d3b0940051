/*
 * Wires the invoice layout's views and two included layouts into the ActivityInvoiceBinding
 * fields, and keeps its own dirty-flag word. A static table maps the includes and ids to slots in
 * an eight-slot array filled by mapBindings. The included bindings are watched as local fields 0
 * and 1, so a change in either sets its bit and marks this binding pending. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on both included
 * bindings, so the parent and its includes rebind together.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lormelia.xiata.R;

public class ActivityInvoiceBindingImpl extends ActivityInvoiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final LinearLayout rootLayout;
    static {
        // Eight slots: 0 is the root, 1 the tagged content LinearLayout, 2 and 3 the included
        // bindings, and 4 to 7 the id-mapped views.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The first argument is the slot of the view that holds the include. The action bar sits
        // in the root (slot 0), while the electronic invoice block sits inside slot 1.
        includedLayouts.setIncludes(0
            , new String[] {"actionbar_left_iv_right_tv"}
            , new int[] {2}
            , new int[] {R.layout.actionbar_left_iv_right_tv});
        includedLayouts.setIncludes(1
            , new String[] {"layout_electronic_invoice"}
            , new int[] {3}
            , new int[] {R.layout.layout_electronic_invoice});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_switch, 4);
        viewIdMap.put(R.id.tv_company, 5);
        viewIdMap.put(R.id.tv_person, 6);
        viewIdMap.put(R.id.ll_not_need, 7);
    }

    public ActivityInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    public ActivityInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves one observed field per included binding, matching
        // cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (ActionbarLeftIvRightTvBinding) bindings[2]
            , (ImageView) bindings[4]
            , (LayoutElectronicInvoiceBinding) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // llContent is found by its layout tag rather than by an id, so its tag is cleared after
        // mapping, just like the root's.
        this.llContent.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two include bits; the included bindings are invalidated
                // separately right after. After the constructor, dirtyFlags is 0x4, so
                // hasPendingBindings returns true until executeBindings runs.
                dirtyFlags = 0x4L;
        }
        actionbar.invalidateAll();
        electronicInvoice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; a pending rebind in either include also
        // counts as pending here.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        if (electronicInvoice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner makes the includes observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
        electronicInvoice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the include: 0 is the action bar and 1 the electronic invoice. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((ActionbarLeftIvRightTvBinding) object, fieldId);
            case 1 :
                return onChangeElectronicInvoice((LayoutElectronicInvoiceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(ActionbarLeftIvRightTvBinding Actionbar, int fieldId) {
        // Only fieldId 0 marks the bit. For example, a report with fieldId 0 when dirtyFlags is 0
        // sets it to 0x1 and returns true, which tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeElectronicInvoice(LayoutElectronicInvoiceBinding ElectronicInvoice, int fieldId) {
        // Follows the same rule as the action bar handler, but sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This class updates no views itself. After the flags are cleared under the lock,
            // executeBindingsOn runs each include's pending bindings.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(actionbar);
        ViewDataBinding.executeBindingsOn(electronicInvoice);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbar
        flag 1 (0x2L): electronicInvoice
        flag 2 (0x4L): null
    flag mapping end*/
}
