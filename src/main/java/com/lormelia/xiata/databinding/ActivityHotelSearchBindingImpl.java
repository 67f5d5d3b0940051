/*
 * Wires the hotel search screen. mapBindings walks the root into 35 slots: slot 2 holds the
 * included layout_pop_bot binding and slots 3 to 34 hold the views listed by id. The constructor
 * casts each slot to the type the parent expects. The included binding is the single observed
 * field: its changes set bit 0x1 and invalidateAll sets 0x2. Invalidation, pending checks, the
 * lifecycle owner and rebinding are all passed on to it.
 */
package com.lormelia.xiata.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lormelia.xiata.R;

public class ActivityHotelSearchBindingImpl extends ActivityHotelSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(35);
        // Within slot 1, the RelativeLayout, the include tagged layout_pop_bot is bound with
        // R.layout.layout_pop_bot and placed in slot 2; 35 sizes the table for slots 0 to 34.
        includedLayouts.setIncludes(1, 
            new String[] {"layout_pop_bot"}
            , new int[] {2}
            , new int[] { com.lormelia.xiata.R.layout.layout_pop_bot});
        // Slot 0 is the root, and slots 1 and 2 belong to the include, so ids start at 3. For
        // example, R.id.tv_map goes to slot 10, cast to ImageView as mapIcon, and R.id.view goes
        // to slot 32, cast to View as divider.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ll_internal_search, 3);
        viewsWithIds.put(R.id.iv_back_internal, 4);
        viewsWithIds.put(R.id.tv_internal_city_name, 5);
        viewsWithIds.put(R.id.ll_internal_date, 6);
        viewsWithIds.put(R.id.tv_internal_check_in_date, 7);
        viewsWithIds.put(R.id.tv_internal_check_out_date, 8);
        viewsWithIds.put(R.id.tv_internal_search, 9);
        viewsWithIds.put(R.id.tv_map, 10);
        viewsWithIds.put(R.id.ll_oversea_search, 11);
        viewsWithIds.put(R.id.iv_back_oversea, 12);
        viewsWithIds.put(R.id.ll_oversea_date, 13);
        viewsWithIds.put(R.id.tv_oversea_check_in_date, 14);
        viewsWithIds.put(R.id.tv_oversea_check_out_date, 15);
        viewsWithIds.put(R.id.ll_room_and_men, 16);
        viewsWithIds.put(R.id.tv_oversea_room_no, 17);
        viewsWithIds.put(R.id.tv_oversea_men_no, 18);
        viewsWithIds.put(R.id.tv_oversea_search, 19);
        viewsWithIds.put(R.id.ll_top_search, 20);
        viewsWithIds.put(R.id.ll_type, 21);
        viewsWithIds.put(R.id.tv_type, 22);
        viewsWithIds.put(R.id.ll_price, 23);
        viewsWithIds.put(R.id.tv_price, 24);
        viewsWithIds.put(R.id.ll_area, 25);
        viewsWithIds.put(R.id.tv_area, 26);
        viewsWithIds.put(R.id.ll_select, 27);
        viewsWithIds.put(R.id.tv_select, 28);
        viewsWithIds.put(R.id.refresh_layout, 29);
        viewsWithIds.put(R.id.rv_search_data, 30);
        viewsWithIds.put(R.id.ll_no_data, 31);
        viewsWithIds.put(R.id.view, 32);
        viewsWithIds.put(R.id.rv_sort, 33);
        viewsWithIds.put(R.id.fl_content, 34);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityHotelSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 must exceed the highest slot, 34, so every mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, includedLayouts, viewsWithIds));
    }
    public ActivityHotelSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local field, the popBot binding at local field id 0. The casts follow
        // the parent's parameter order, so slots appear out of order: bindings[34], the
        // FrameLayout from R.id.fl_content, comes first as contentLayout.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (com.lormelia.xiata.databinding.LayoutPopBotBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[32]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 has no id in viewsWithIds, so, like the root, it is reached through the tag
        // mapBindings reads; both tags are cleared once mapped.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate; the child is invalidated too, so its own
                // bindings rerun.
                dirtyFlags = 0x2L;
        }
        popBotBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending bindings keeps this binding pending even when dirtyFlags is zero.
        if (popBotBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle owner.
        popBotBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the popBot binding; any other id returns false.
            case 0 :
                return onChangePopBot((com.lormelia.xiata.databinding.LayoutPopBotBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePopBot(com.lormelia.xiata.databinding.LayoutPopBotBinding PopBot, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and reports a change; other ids are ignored.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing before executeBindingsOn means a change raised while the child rebinds sets new
        // bits instead of being erased.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(popBotBinding);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
