/*
 * Fetches the top-level overseas region categories by posting an empty parameter map, then passes
 * the parsed AreaTypesBean to a listener.
 */
package com.business.index.presenter;

import com.alibaba.fastjson.JSON;
import com.business.index.bean.AreaTypesBean;
import com.business.index.ui.OverseaCityActivity;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;

/**
 * 国外区域一级大类选择
 */
public class OverseaCityPresenter {
    public OverseaCityActivity activity;

    public OverseaCityPresenter(OverseaCityActivity activity) {
        this.activity = activity;
    }

    /**
     * 查询区域一级列表
     */
    public void loadAreaTypes(OnAreaTypesListener areaTypesListener) {
        HashMap<String, Object> map = new HashMap<>();

        // The reply is read from onMessage; messageContent is parsed without an emptiness check,
        // and the callback is skipped only when the bean or the listener is null.
        RequestUtils.getInstance().post(activity, ConstantURL.getAreaTypesUrl, map, true, new RequestResultListener() {
            @Override
            public void onMessage(String messageType, String messageContent) {
                super.onMessage(messageType, messageContent);
                AreaTypesBean bean = JSON.parseObject(messageContent, AreaTypesBean.class);
                if (bean != null) {
                    if(null != areaTypesListener){
                        areaTypesListener.onAreaTypesLoaded(bean);
                    }
                }
            }
        });
    }

    /**
     * 查询区域一级列表回调
     */
    public interface OnAreaTypesListener {
        /**
         * Receives the whole bean rather than a list, so the caller unpacks the categories itself.
         */
        void onAreaTypesLoaded(AreaTypesBean areaTypesBean);
    }

}
