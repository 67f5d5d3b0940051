/*
 * Fills ActivityLoginBinding from the login layout. mapBindings uses a 22-entry id table to place
 * each view in a 23-slot array, and the constructor casts the slots into the superclass fields.
 * One dirty-flag word records whether a rebind is pending. With no variables, includes or observed
 * fields, a rebind only clears that flag.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;
import com.views.ClearEditText;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final ConstraintLayout rootLayout;
    static {
        includedLayouts = null;
        // Slot 0 is the ConstraintLayout root, so the ids take slots 1 to 22. Adding an id means
        // raising the 23 passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_close, 1);
        viewIdMap.put(R.id.tv_register, 2);
        viewIdMap.put(R.id.iv_word, 3);
        viewIdMap.put(R.id.tv_welcome, 4);
        // R.id.view feeds the viewDivider field. view_1 and view_2 feed viewDivider1 and
        // viewDivider2, and view_img and view_img_code feed viewImgBg and viewImgCodeBg.
        viewIdMap.put(R.id.view, 5);
        viewIdMap.put(R.id.iv_mobile, 6);
        viewIdMap.put(R.id.et_mobile, 7);
        viewIdMap.put(R.id.view_img_code, 8);
        viewIdMap.put(R.id.iv_icon, 9);
        viewIdMap.put(R.id.et_img_code, 10);
        viewIdMap.put(R.id.view_img, 11);
        viewIdMap.put(R.id.iv_img_code, 12);
        viewIdMap.put(R.id.view_1, 13);
        viewIdMap.put(R.id.iv_secret, 14);
        viewIdMap.put(R.id.et_code, 15);
        viewIdMap.put(R.id.tv_get_sms, 16);
        viewIdMap.put(R.id.view_2, 17);
        viewIdMap.put(R.id.tv_login, 18);
        viewIdMap.put(R.id.ll_agreement, 19);
        viewIdMap.put(R.id.tv_agreement, 20);
        viewIdMap.put(R.id.tv_spliter, 21);
        viewIdMap.put(R.id.ib_wx_login, 22);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap));
    }
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not the slots: etCode is slot 15, etImgCode
        // slot 10 and etMobile slot 7. Many arguments share a type, so a wrong index compiles and
        // runs but binds the wrong view.
        super(bindingComponent, root, 0
            , (ClearEditText) bindings[15]
            , (ClearEditText) bindings[10]
            , (ClearEditText) bindings[7]
            , (ImageButton) bindings[22]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[6]
            , (ImageView) bindings[14]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[21]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (View) bindings[13]
            , (View) bindings[17]
            , (View) bindings[11]
            , (View) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped; setRootTag then records this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag bit. After construction dirtyFlags is 0x1 until
                // executeBindings runs.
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
        // Accepts any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag; no view is updated.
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
