/*
 * Runs a paged keyword search over destinations for the city search screen and reports each page
 * with a flag telling whether another may follow. The caller passes the IDs it already holds as
 * excludeIds to get the next page.
 */
package com.business.index.presenter;

import com.alibaba.fastjson.JSON;
import com.business.index.bean.DestinationsBean;
import com.business.index.bean.OverseaAllCityBean;
import com.business.index.ui.SearchCityActivity;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.zh.androidtweak.utils.StringUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;
import java.util.List;

/**
 * 搜素城市
 */
public class SearchCityPresenter {

    public SearchCityActivity activity;

    public SearchCityPresenter(SearchCityActivity activity) {
        this.activity = activity;
    }

    /**
     * 搜索城市
     */
    public void searchCities(String excludeIds, String searchKey, SearchCityPresenter.OnSearchCityListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        // Page size 15, matched by the size check in the reply handler; a full page of 15 reports
        // canLoadMore true, and a page of 7 reports false.
        map.put("request_count", 15);
        map.put("exclude_ids", excludeIds);
        map.put("keyword", searchKey);

        // Uses the same endpoint and parameters as OverseaAllCityPresenter.searchCities, with the
        // loading flag fixed to false.
        RequestUtils.getInstance().post(activity, ConstantURL.pagedDestinationUrl, map, false, new RequestResultListener() {
            @Override
            public void onSuccess(String errCode, String data) {
                super.onSuccess(errCode, data);
                // Results come through onSuccess's data. An empty string or an empty list gives no
                // callback, so the caller sees no end-of-results signal. The listener must be
                // non-null.
                if (!StringUtils.isEmpty(data)) {
                    OverseaAllCityBean bean = JSON.parseObject(data, OverseaAllCityBean.class);
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        if (bean.getData().size() < 15) {
                            listener.onCitiesLoaded(bean.getData(), false);
                        } else {
                            listener.onCitiesLoaded(bean.getData(), true);
                        }
                    }
                }
            }
        });

    }

    /**
     * 查询所有城市回调
     */
    public interface OnSearchCityListener {
        /**
         * canLoadMore is true exactly when the page came back full.
         */
        void onCitiesLoaded(List<DestinationsBean> allCitiesList, boolean canLoadMore);
    }

}
