/*
 * Removes a saved passenger from the detail screen by posting its id, and tells the screen once
 * the server reports success.
 */
package com.business.my.presenter;

import com.business.my.ui.PassengerDetailActivity;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;

public class PassengerDetailPresenter {
    public PassengerDetailActivity activity;

    public PassengerDetailPresenter(PassengerDetailActivity activity){
        this.activity = activity;
    }

    /**
     * Deletes by id with a form post. The listener is called only from onSuccess and must not be
     * null.
     */
    public void deletePassenger(int id, DelPassengerListener listener){
        HashMap<String, Object> params = new HashMap<>();
        params.put("id",id);
        RequestUtils.getInstance().post(activity, ConstantURL.deletePassengerUrl, params, true, new RequestResultListener(){

            @Override
            public void onSuccess(String s, String s1) {
                super.onSuccess(s, s1);
                listener.onPassengerDeleted();
            }
        });
    }

    /**
     * Only a successful delete produces this callback; the presenter gives no callback for a
     * failed request.
     */
    public interface DelPassengerListener{
        void onPassengerDeleted();
    }
}
