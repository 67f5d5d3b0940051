/*
 * Binds the passenger-detail layout. mapBindings fills an eight-slot array from the inflated view
 * tree, and the constructor passes slots 1–7 to the base class and keeps slot 0 as the root
 * LinearLayout. The only state here is mDirtyFlags: bit 0x1 marks a change reported by the
 * included action bar binding, and bit 0x2 marks a full invalidation. invalidateAll and
 * onFieldChange set these bits under the object lock, and executeBindings clears them. Each pass
 * is forwarded to the included binding, because executeBindings has nothing else to update.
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
import androidx.lifecycle.LifecycleOwner;

import com.lormelia.xiata.R;

public class ActivityPassengerDetailBindingImpl extends ActivityPassengerDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has eight slots: the root at 0, the included action bar at 1, and six
        // TextViews at 2–7. The size must match the 8 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits directly inside the root view (slot 0), and its binding object is
        // stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"actionbar_left_iv_right_tv"}, new int[] {1}, new int[] {R.layout.actionbar_left_iv_right_tv});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_last_name_cn, 2);
        sViewsWithIds.put(R.id.tv_first_name_cn, 3);
        sViewsWithIds.put(R.id.tv_last_name_en, 4);
        sViewsWithIds.put(R.id.tv_first_name_en, 5);
        sViewsWithIds.put(R.id.tv_mobile, 6);
        sViewsWithIds.put(R.id.tv_id_card, 7);
    }
    /**
     * The field starts with every bit set, so the binding counts as pending until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityPassengerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityPassengerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // slot 3 (tv_first_name_cn) is passed before slot 2 (tv_last_name_cn). The 1 is the count
        // of observed local fields; index 0 is the action bar, as the case in onFieldChange shows.
        super(bindingComponent, root, 1
            , (ActionbarLeftIvRightTvBinding) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to the root view so the
        // binding can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // The flags are reset before the child runs. A change reported while the child
                // binds therefore sets a fresh bit instead of being wiped by this reset.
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
        // The binding also reports pending work when only the included action bar has some, even
        // with this binding's own flags at zero.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because executeBindings reaches it only through
        // executeBindingsOn.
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
        // Field id 0 is the data-binding "all properties" id. Any other id is ignored and returns
        // false, so no rebind is requested.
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
        // The owner is also handed to the included binding, so both follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): actionbar
        flag 1 (0x2L): null
    flag mapping end*/
}
