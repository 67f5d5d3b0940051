/*
 * Fills the opinion screen binding. mapBindings uses an include table and an id table to produce
 * seven slots: the root at 0, the included action bar's binding at 1, and the other views at 2 to
 * 6. All of them, the root included, go to the superclass. The action bar is watched as local
 * field 0 and is driven by this binding. Invalidation, lifecycle owner, pending checks and
 * execution are passed on to it, while dirtyFlags marks a change with bit 0x1 and a full
 * invalidation with bit 0x2.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;

public class ActivityOpinionBindingImpl extends ActivityOpinionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    /**
     * Bit 0x1 is set by an action-bar change and bit 0x2 by invalidateAll; 0 means nothing is
     * pending.
     */
    public long dirtyFlags = -1L;

    static {
        // Seven slots. setIncludes(0, ...) says the root at slot 0 holds the
        // actionbar_left_iv_right_tv include, which takes slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0
            , new String[] {"actionbar_left_iv_right_tv"}
            , new int[] {1}
            , new int[] {R.layout.actionbar_left_iv_right_tv});
        viewIds = new SparseIntArray();
        // Plain views take slots 2 to 6. For example, et_opinion is 3 and iv_submit is 6.
        viewIds.put(R.id.tv_text, 2);
        viewIds.put(R.id.et_opinion, 3);
        viewIds.put(R.id.tv_text2, 4);
        viewIds.put(R.id.rv_data, 5);
        viewIds.put(R.id.iv_submit, 6);
    }

    public ActivityOpinionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    public ActivityOpinionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one watched field, the action bar. Slots are cast into alphabetical parameter
        // order: slot 0 is the root, slot 3 the EditText and slot 6 the submit ImageView.
        super(bindingComponent, root, 1
            , (ActionbarLeftIvRightTvBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[3]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // rootLayout was assigned by the superclass from slot 0, so it is already set here. The
        // tag is cleared after mapping, and setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True if this binding's flags or the included binding's own state still need a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2 and then invalidates the included binding, so both
            // rebind.
            dirtyFlags = 0x2L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        actionbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the action bar, is watched. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((ActionbarLeftIvRightTvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(ActionbarLeftIvRightTvBinding Actionbar, int fieldId) {
        // Only fieldId 0 marks bit 0x1 dirty and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Flags are cleared before the included binding executes its pending pass.
        ViewDataBinding.executeBindingsOn(actionbar);
    }
}
