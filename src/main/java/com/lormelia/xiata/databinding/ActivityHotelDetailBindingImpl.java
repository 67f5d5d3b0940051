/*
 * Binds the hotel detail screen's view tree to typed fields. A static table gives each view id a
 * slot, ViewDataBinding.mapBindings fills a 41-entry array by walking the root, and the
 * three-argument constructor casts each slot to its widget type and passes them to the parent
 * constructor. There are no variables or observed fields, so the only state is dirtyFlags, which
 * invalidateAll sets and executeBindings clears. Construction ends with invalidateAll, so a rebind
 * is requested as soon as the object exists.
 */
package com.lormelia.xiata.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public class ActivityHotelDetailBindingImpl extends ActivityHotelDetailBinding {

    /**
     * Null, so mapBindings has no include slots to fill for this screen.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
     * ids take slots 1 to 40.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // For example R.id.banner is put at 1, so bindings[1] holds the view found with that id,
        // and the constructor casts it to Banner as the first view argument.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.banner, 1);
        viewsWithIds.put(R.id.v_top, 2);
        viewsWithIds.put(R.id.iv_back, 3);
        viewsWithIds.put(R.id.fl_like, 4);
        viewsWithIds.put(R.id.iv_like, 5);
        viewsWithIds.put(R.id.iv_share, 6);
        viewsWithIds.put(R.id.rl_hotel_info, 7);
        viewsWithIds.put(R.id.ll_name, 8);
        viewsWithIds.put(R.id.tv_hotel_name, 9);
        viewsWithIds.put(R.id.tv_hotel_type, 10);
        viewsWithIds.put(R.id.tv_hotel_info, 11);
        viewsWithIds.put(R.id.ll_comment, 12);
        viewsWithIds.put(R.id.tv_rating, 13);
        viewsWithIds.put(R.id.tv_review_count, 14);
        viewsWithIds.put(R.id.tv_good_percent, 15);
        viewsWithIds.put(R.id.rl_map, 16);
        viewsWithIds.put(R.id.tv_loc, 17);
        viewsWithIds.put(R.id.tv_map, 18);
        viewsWithIds.put(R.id.iv_vip, 19);
        viewsWithIds.put(R.id.ll_internal_date, 20);
        viewsWithIds.put(R.id.tv_internal_date, 21);
        viewsWithIds.put(R.id.tv_internal_days, 22);
        viewsWithIds.put(R.id.rl_oversea_date, 23);
        viewsWithIds.put(R.id.ll_oversea_date, 24);
        viewsWithIds.put(R.id.tv_check_in_oversea, 25);
        viewsWithIds.put(R.id.tv_days_oversea, 26);
        viewsWithIds.put(R.id.tv_check_out_oversea, 27);
        viewsWithIds.put(R.id.v_oversea, 28);
        viewsWithIds.put(R.id.ll_num, 29);
        viewsWithIds.put(R.id.ll_user_base_info, 30);
        viewsWithIds.put(R.id.tv_room_count, 31);
        viewsWithIds.put(R.id.tv_men_count, 32);
        viewsWithIds.put(R.id.ll_hotel_have_data, 33);
        viewsWithIds.put(R.id.rv_data, 34);
        viewsWithIds.put(R.id.rl_basic_device, 35);
        viewsWithIds.put(R.id.rv_hotel_basic_device, 36);
        viewsWithIds.put(R.id.rl_hotel_policy, 37);
        viewsWithIds.put(R.id.rv_hotel_policy, 38);
        viewsWithIds.put(R.id.ll_no_data, 39);
        viewsWithIds.put(R.id.rv_recommend, 40);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    /**
     * The 41 is the array length; it must exceed the highest slot in viewsWithIds, 40, or that
     * view would have no place in the array.
     */
    public ActivityHotelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, includedLayouts, viewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order: bindings[4], the
     * FrameLayout from R.id.fl_like, comes second, right after the banner. The 0 is the local
     * field count, since nothing here is observed.
     */
    public ActivityHotelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (com.views.MoneyTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[2]
            );
        // Slot 0 holds the root, cast to NestedScrollView; its tag is cleared once mapped, and
        // setRootTag then records this binding on the root view.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x1 replaces any other bits; hasPendingBindings then reports true until
        // executeBindings runs. The lock guards dirtyFlags, which several methods read and write.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value that the
            // constructor overwrites with 0x1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; true is returned for any id and the value is not used.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
