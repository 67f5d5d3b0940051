/*
 * Binds the real-name layout by mapping seven slots from the inflated tree. The slots are the root
 * LinearLayout (0), the included action bar (1), and views mapped by id at 2–6. The constructor
 * casts slots 1–6 into the base constructor's parameter order, keeps the root, and starts with a
 * full invalidation. mDirtyFlags holds bit 0x1 for a change reported by the action bar and bit 0x2
 * for a full invalidation. Rebinding only clears these bits and forwards work to the action bar
 * binding.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lormelia.xiata.R;

public class ActivityRealNameBindingImpl extends ActivityRealNameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total. This count must match the 7 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"actionbar_left_iv_right_tv"}, new int[] {1}, new int[] {R.layout.actionbar_left_iv_right_tv});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots: ll_un_real 2, et_name 3, et_id_card 4, tv_commit 5 and ll_bg 6.
        sViewsWithIds.put(R.id.ll_un_real, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_id_card, 4);
        sViewsWithIds.put(R.id.tv_commit, 5);
        sViewsWithIds.put(R.id.ll_bg, 6);
    }
    /**
     * All bits are set at first, so hasPendingBindings is true until the first binding pass.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityRealNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityRealNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots to fit the base parameters. For example, etIdCard takes slot
        // 4 (et_id_card) and etName takes slot 3, so the EditTexts arrive as 4 then 3.
        super(bindingComponent, root, 1
            , (ActionbarLeftIvRightTvBinding) bindings[1]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the invalidation bit and requesting a rebind here makes the first frame bind the
        // action bar.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // The reset comes before the child's pass, so a change raised during that pass
                // sets a new bit instead of being cleared.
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
        // Pending work in the included action bar counts as pending for this binding too.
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
        // The action bar is invalidated alongside this binding, because executeBindings only
        // forwards to it.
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
        // Only the "all properties" id (0) sets bit 0x1 and asks for a rebind. Other ids return
        // false.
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
        // Sets the owner on this binding and then on the included action bar, keeping both in
        // step.
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): actionbar
        flag 1 (0x2L): null
    flag mapping end*/
}
