/*
 * Concrete binding for activity_email. It maps the inflated view tree into a fixed array of eleven
 * slots and passes those slots to the abstract parent. The static tables tell mapBindings where
 * each view goes: slot 0 holds the root LinearLayout, slot 1 the included action bar, and slots 2
 * to 10 the views with ids. The layout binds no variables, so mDirtyFlags is the only binding
 * state. invalidateAll sets it to 0x2, a whole change reported for the action bar ORs in 0x1, and
 * executeBindings clears it and then runs the action bar's pending work. Lifecycle owners and
 * pending-binding checks are also forwarded to the action bar.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public class ActivityEmailBindingImpl extends ActivityEmailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the total slot count: the root, one include and nine id views. It must equal the
        // count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Index 0 means the include tag sits directly in the root view (slot 0), and the included
        // binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"actionbar_left_iv_right_tv"}, new int[]{1}, new int[]{R.layout.actionbar_left_iv_right_tv});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the array indexes the constructor reads. For example,
        // R.id.et_code maps to slot 8, and bindings[8] becomes etCode.
        sViewsWithIds.put(R.id.ll_change_email, 2);
        sViewsWithIds.put(R.id.ll_old, 3);
        sViewsWithIds.put(R.id.et_old_email, 4);
        sViewsWithIds.put(R.id.et_new_email, 5);
        sViewsWithIds.put(R.id.et_img_code, 6);
        sViewsWithIds.put(R.id.iv_img_code, 7);
        sViewsWithIds.put(R.id.et_code, 8);
        sViewsWithIds.put(R.id.tv_get_sms, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the single observable local field, the action bar, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) bindings[1]
            , (com.views.ClearEditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (com.views.ClearEditText) bindings[5]
            , (com.views.ClearEditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root view during mapping. setRootTag then stores this
        // binding on the root, so later bind calls on that view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This has to come last, because invalidateAll calls actionbar.invalidateAll and that field must already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x2 already means rebind everything, so any
                // pending 0x1 bit is absorbed. It also replaces the all-ones initial value of the
                // field.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock so that this binding's monitor is not held while the included
        // binding takes its own lock.
        actionbar.invalidateAll();
        // Schedules executeBindings to run later instead of running it now, so several
        // invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that guards every write to them, so a bit set
            // on another thread is seen here.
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
        // The layout declares no variables, so nothing is stored, and the result is true for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The super call comes first. The owner is then passed on so that the included binding
        // observes with the same lifecycle.
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the action bar, is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding Actionbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending 0x2 full-rebind bit while it adds the action bar bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // The flags are cleared before the included bindings run. This layout has no
                // expressions of its own, so its only remaining work is the action bar.
                mDirtyFlags = 0x0L;
        }
        ViewDataBinding.executeBindingsOn(actionbar);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
