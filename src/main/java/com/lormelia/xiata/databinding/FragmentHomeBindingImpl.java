/*
 * Concrete binding for fragment_home. It finds the root and the 28 views with ids in one pass over
 * the inflated tree, passes them to the parent constructor, and tracks pending rebinds in a single
 * flag word. The layout has no variables and no observed fields, so executeBindings only clears
 * that word and changes no view. The constructor ends with invalidateAll, which marks the binding
 * dirty and asks the runtime for a rebind.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    /**
     * Null because the layout includes no other layouts; mapBindings receives it as is.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left to the root, so the
     * ids use slots 1 to 28. For example R.id.iv_card maps to 25, and bindings[25] is passed as
     * the ivCard argument.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
sViewsWithIds.put(R.id.iv_mail, 1);
sViewsWithIds.put(R.id.tv_domestic, 2);
sViewsWithIds.put(R.id.iv_img, 3);
sViewsWithIds.put(R.id.tv_oversea, 4);
sViewsWithIds.put(R.id.ll_area, 5);
sViewsWithIds.put(R.id.tv_select_city, 6);
sViewsWithIds.put(R.id.tv_precise_location, 7);
sViewsWithIds.put(R.id.ll_date, 8);
sViewsWithIds.put(R.id.tv_first_day, 9);
sViewsWithIds.put(R.id.tv_first_week, 10);
sViewsWithIds.put(R.id.tv_stay_days, 11);
sViewsWithIds.put(R.id.tv_last_day, 12);
sViewsWithIds.put(R.id.tv_last_week, 13);
sViewsWithIds.put(R.id.ll_for_oversea, 14);
sViewsWithIds.put(R.id.tv_room_num, 15);
sViewsWithIds.put(R.id.tv_men_num, 16);
sViewsWithIds.put(R.id.tv_kid_num, 17);
sViewsWithIds.put(R.id.ll_domestic_room_info, 18);
sViewsWithIds.put(R.id.view, 19);
sViewsWithIds.put(R.id.tv_search_by_brand, 20);
sViewsWithIds.put(R.id.tv_search, 21);
sViewsWithIds.put(R.id.ll_internal_search, 22);
sViewsWithIds.put(R.id.tv_internal_search, 23);
sViewsWithIds.put(R.id.tv_map, 24);
sViewsWithIds.put(R.id.iv_card, 25);
sViewsWithIds.put(R.id.ll_bot_hotel, 26);
sViewsWithIds.put(R.id.iv_sale_hotel, 27);
sViewsWithIds.put(R.id.iv_good_hotel, 28);
    }

    /**
     * Taken from slot 0 of the bindings array, the root of the inflated tree, and cast to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports pending work before the first invalidateAll call.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write, so a write from another thread
            // is seen here.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind is never scheduled while this object's
        // monitor is held.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flags without touching any view, since this binding has no value to push
            // into its views.
            dirtyFlags = 0;
        }
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 29 is the bindings array length: the root at slot 0 plus the 28 ids in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each index here must match the slot given to the same id in sViewsWithIds; a mismatch gives
     * a field the wrong view or makes the cast fail.
     */
    public FragmentHomeBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
            , (ImageView) bindings[25]
            , (ImageView) bindings[28]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[27]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[23]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[24]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[11]
            , (View) bindings[19]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags the given view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and returns true without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, matching the 0 observed fields passed to the parent
        // constructor.
        return false;
    }

}
