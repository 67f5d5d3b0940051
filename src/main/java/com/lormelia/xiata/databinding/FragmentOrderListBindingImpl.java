/*
 * Binds the order-list layout's views to typed fields and tracks whether a rebind is pending. The
 * constructor maps the inflated tree into a four-slot array. It passes slots 1 to 3 to the
 * superclass fields, keeps slot 0 as the root, then marks itself dirty. The layout binds no
 * variables or observables, so executeBindings only clears the dirty flag. As a result
 * hasPendingBindings reports true from construction until the first executeBindings call.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public class FragmentOrderListBindingImpl extends FragmentOrderListBinding  {

    /**
     * Set to null below because this layout has no included sub-layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. mapBindings stores the view found
        // under that id in that slot, so this table decides which index each cast in the
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_order, 2);
        sViewsWithIds.put(R.id.ll_no_data, 3);
    }
    // pending rebind flags; -1 marks everything dirty
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one more than the highest slot used: root slot 0 plus the three ids
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, which is why onFieldChange never
        // reports a change. Arguments follow the superclass parameter order, not slot order; for
        // example ll_no_data from slot 3 is passed first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root view; setRootTag then links the root to this binding
        // object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, because hasPendingBindings only compares
                // the flag with 0.
                mDirtyFlags = 1;
        }
        // Runs after the synchronized block, so the rebind is requested without holding this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object object) {
        // Accepts any variable id and stores nothing, since the layout declares no variables.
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
