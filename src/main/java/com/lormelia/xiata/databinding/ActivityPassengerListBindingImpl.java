/*
 * Binds the passenger-list layout. mapBindings collects four slots: the root LinearLayout (0), the
 * included action bar (1), the add-passenger row (2) and the RecyclerView (3). The constructor
 * passes slots 1–3 up, keeps the root, marks everything dirty and schedules a rebind. mDirtyFlags
 * uses bit 0x1 for a change reported by the action bar binding and bit 0x2 for a full
 * invalidation. Binding passes only clear these bits and forward work to the action bar.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;

public class ActivityPassengerListBindingImpl extends ActivityPassengerListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 must equal the count passed to mapBindings in the two-argument constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include lives inside slot 0 (the root), and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[] {"actionbar_left_iv_right_tv"}, new int[] {1}, new int[] {R.layout.actionbar_left_iv_right_tv});
        sViewsWithIds = new SparseIntArray();
        // These two views are mapped by resource id to slots 2 and 3, which the constructor casts
        // to LinearLayout and RecyclerView.
        sViewsWithIds.put(R.id.ll_add_passenger, 2);
        sViewsWithIds.put(R.id.rv_data, 3);
    }
    /**
     * The field starts at -1L, all bits dirty, until invalidateAll in the constructor sets it to
     * 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityPassengerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityPassengerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field, index 0, is the included action bar, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ActionbarLeftIvRightTvBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call the first frame would show the action bar unbound, because nothing
        // else requests a rebind at construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the flags first lets a change raised during the child's pass set a new
                // bit that survives.
                mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(actionbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent stays pending while the action bar binding still has work of its own.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces any earlier bits rather than adding to them, since a full
            // invalidation covers them.
            mDirtyFlags = 0x2L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((ActionbarLeftIvRightTvBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(ActionbarLeftIvRightTvBinding ActionbarObj, int fieldId) {
        // Only the "all properties" id (0) marks the action bar bit. Other ids return false and
        // request no rebind.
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
        // No variable is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included action bar receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): actionbar
        flag 1 (0x2L): null
    flag mapping end*/
}
