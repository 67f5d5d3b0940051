/*
 * Connects the main screen's inflated views to typed fields. A fixed table gives each view id a
 * slot number, and the library's mapBindings fills a slot array from the view tree. The
 * constructor hands slots 1 to 5 to the superclass and keeps slot 0 as the root. Nothing is bound
 * to the views, so the dirty-flag methods only record whether a pass is still due, and
 * executeBindings just clears that record.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slot numbers read by mapBindings. Slot 0 is always the root view, so the ids here start at
     * 1.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    /**
     * Starts at -1 and is set to 1 by invalidateAll at the end of the constructor. Any nonzero
     * value means a binding pass is pending.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rg_bot, 1);
        viewIds.put(R.id.tab_home, 2);
        viewIds.put(R.id.tab_order, 3);
        viewIds.put(R.id.tab_my, 4);
        viewIds.put(R.id.fl_content, 5);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: one more than the highest index in viewIds (5), so the array
        // runs 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the slots in its own parameter order, not slot order. For example,
        // slot 5 (fl_content) becomes the FrameLayout and slot 1 (rg_bot) the RadioGroup. The 0
        // means no observable fields are watched.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (RadioGroup) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has read it. setRootTag then records this binding
        // on the root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the fields are set before the first pass is requested.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * There are no watched fields, so no change is ever reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No view values are written here. Clearing the flags makes hasPendingBindings return false
     * until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
