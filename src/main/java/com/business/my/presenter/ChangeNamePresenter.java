/*
 * Renames the user by posting a generic property update in which key names the field, nick_name,
 * and value carries the new text.
 */
package com.business.my.presenter;

import android.app.Activity;

import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;

public class ChangeNamePresenter {
    public Activity activity;

    public ChangeNamePresenter(Activity activity){
        this.activity = activity;
    }

    public void changeName(String name, OnChangeNameListener listener){
        HashMap<String, Object> params = new HashMap<>();
        params.put("key","nick_name");
        params.put("value",name);
        RequestUtils.getInstance().postJson(activity, ConstantURL.modifyPropertyUrl, params, true, new RequestResultListener(){
            @Override
            public void onSuccess(String s, String s1) {
                super.onSuccess(s, s1);
                // Runs only after a successful request and has no null check, so the listener must
                // not be null.
                listener.onNameChanged();
            }
        });
    }

    public interface OnChangeNameListener{
        void onNameChanged();
    }
}
