/*
 * Builds passenger records from form fields and posts them as JSON, one call to create a record
 * and one to update an existing record by id. Both methods send the same fields: the certificate
 * type is fixed at 1, cert_name is sent empty, and expire_date is the current moment formatted by
 * DateUtils. Results come back through one shared OnPassengerListener, whose onAdded or onEdited
 * fires only after the request reports success.
 */
package com.business.my.presenter;

import com.business.my.ui.AddAndEditPassengerActivity;
import com.utils.ConstantURL;
import com.utils.DateUtils;
import com.utils.RequestUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.Date;
import java.util.HashMap;

public class AddAndEditPassengerPresenter {
    public AddAndEditPassengerActivity activity;

    public AddAndEditPassengerPresenter(AddAndEditPassengerActivity activity){
        this.activity = activity;
    }

    public void addPassenger(String firstNameCn, String lastNameCn, String idCode, String mobile, String firstName, String lastName, OnPassengerListener listener){
        HashMap<String, Object> map = new HashMap<>();
        map.put("cert_name","");
        map.put("first_name_cn",firstNameCn);
        map.put("last_name_cn",lastNameCn);
        map.put("cert_type",1);
        map.put("cert_code",idCode);
        map.put("first_name",firstName);
        map.put("last_name",lastName);
        map.put("mobile_no",mobile);
        // Stamped with the time of the call rather than a value from the form, so every save sends
        // a new date.
        map.put("expire_date", DateUtils.formatFullDate(new Date()));
        // The listener is called only from onSuccess, and it must not be null.
        RequestUtils.getInstance().postJson(activity, ConstantURL.addPassengerUrl, map, true, new RequestResultListener(){

            @Override
            public void onSuccess(String s, String s1) {
                super.onSuccess(s, s1);
                listener.onAdded();
            }
        });
    }

    public void editPassenger(int id, String firstNameCn, String lastNameCn, String idCode, String mobile, String firstName, String lastName, OnPassengerListener listener){
        HashMap<String, Object> map = new HashMap<>();
        // The id selects the record to update; the rest of the map matches addPassenger key for
        // key.
        map.put("id", id);
        map.put("cert_name","");
        map.put("first_name_cn",firstNameCn);
        map.put("last_name_cn",lastNameCn);
        map.put("cert_type",1);
        map.put("cert_code",idCode);
        map.put("first_name",firstName);
        map.put("last_name",lastName);
        map.put("mobile_no",mobile);
        map.put("expire_date", DateUtils.formatFullDate(new Date()));
        // Only onSuccess calls listener.onEdited(). Callers implement OnPassengerListener, so they
        // must also provide onAdded even if they never use it.
        RequestUtils.getInstance().postJson(activity, ConstantURL.editPassengerUrl, map, true, new RequestResultListener(){

            @Override
            public void onSuccess(String s, String s1) {
                super.onSuccess(s, s1);
                listener.onEdited();
            }
        });
    }

    /**
     * Shared by both operations: onAdded follows a successful addPassenger and onEdited follows a
     * successful editPassenger.
     */
    public interface OnPassengerListener{
        void onAdded();
        void onEdited();
    }
}
