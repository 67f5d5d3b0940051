/*
 * Loads the user's saved passengers and saved invoice titles for an activity that shows both
 * lists. Each method sends an empty form post to its own endpoint, parses the success body with
 * fastjson into the matching list bean and hands it straight to its listener.
 */
package com.business.my.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.business.my.bean.MyInvoiceListBean;
import com.business.my.bean.MyPassengerListBean;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;

public class GeneralInfoPresenter {
    public Activity activity;

    public GeneralInfoPresenter(Activity activity){
        this.activity = activity;
    }

    public void loadPassengerList(OnPassengerListListener listener){
        HashMap<String, Object> params = new HashMap<>();
        RequestUtils.getInstance().post(activity, ConstantURL.getPassengerUrl, params, true, new RequestResultListener(){
            @Override
            public void onSuccess(String s, String s1) {
                super.onSuccess(s, s1);
                // No null check here: an empty body makes fastjson return null, and the listener
                // receives that null, so implementations must handle it.
                MyPassengerListBean bean = JSON.parseObject(s1, MyPassengerListBean.class);
                listener.onPassengerListLoaded(bean);
            }
        });
    }

    public void loadInvoiceList(OnInvoiceListListener listener){
        HashMap<String, Object> params = new HashMap<>();
        RequestUtils.getInstance().post(activity, ConstantURL.getInvoiceInfoUrl, params, true, new RequestResultListener(){

            @Override
            public void onSuccess(String s, String s1) {
                super.onSuccess(s, s1);
                // Same pattern as the passenger list: the listener receives whatever parseObject
                // returns, including null.
                MyInvoiceListBean bean = JSON.parseObject(s1, MyInvoiceListBean.class);
                listener.onInvoiceListLoaded(bean);
            }
        });
    }

    /**
     * Separate interfaces let a screen listen for only one of the two lists.
     */
    public interface OnPassengerListListener{
        void onPassengerListLoaded(MyPassengerListBean passengerListBean);
    }

    public interface OnInvoiceListListener{
        void onInvoiceListLoaded(MyInvoiceListBean bean);
    }
}
