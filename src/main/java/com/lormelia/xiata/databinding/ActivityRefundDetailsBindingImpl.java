/*
 * Binds the refund-details layout. mapBindings fills four slots: the root LinearLayout (0), the
 * included action bar (1), a LinearLayout (2) and a plain View (3). The constructor passes slots
 * 1–3 to the base class, keeps the root, and starts with a full invalidation. mDirtyFlags tracks
 * two bits: 0x1 for a change reported by the action bar and 0x2 for a full invalidation. A binding
 * pass clears them and forwards work to the action bar.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lormelia.xiata.R;

public class ActivityRefundDetailsBindingImpl extends ActivityRefundDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots, matching the count given to mapBindings in the two-argument constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include is inside the root view at slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"actionbar_left_iv_right_tv"}, new int[] {1}, new int[] {R.layout.actionbar_left_iv_right_tv});
        sViewsWithIds = new SparseIntArray();
        // ll_step_3 fills slot 2 and v_step_3 fills slot 3. The constructor casts slot 3 only to
        // View.
        sViewsWithIds.put(R.id.ll_step_3, 2);
        sViewsWithIds.put(R.id.v_step_3, 3);
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll then replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityRefundDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityRefundDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes one observed local field, and onFieldChange maps index 0 of that table to
        // the action bar.
        super(bindingComponent, root, 1
            , (ActionbarLeftIvRightTvBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (View) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call nothing would schedule the first binding pass for the action bar.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing before the child's pass keeps a change raised during that pass from
                // being erased.
                mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(actionbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is also pending when the included action bar alone has unbound changes.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child here ensures the next executeBindingsOn call has work to do in
        // it.
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((ActionbarLeftIvRightTvBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(ActionbarLeftIvRightTvBinding ActionbarObj, int fieldId) {
        // Field id 0 means all properties changed. Only that id marks bit 0x1 and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included action bar gets the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): actionbar
        flag 1 (0x2L): null
    flag mapping end*/
}
