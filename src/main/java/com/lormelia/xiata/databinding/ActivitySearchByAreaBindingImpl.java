/*
 * Binds the search-by-area layout. mapBindings fills six slots: the root LinearLayout (0), a
 * RelativeLayout (1), the included edit layout binding (2), and three views mapped by id at 3–5.
 * Both container views are stored in base fields, so there is no separate root field. mDirtyFlags
 * holds bit 0x1 for a change reported by the included edit layout and bit 0x2 for a full
 * invalidation. Binding passes clear the bits and forward work to that included binding.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.views.ClearEditText;

public class ActivitySearchByAreaBindingImpl extends ActivitySearchByAreaBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has six slots and must match the 6 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Here the include sits inside slot 1, the RelativeLayout, not the root. Its binding goes
        // into slot 2.
        sIncludes.setIncludes(1, new String[] {"layout_search_by_area_edit"}, new int[] {2}, new int[] {R.layout.layout_search_by_area_edit});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots: et_search 3, tv_cancel 4 and rv_data 5. Slots 0 and 1 are not listed
        // here.
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.rv_data, 5);
    }
    /**
     * The field starts with all bits set; the constructor's invalidateAll then assigns 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivitySearchByAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivitySearchByAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes llRoot and slot 1 becomes rlContent, so the two containers are passed to
        // the base class instead of being kept locally.
        super(bindingComponent, root, 1
            , (ClearEditText) bindings[3]
            , (LayoutSearchByAreaEditBinding) bindings[2]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            );
        // Tags are cleared on both container views, then setRootTag attaches this binding to the
        // root view.
        this.llRoot.setTag(null);
        this.rlContent.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit and requests the first rebind of the included edit layout.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Flags reset before the child's pass, so changes raised during it set a new bit.
                mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutSearchByAreaEdit);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included edit layout makes this binding pending too.
        if (layoutSearchByAreaEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The included edit layout is invalidated too, because executeBindings reaches it only
        // through executeBindingsOn.
        layoutSearchByAreaEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearchByAreaEdit((LayoutSearchByAreaEditBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearchByAreaEdit(LayoutSearchByAreaEditBinding LayoutSearchByAreaEditObj, int fieldId) {
        // Only the "all properties" id (0) marks bit 0x1. Other ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included edit layout binding receives the same owner as this binding.
        layoutSearchByAreaEdit.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): layoutSearchByAreaEdit
        flag 1 (0x2L): null
    flag mapping end*/
}
