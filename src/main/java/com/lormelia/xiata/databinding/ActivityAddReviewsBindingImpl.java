/*
 * Binds the add-reviews screen by mapping six slots, where slot 0 is the root and is exposed as
 * rootLayout instead of a separate field. The constructor hands the typed slots to the parent
 * class, clears the root's tag, records the binding on the root, and invalidates. mDirtyFlags,
 * guarded by synchronizing on this, tracks a whole-binding bit and one bit for the included
 * actionbar. executeBindings clears the bits and then runs the child's bindings, and
 * hasPendingBindings reports pending work in either this binding or the child.
 */
package com.lormelia.xiata.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormelia.xiata.R;

public class ActivityAddReviewsBindingImpl extends ActivityAddReviewsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The actionbar include sits inside slot 0 and is bound into slot 1; slots 2 to 5 come
        // from the id table, so six slots are needed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"actionbar_left_iv_right_tv"}, new int[] {1}, new int[] {R.layout.actionbar_left_iv_right_tv});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rb_star, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.et_words, 4);
        sViewsWithIds.put(R.id.rv_photos, 5);
    }

    public ActivityAddReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAddReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent class's parameter order differs from the slot order, so slot 4 goes second,
        // slot 0 third and slot 3 last.
        super(bindingComponent, root, 1
            , (com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.hedgehog.ratingbar.RatingBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // rootLayout is slot 0, so its tag is cleared through the inherited field rather than an
        // mboundView field.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole-binding bit replaces any earlier flags; the actionbar bit 0x1 is not
                // needed because the child is invalidated directly.
                mDirtyFlags = 0x2L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No variables exist, so any id is answered true and nothing is kept.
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
                return onChangeActionbar((com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding Actionbar, int fieldId) {
        // Only field id 0 from the actionbar sets 0x1; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before running the child lets a change reported during the pass stay
            // flagged for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Actionbar
        flag 1 (0x2L): null
    flag mapping end*/
}
