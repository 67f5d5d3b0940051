/*
 * Loads the domestic hot-city list by posting area_type 0 and overseas 0 to the shared hot-area
 * endpoint, parses the reply into an InternalCityListBean, and hands its City list to the
 * listener.
 */
package com.business.index.presenter;

import com.alibaba.fastjson.JSON;
import com.business.index.bean.City;
import com.business.index.bean.InternalCityListBean;
import com.business.index.ui.InternalCityActivity;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.zh.androidtweak.utils.StringUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;
import java.util.List;

/**
 * 国内城市
 */
public class InternalCityPresenter {
    /**
     * Used as the request context; it is set once in the constructor.
     */
    public InternalCityActivity activity;

    public InternalCityPresenter(InternalCityActivity activity) {
        this.activity = activity;
    }

    /**
     * 加载热门城市
     */
    public void loadHotCities(OnInternalHotCityListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        // Zero for both keys separates this domestic request from the overseas hot-city calls,
        // which send overseas 1.
        map.put("area_type",0);
        map.put("overseas",0);

        RequestUtils.getInstance().post(activity, ConstantURL.hotAreaUrl, map, true, new RequestResultListener() {
            @Override
            public void onSuccess(String errCode, String data) {
                super.onSuccess(errCode, data);
                // Data comes through onSuccess. An empty string or an empty list means the
                // listener, which must be non-null, is never called.
                if (!StringUtils.isEmpty(data)) {
                    InternalCityListBean bean = JSON.parseObject(data, InternalCityListBean.class);
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        listener.onCitiesLoaded(bean.getData());
                    }
                }
            }
        });

    }

    /**
     * 热门
     */
    public interface OnInternalHotCityListener {
        /**
         * Called only with a non-empty list.
         */
        void onCitiesLoaded(List<City> cityList);
    }
}
