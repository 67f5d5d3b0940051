/*
 * Concrete binding for activity_home_map. mapBindings fills a 12-slot array from the view tree
 * using the id-to-slot table below, and the second constructor hands slots 1 to 11 to the parent
 * and keeps slot 0 as the root. A single dirty-flag word, guarded by the instance lock, is the
 * only state. invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.baidu.mapapi.map.MapView;
import com.views.pricebar.RangeSeekBar;

public class ActivityHomeMapBindingImpl extends ActivityHomeMapBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot the constructor reads. For example, mv_map is 1 and fills mapView,
        // and rs_price is 9 and fills priceRangeBar.
        sViewsWithIds.put(R.id.mv_map, 1);
        sViewsWithIds.put(R.id.tv_back, 2);
        sViewsWithIds.put(R.id.tv_check_in, 3);
        sViewsWithIds.put(R.id.tv_check_out, 4);
        sViewsWithIds.put(R.id.tv_list, 5);
        sViewsWithIds.put(R.id.rl_loc, 6);
        sViewsWithIds.put(R.id.rl_area, 7);
        sViewsWithIds.put(R.id.rl_select, 8);
        sViewsWithIds.put(R.id.rs_price, 9);
        // rl_position comes last among the RelativeLayouts at slot 10. The parent's rlArea, rlLoc,
        // rlPosition and rlSelect therefore come from slots 7, 6, 10 and 8.
        sViewsWithIds.put(R.id.rl_position, 10);
        sViewsWithIds.put(R.id.rv_hotel, 11);
    }
    /**
     * The initial -1 sets all bits, so the binding counts as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityHomeMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is root slot 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityHomeMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MapView) bindings[1]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[8]
            , (RangeSeekBar) bindings[9]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The root must be a RelativeLayout for this cast to succeed.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This sets the flags to 1 and requests a rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only the flags are cleared, because there are no variables or expressions to
                // apply.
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
        // It returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

}
