/*
 * Concrete binding for fragment_order. It finds the root and the four views with ids in one pass
 * and passes them up. It tracks pending rebinds in one flag word that executeBindings only clears,
 * since the layout binds no variables.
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
import androidx.viewpager.widget.ViewPager;

import com.lormelia.xiata.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentOrderBindingImpl extends FragmentOrderBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 hold the four ids and slot 0 holds the root; for example R.id.tab_layout is
     * slot 3, which becomes tabLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
sViewsWithIds.put(R.id.tv_title, 1);
sViewsWithIds.put(R.id.et_search, 2);
sViewsWithIds.put(R.id.tab_layout, 3);
sViewsWithIds.put(R.id.view_pager, 4);
    }

    /**
     * Slot 0 of the bindings array, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with all bits set, so the binding is pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requests the rebind only after leaving the lock.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public FragmentOrderBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 5 slots: the root plus the four ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Indexes must match the slots in sViewsWithIds: 2 is etSearch, 3 is tabLayout, 1 is tvTitle
     * and 4 is viewPager.
     */
    public FragmentOrderBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
            , (EditText) bindings[2]
            , (TabLayout) bindings[3]
            , (TextView) bindings[1]
            , (ViewPager) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since no fields are observed.
        return false;
    }

}
