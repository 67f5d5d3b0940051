/*
 * Binds a 38-slot view tree to typed fields and uses no bound variables and no observed fields.
 * The static id table tells mapBindings which slot each id-bearing view fills. The second
 * constructor casts those slots into the parent's fields, tags the root and calls invalidateAll.
 * Dirty state is a single flag word guarded by the binding's own lock: invalidateAll sets it and
 * requests a rebind, executeBindings only clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.lormelia.xiata.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormelia.xiata.R;

public class ActivityCheckInInfoBindingImpl extends ActivityCheckInInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 37 because slot
        // 0 is always the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_action_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_name_oversea, 3);
        sViewsWithIds.put(R.id.tv_oversea_name_zh, 4);
        sViewsWithIds.put(R.id.tv_oversea_name, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.ll_hotel_base_info, 7);
        sViewsWithIds.put(R.id.tv_room_type_name, 8);
        sViewsWithIds.put(R.id.tv_room_detail, 9);
        sViewsWithIds.put(R.id.tv_check_in, 10);
        sViewsWithIds.put(R.id.tv_check_out, 11);
        sViewsWithIds.put(R.id.tv_days, 12);
        sViewsWithIds.put(R.id.tv_room_info, 13);
        sViewsWithIds.put(R.id.et_warm, 14);
        sViewsWithIds.put(R.id.tv_check_in_info, 15);
        sViewsWithIds.put(R.id.ll_room, 16);
        sViewsWithIds.put(R.id.tv_room_num, 17);
        sViewsWithIds.put(R.id.ll_internal_people, 18);
        sViewsWithIds.put(R.id.tv_text_passenger, 19);
        sViewsWithIds.put(R.id.rv_internal, 20);
        sViewsWithIds.put(R.id.tv_add_person, 21);
        sViewsWithIds.put(R.id.rv_oversea, 22);
        sViewsWithIds.put(R.id.v_mobile, 23);
        sViewsWithIds.put(R.id.et_mobile, 24);
        sViewsWithIds.put(R.id.tv_contact, 25);
        sViewsWithIds.put(R.id.ll_invoice, 26);
        sViewsWithIds.put(R.id.ll_internal_invoice_info, 27);
        sViewsWithIds.put(R.id.tv_invoice_name, 28);
        sViewsWithIds.put(R.id.tv_user_info, 29);
        sViewsWithIds.put(R.id.iv_invoice_arrow, 30);
        sViewsWithIds.put(R.id.ll_email, 31);
        sViewsWithIds.put(R.id.et_email, 32);
        sViewsWithIds.put(R.id.tv_internal_email_info, 33);
        sViewsWithIds.put(R.id.ll_bot, 34);
        sViewsWithIds.put(R.id.tv_price, 35);
        sViewsWithIds.put(R.id.tv_fee_detail, 36);
        sViewsWithIds.put(R.id.tv_confirm, 37);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityCheckInInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the size of the bindings array: slot 0 for the root plus the 37 ids above. The
        // count must stay one above the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public ActivityCheckInInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. Each slot is cast to the type of the view with that id, so the indices must
        // agree with sViewsWithIds; for example slot 35 must hold a MoneyTextView and slot 23 a
        // plain View, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.views.MoneyTextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[23]
            );
        // Slot 0 is the root view itself. Its tag is cleared, and then setRootTag attaches this
        // binding to the root so a later bind on the same view can find it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use and stands for a full invalidation; it also replaces
                // the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported and no rebind follows from
        // one.
        return false;
    }
    @Override
    public void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll uses, so an invalidation from
        // another thread is either seen before the clear or sets the flag again after it. No
        // expressions are evaluated after the clear.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
