/*
 * Concrete binding for the overseas all-city layout, whose root view is the SmartRefreshLayout
 * itself. The constructor maps five slots: the refresh layout sits in root slot 0 and the four
 * views found by id sit in slots 1 to 4. It then passes them to the superclass in that
 * constructor's parameter order. The only state is the dirty flag. Construction leaves it set,
 * invalidateAll sets it again and requests a rebind, and executeBindings just clears it because
 * nothing is bound.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public class FragmentOverseaAllCityBindingImpl extends FragmentOverseaAllCityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_history takes slot 1, so bindings[1] becomes tvHistory. The three RecyclerViews take
        // slots 2 to 4 in the order listed.
        sViewsWithIds.put(R.id.tv_history, 1);
        sViewsWithIds.put(R.id.rv_history, 2);
        sViewsWithIds.put(R.id.rv_hot_cities, 3);
        sViewsWithIds.put(R.id.rv_cities, 4);
    }
    // pending rebind flags; -1 marks everything dirty
    public long mDirtyFlags = -1L;

    public FragmentOverseaAllCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root slot 0 plus the ids mapped to 1 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentOverseaAllCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rv_cities sits in slot 4 yet is the second argument, because the superclass takes
        // refreshLayout, rvCities, rvHistory, rvHotCities and tvHistory in that order.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root is refreshLayout, so its layout tag is cleared through that field; no separate
        // root field exists.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that executeBindings and invalidateAll write
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object object) {
        // Returns true for any variable id without storing anything, since the layout has no
        // variable to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
