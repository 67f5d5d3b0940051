/*
 * Fetches destination lists for one overseas region category and hands them to caller-supplied
 * callbacks. Each method builds a parameter map, posts it through the shared RequestUtils
 * singleton with the stored activity, parses the JSON reply with fastjson into a bean, and passes
 * the bean's list to the listener only when it is non-empty. Hot cities are read from onSuccess,
 * while the by-type city list is read from onMessage.
 */
package com.business.index.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.business.index.bean.DestinationsBean;
import com.business.index.bean.HotCityListBean;
import com.business.index.bean.OverseaCityByTypeBean;
import com.business.index.bean.OverseaCityListBean;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.zh.androidtweak.utils.StringUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;
import java.util.List;

/**
 * 国外区域一级大类选择
 */
public class AreaTypesPresenter {

    /**
     * Passed as the context of every request this presenter makes; it is set once in the
     * constructor.
     */
    public Activity activity;

    public AreaTypesPresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * 加载热门城市
     */
    public void loadHotCities(int areaType,OnHotCityListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        // overseas is fixed at 1 here, so areaType picks a region within the overseas hot list;
        // InternalCityPresenter sends 0 for both keys to get domestic hot cities.
        map.put("area_type",areaType);
        map.put("overseas",1);

        RequestUtils.getInstance().post(activity, ConstantURL.hotAreaUrl, map, true, new RequestResultListener() {
            @Override
            public void onSuccess(String errCode, String data) {
                super.onSuccess(errCode, data);
                // Results are taken from onSuccess's data. An empty string or an empty list ends
                // here without a callback, so callers get no signal for an empty result.
                if (!StringUtils.isEmpty(data)) {
                    HotCityListBean bean = JSON.parseObject(data, HotCityListBean.class);
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        listener.onCitiesLoaded(bean.getData());
                    }
                }
            }
        });

    }

    /**
     * 根据区域一级编码查询所有海外城市
     */
    public void loadOverseaCitiesByType(int areaType, OnOverseaAllCityByTypeListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("area_type", areaType);

        // Unlike loadHotCities, the reply is read from onMessage's messageContent rather than
        // onSuccess; an empty message or an empty list skips the listener, which must be non-null.
        RequestUtils.getInstance().post(activity, ConstantURL.destinationByAreaTypeUrl, map, false, new RequestResultListener() {
            @Override
            public void onMessage(String messageType, String messageContent) {
                super.onMessage(messageType, messageContent);
                if (!TextUtils.isEmpty(messageContent)) {
                    OverseaCityByTypeBean bean = JSON.parseObject(messageContent, OverseaCityByTypeBean.class);
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        listener.onCitiesLoaded(bean.getData());
                    }
                }
            }
        });
    }

    /**
     * 查询所有城市回调
     */
    public interface OnOverseaAllCityByTypeListener {
        /**
         * Receives the parsed list only when it has at least one entry.
         */
        void onCitiesLoaded(List<OverseaCityListBean> allCitiesList);
    }

    /**
     * 热门
     */
    public interface OnHotCityListener {
        void onCitiesLoaded(List<DestinationsBean> cityList);
    }
}
