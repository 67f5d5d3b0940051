/*
 * Binds the change-name screen: a LinearLayout root, one included action bar and two views with
 * ids, four slots in all. mapBindings fills the slots from the static tables, and the second
 * constructor casts them into the superclass's fields. mDirtyFlags, touched only under
 * synchronized(this), records whether the action bar or the whole binding needs rebinding.
 * executeBindings has no expressions to evaluate, so it resets the flags and lets the action bar
 * rebind.
 */
package com.lormelia.xiata.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.BR;
import com.lormelia.xiata.R;

public class ActivityChangeNameBindingImpl extends ActivityChangeNameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included action bar, 2 et_name and 3 tv_confirm. The
        // same 4 goes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly under slot 0, and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_left_iv_right_tv"},
            new int[] {1},
            new int[] {com.lormelia.xiata.R.layout.actionbar_left_iv_right_tv});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    // bit 0 (0x1L): the included actionbar changed; bit 1 (0x2L): everything was invalidated
    public long mDirtyFlags = -1L;

    public ActivityChangeNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityChangeNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and parameter order coincide: 1 is the action bar, 2 the ClearEditText
        // and 3 the TextView. The 1 before them counts the one observed field.
        super(bindingComponent, root, 1
            , (com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) bindings[1]
            , (com.views.ClearEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can later be found from that view. The tag is cleared
        // first so only this binding is left on the root.
        setRootTag(root);
        // Changes -1L to 0x2L and requests a rebind. actionbar is non-null by now because super()
        // assigned it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's flags are checked first, then the action bar's. Either being dirty
            // means a rebind is still due.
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
        // No variable ids are handled: true comes back for any id and nothing changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the only observed field, the action bar. Any other id falls
                // through to false.
                return onActionbarChanged((com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onActionbarChanged(com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding Actionbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps a 0x2L that is already set, so a pending full invalidation is not
                    // lost.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionbar);
    }
}
