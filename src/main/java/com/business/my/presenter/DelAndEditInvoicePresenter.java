/*
 * Deletes or updates a saved invoice title, identified by its server id. Delete sends only the id
 * as a form post. Edit sends the id with every field as JSON, using the same keys as addInvoice.
 * Each method reports back through its own one-method interface after success.
 */
package com.business.my.presenter;

import android.app.Activity;

import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;

public class DelAndEditInvoicePresenter {
    public Activity activity;

    public DelAndEditInvoicePresenter(Activity activity){
        this.activity = activity;
    }

    /**
     * The listener fires only on success and is not null-checked.
     */
    public void deleteInvoice(int id, DelInvoiceListener listener){
        HashMap<String, Object> params = new HashMap<>();
        params.put("id",id);
        RequestUtils.getInstance().post(activity, ConstantURL.deleteInvoiceInfoUrl, params, true, new RequestResultListener(){

            @Override
            public void onSuccess(String s, String s1) {
                super.onSuccess(s, s1);
                listener.onInvoiceDeleted();
            }
        });
    }

    /**
     * As in addInvoice, tax_no is upper-cased before sending.
     */
    public void editInvoice(int id, String title, String identity, String email, String address, String phone, String bank, String bankNo, EditInvoiceListener listener){
        HashMap<String, Object> params = new HashMap<>();
        // The id selects the record; the other keys match the ones addInvoice sends.
        params.put("id",id);
        params.put("name",title);
        params.put("email",email);
        params.put("address",address);
        params.put("telephone",phone);
        params.put("bank_name",bank);
        params.put("bank_no",bankNo);
        params.put("tax_no",identity.toUpperCase());
        RequestUtils.getInstance().postJson(activity, ConstantURL.editInvoiceInfoUrl, params, true, new RequestResultListener(){

            // Only onSuccess reaches the listener, so a request that never calls it leaves the
            // screen waiting.
            @Override
            public void onSuccess(String s, String s1) {
                super.onSuccess(s, s1);
                listener.onInvoiceEdited();
            }
        });
    }

    /**
     * Keeping two interfaces lets a screen implement only the callback for the action it offers.
     */
    public interface DelInvoiceListener{
        void onInvoiceDeleted();
    }

    public interface EditInvoiceListener{
        void onInvoiceEdited();
    }
}
