package com.business.hotel.presenter;

import com.alibaba.fastjson.JSON;
import com.business.hotel.ui.PassengerListActivity;
import com.business.my.bean.MyPassengerListBean;
import com.business.my.presenter.GeneralInfoPresenter;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;

public class PassengerListPresenter {
    public PassengerListActivity activity;

    public PassengerListPresenter(PassengerListActivity activity) {
        this.activity = activity;
    }

    /**
     * The callback fires only from onSuccess, with the body parsed as MyPassengerListBean.
     * Fastjson returns null for an empty or null body, so the callback can receive null.
     */
    public void loadPassengers(GeneralInfoPresenter.OnPassengerListListener callback){
        HashMap<String, Object> map = new HashMap<>();
        RequestUtils.getInstance().post(activity, ConstantURL.getPassengerUrl, map, true, new RequestResultListener() {
            @Override
            public void onSuccess(String url, String message) {
                super.onSuccess(url, message);
                if (callback != null){
                    MyPassengerListBean bean = JSON.parseObject(message, MyPassengerListBean.class);
                    callback.onPassengerListLoaded(bean);
                }
            }
        });
    }
}
