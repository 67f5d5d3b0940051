/*
 * Concrete binding for activity_guide that finds its views by index and keeps one dirty-flag word.
 * The static table maps each view id to a slot in the array that mapBindings fills, with slot 0
 * for the root. The second constructor hands slots 1 to 7 to the parent's fields. With no
 * variables and no observed fields, executeBindings only clears mDirtyFlags; invalidateAll sets it
 * and hasPendingBindings reads it, all under the instance lock.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.lormelia.xiata.R;

public class ActivityGuideBindingImpl extends ActivityGuideBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are the array indexes the constructor reads. For example, R.id.ll_indicator
        // is put at 3, so bindings[3] becomes llIndicator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_guide, 1);
        sViewsWithIds.put(R.id.tv_skip_to_main, 2);
        sViewsWithIds.put(R.id.ll_indicator, 3);
        sViewsWithIds.put(R.id.v_1, 4);
        sViewsWithIds.put(R.id.v_2, 5);
        sViewsWithIds.put(R.id.v_3, 6);
        sViewsWithIds.put(R.id.tv_to_main, 7);
    }
    /**
     * It starts at -1, with all 64 bits set, so the binding counts as pending even before
     * invalidateAll narrows the value to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is root slot 0 plus the seven ids in sViewsWithIds. A smaller count would
        // leave no slot for index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. That is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (ViewPager) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and asks for a rebind, so hasPendingBindings stays true
        // until executeBindings clears the flags.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // It returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

}
