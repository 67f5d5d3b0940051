/*
 * Serves the overseas city picker: searchCities pages through destinations matching a keyword, and
 * loadHotCities fetches the overseas hot list. Both post through RequestUtils with the stored
 * activity and parse the onSuccess data with fastjson. Paging is driven by the caller, which
 * passes the IDs already shown as excludeIds and reads the canLoadMore flag from the callback.
 */
package com.business.index.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.business.index.bean.DestinationsBean;
import com.business.index.bean.HotCityListBean;
import com.business.index.bean.OverseaAllCityBean;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.zh.androidtweak.utils.StringUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;
import java.util.List;

public class OverseaAllCityPresenter {
    public Activity activity;

    public OverseaAllCityPresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * 加载城市
     */
    public void searchCities(String keyword, String excludeIds, boolean showLoadding, OnAllCityResultListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        // Page size of 15; the reply handler compares the returned count against this same number,
        // so both must change together.
        map.put("request_count", 15);
        map.put("keyword", keyword);
        map.put("exclude_ids", excludeIds);

        // showLoadding is passed through as the loading flag, and the results are taken from
        // onSuccess's data.
        RequestUtils.getInstance().post(activity, ConstantURL.pagedDestinationUrl, map, showLoadding, new RequestResultListener() {
            @Override
            public void onSuccess(String errCode, String data) {
                super.onSuccess(errCode, data);
                if (!StringUtils.isEmpty(data)) {
                    OverseaAllCityBean bean = JSON.parseObject(data, OverseaAllCityBean.class);
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        if (listener != null) {
                            // A short page marks the end: 15 results give canLoadMore true and 9
                            // give false. A last page of exactly 15 still reports true, and if the
                            // next reply is empty, no callback fires.
                            if (bean.getData().size() < 15) {
                                listener.onCitiesLoaded(bean.getData(), false);
                            } else {
                                listener.onCitiesLoaded(bean.getData(), true);
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * 加载热门城市
     */
    public void loadHotCities(AreaTypesPresenter.OnHotCityListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        // Sends the same parameters as AreaTypesPresenter.loadHotCities called with areaType 0 and
        // reuses its listener type; the listener must be non-null.
        map.put("area_type",0);
        map.put("overseas",1);

        RequestUtils.getInstance().post(activity, ConstantURL.hotAreaUrl, map, true, new RequestResultListener() {
            @Override
            public void onSuccess(String errCode, String data) {
                super.onSuccess(errCode, data);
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
     * 查询所有城市回调
     */
    public interface OnAllCityResultListener {
        void onCitiesLoaded(List<DestinationsBean> allCitiesList, boolean canLoadMore);
    }
}
