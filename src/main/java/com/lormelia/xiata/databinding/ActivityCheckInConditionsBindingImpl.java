/*
 * Binds the check-in conditions screen: a ConstraintLayout root with one included action bar and
 * seventeen views with ids, nineteen slots in all. The static tables guide mapBindings, and the
 * constructor casts each slot into the matching superclass field, then invalidates. mDirtyFlags,
 * guarded by synchronized(this), is shared by invalidateAll, onActionbarChanged,
 * hasPendingBindings and executeBindings. Nothing is evaluated here on rebind; the only work is
 * forwarding to the action bar's binding.
 */
package com.lormelia.xiata.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.BR;
import com.lormelia.xiata.R;

public class ActivityCheckInConditionsBindingImpl extends ActivityCheckInConditionsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the root plus the action bar plus 17 views with ids. It must equal the 19 given to
        // mapBindings in the first constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include is a direct child of slot 0, and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_left_iv_right_tv"},
            new int[] {1},
            new int[] {com.lormelia.xiata.R.layout.actionbar_left_iv_right_tv});
        // Slots follow layout order: view is 2, the room row is 3 to 6, the man row 7 to 10 and
        // the kid row 11 to 14, then tv_warm, rv_kid_data, iv_shadow and tv_confirm take 15 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.ll_room, 3);
        sViewsWithIds.put(R.id.iv_room_minus, 4);
        sViewsWithIds.put(R.id.tv_room_count, 5);
        sViewsWithIds.put(R.id.iv_room_plus, 6);
        sViewsWithIds.put(R.id.ll_man, 7);
        sViewsWithIds.put(R.id.iv_man_minus, 8);
        sViewsWithIds.put(R.id.tv_man_count, 9);
        sViewsWithIds.put(R.id.iv_man_plus, 10);
        sViewsWithIds.put(R.id.ll_kid, 11);
        sViewsWithIds.put(R.id.iv_kid_minus, 12);
        sViewsWithIds.put(R.id.tv_kid_count, 13);
        sViewsWithIds.put(R.id.iv_kid_plus, 14);
        sViewsWithIds.put(R.id.tv_warm, 15);
        sViewsWithIds.put(R.id.rv_kid_data, 16);
        sViewsWithIds.put(R.id.iv_shadow, 17);
        sViewsWithIds.put(R.id.tv_confirm, 18);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0 (0x1L): the included actionbar changed; bit 1 (0x2L): everything was invalidated
    public long mDirtyFlags = -1L;

    public ActivityCheckInConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityCheckInConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracing one view: R.id.iv_kid_minus maps to slot 12, bindings[12] is the second
        // argument, and it lands in ivKidMinus. Exchanging two indices of the same type compiles
        // and runs, but wires the wrong view.
        super(bindingComponent, root, 1
            , (com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[2]
            );
        // The cast throws ClassCastException if the layout's root element stops being a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that actionbar, set by super(), already exists. The initial -1L becomes
        // 0x2L here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views are rebound on the next pass, not only
        // this binding's.
        actionbar.invalidateAll();
        // requestRebind schedules the pending bindings to run later rather than binding
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked first under the lock. The child is asked only when this binding's own flags
            // are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // object is the action bar binding that is registered as local field 0.
                return onActionbarChanged((com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) object, fieldId);
        }
        return false;
    }
    private boolean onActionbarChanged(com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding Actionbar, int fieldId) {
        // BR._all means everything in the child changed. Only then is bit 0x1L set and true
        // returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 drops both bits at once before the child's bindings execute.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionbar);
    }
}
