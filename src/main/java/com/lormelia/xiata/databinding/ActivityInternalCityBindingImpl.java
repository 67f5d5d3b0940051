/*
 * Binds the city-list layout: a static id-to-slot table tells ViewDataBinding.mapBindings where to
 * put each tagged view in a six-slot array. The constructor hands those views to the superclass,
 * and one dirty-flag word records whether a rebind is pending. The binding has no variables and
 * observes nothing, so a rebind only clears that flag.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.views.SideLetterBar;

public class ActivityInternalCityBindingImpl extends ActivityInternalCityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final LinearLayout rootLayout;
    static {
        includedLayouts = null;
        // Slot 0 is kept for the root view and the ids fill slots 1 to 5. The size passed to
        // mapBindings (6) must stay one above the highest slot.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_search, 1);
        viewIdMap.put(R.id.tv_cancel, 2);
        viewIdMap.put(R.id.rv_city, 3);
        viewIdMap.put(R.id.tv_letter_overlay, 4);
        viewIdMap.put(R.id.side_letter_bar, 5);
    }

    public ActivityInternalCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    public ActivityInternalCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched. Views are passed in the
        // superclass parameter order, not slot order, so slot 3 (the RecyclerView) comes first. A
        // wrong index would hand a view to the wrong field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (SideLetterBar) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root; setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted, but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view is updated here because nothing is bound.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
