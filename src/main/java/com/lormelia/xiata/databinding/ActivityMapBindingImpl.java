/*
 * Fills the map screen binding from an inflated activity_map tree. mapBindings uses a slot table
 * to find the map view, the back image and the RelativeLayout root. The constructor passes the
 * first two to the superclass and keeps the root. No values are bound, so dirtyFlags only tracks
 * whether the single pass requested at construction has run.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;
import com.baidu.mapapi.map.MapView;

public class ActivityMapBindingImpl extends ActivityMapBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // mv_map takes slot 1 and iv_back slot 2. Slot 0 is the root, which is why 3 slots are
        // passed to mapBindings.
        viewIds.put(R.id.mv_map, 1);
        viewIds.put(R.id.iv_back, 2);
    }

    public ActivityMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    public ActivityMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 2 is the back ImageView and slot 1
        // is the MapView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (MapView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root tag is cleared after mapping, and setRootTag stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reads dirtyFlags under the same lock that invalidateAll and executeBindings take, so a
     * change made on another thread is seen.
     */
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
     * The constructor declares zero local fields, so nothing can change here.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
