/*
 * Builds the section list and the keyword search results for SearchByAreaActivity from server
 * responses, and hands them back through the two listener interfaces at the end. loadGroupedAreas,
 * loadHotWords and loadBrands each start the next one from their onFinish callback. All three
 * write into the shared searchAreaList field, so the final order of sections comes from where each
 * step inserts: hot searches at the front, brands at index 1 or at the end, and grouped areas in
 * between. searchByKeyword stands apart from that chain and passes its two result lists straight
 * to its listener.
 */
package com.business.hotel.presenter;

import com.alibaba.fastjson.JSON;
import com.business.hotel.bean.AreaSearchBean;
import com.business.hotel.bean.AreaSearchDataBean;
import com.business.hotel.bean.BrandListBean;
import com.business.hotel.bean.GroupedListBean;
import com.business.hotel.bean.HotDataListBean;
import com.business.hotel.bean.HotWordBean;
import com.business.hotel.bean.SearchAreaListBean;
import com.business.hotel.ui.SearchByAreaActivity;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.zh.androidtweak.utils.StringUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchByAreaPresenter {
    /**
     * Passed as the first argument to every RequestUtils post this class makes.
     */
    public SearchByAreaActivity activity;
    /**
     * Shared result that the three chained loads fill in turn. It lives as long as the presenter,
     * so if a later loadGroupedAreas response has no groups, the earlier sections stay and the
     * hot-word and brand steps add to them again.
     */
    public SearchAreaListBean searchAreaList = new SearchAreaListBean();

    public SearchByAreaPresenter(
            SearchByAreaActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts the whole load. Its onFinish fires the hot-word request, which in turn fires the brand
     * request, so the three run one after another.
     */
    public void loadGroupedAreas(final int areaId, boolean overseas, final GetHotWordsListener getHotWordsListener) {
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("area_id",areaId);
        hashMap.put("over_seas",overseas);
        RequestUtils.getInstance().post(this.activity, ConstantURL.groupedPoiUrl,hashMap,true,new RequestResultListener(){
            @Override
            public void onFinish(String url) {
                super.onFinish(url);
               // Chains the next request from onFinish, once this one has ended.
               loadHotWords(areaId,getHotWordsListener);
            }

            @Override
            public void onSuccess(String url, String data) {
                super.onSuccess(url, data);
                // An empty body skips parsing and leaves searchAreaList as it was.
                if(!StringUtils.isEmpty(data)) {
                    GroupedListBean groupedListBean = JSON.parseObject(data,GroupedListBean.class);
                    // Only a non-empty group list replaces searchAreaList's data; an empty one
                    // keeps whatever was there before.
                    if (groupedListBean.getData().size() > 0) {
                        List<SearchAreaListBean.SearchAreaBean> searchAreaBeans = new ArrayList<>();
                        for (int i = 0; i < groupedListBean.getData().size(); i++) {
                            GroupedListBean.DataBean stickerListBean = groupedListBean.getData().get(i);
                            // Each server group becomes one section carrying its icon, type id and
                            // name.
                            SearchAreaListBean.SearchAreaBean searchAreaBean = new SearchAreaListBean.SearchAreaBean();
                            searchAreaBean.setIcon(stickerListBean.getIcon());
                            searchAreaBean.setType_id(stickerListBean.getType_id());
                            searchAreaBean.setType_name(stickerListBean.getType_name());
                            List<HotWordBean> hotWordBeans = new ArrayList<>();
                            for (int j = 0; j < stickerListBean.getPois().size(); j++) {
                                HotWordBean hotWordBean = new HotWordBean();
                                hotWordBean.setId(stickerListBean.getPois().get(j).getId());
                                hotWordBean.setName(stickerListBean.getPois().get(j).getName());
                                // Type 2 marks a poi entry, the same code searchByKeyword gives
                                // pois; brands use 1 and hotels 3.
                                hotWordBean.setType(2);
                                hotWordBeans.add(hotWordBean);
                                searchAreaBean.setPois(hotWordBeans);
                            }
                            searchAreaBeans.add(searchAreaBean);
                        }
                        // Replaces the whole list, which is why this step starts the chain and the
                        // later steps insert around it; for example, groups A, B and C give [A, B,
                        // C].
                        searchAreaList.setData(searchAreaBeans);
                    }
                }
            }
        });
    }

    /**
     * Adds a "品牌" section built from the brand response. This is the only callback that notifies
     * getHotWordsListener, and it does so whenever its response carries data, even an empty brand list.
     */
    public void loadBrands(int areaId, final GetHotWordsListener getHotWordsListener) {
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("area_id",areaId);
        RequestUtils.getInstance().post(this.activity,ConstantURL.getBrandsUrl,hashMap,false,new RequestResultListener(){
            @Override
            public void onSuccess(String url, String data) {
                super.onSuccess(url, data);
                if(!StringUtils.isEmpty(data)) {
                    BrandListBean brandListBean = JSON.parseObject(data,BrandListBean.class);
                    if(brandListBean.getData().size() > 0) {
                        SearchAreaListBean.SearchAreaBean searchAreaBeans = new SearchAreaListBean.SearchAreaBean();
                        searchAreaBeans.setIcon("");
                        // Sections built here use type id 0 and an empty icon, as the hot-search
                        // section does.
                        searchAreaBeans.setType_id(0);
                        searchAreaBeans.setType_name("品牌");
                        List<HotWordBean> hotWordBeans = new ArrayList<>();
                        for (int i = 0; i < brandListBean.getData().size(); i++) {
                            HotWordBean hotWordBean = new HotWordBean();
                            hotWordBean.setName(brandListBean.getData().get(i).getName());
                            hotWordBean.setId(brandListBean.getData().get(i).getId());
                            // Type 1 marks a brand entry.
                            hotWordBean.setType(1);
                            hotWordBeans.add(hotWordBean);
                        }
                        searchAreaBeans.setPois(hotWordBeans);
                        // Placement depends on how many sections exist by now. With more than two,
                        // the brand section goes to index 1, right after the section at index 0
                        // (the hot-search one when that step had data); with one or two it is
                        // appended. Trace: groups A, B and C plus hot words give [Hot, A, B, C],
                        // size 4, so brands land at 1 and give [Hot, Brand, A, B, C]. One group A
                        // gives [Hot, A], size 2, so brands are appended and give [Hot, A, Brand].
                        if (searchAreaList.getData().size() > 0) {
                            if (searchAreaList.getData().size() > 2) {
                                searchAreaList.getData().add(1, searchAreaBeans);
                            } else {
                                searchAreaList.getData().add(searchAreaBeans);
                            }
                        } else {
                            // With no sections yet, the brand section alone becomes the list.
                            List<SearchAreaListBean.SearchAreaBean> searchAreaBeans1 = new ArrayList<>();
                            searchAreaBeans1.add(searchAreaBeans);
                            searchAreaList.setData(searchAreaBeans1);
                        }
                    }
                    if(getHotWordsListener != null) {
                        getHotWordsListener.onHotWordsLoaded(searchAreaList);
                    }
                }
            }
        });
    }

    /**
     * Puts a "热门搜索" section at the front of searchAreaList, then chains loadBrands from onFinish.
     * It never notifies getHotWordsListener itself and only passes it on.
     */
    public void loadHotWords(int areaId, final GetHotWordsListener getHotWordsListener) {
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("area_id",areaId);
        RequestUtils.getInstance().post(this.activity,ConstantURL.hotSearchUrl,hashMap,false,new RequestResultListener(){
            @Override
            public void onFinish(String url) {
                super.onFinish(url);
                // Chains the brand request from onFinish, as loadGroupedAreas does for this one.
                loadBrands(areaId,getHotWordsListener);
            }

            @Override
            public void onSuccess(String url, String data) {
                super.onSuccess(url, data);
                if(!StringUtils.isEmpty(data)) {
                    HotDataListBean hotDataListBean = JSON.parseObject(data,HotDataListBean.class);
                    // The parsed items become the section's pois as they are. Unlike the grouped
                    // and brand steps, this step sets no type on them, so each keeps the type it
                    // had in the response.
                    List<HotWordBean> hotWordBeans = hotDataListBean.getData();
                    SearchAreaListBean.SearchAreaBean searchAreaBeans = new SearchAreaListBean.SearchAreaBean();
                    searchAreaBeans.setIcon("");
                    searchAreaBeans.setType_id(0);
                    searchAreaBeans.setType_name("热门搜索");
                    searchAreaBeans.setPois(hotWordBeans);
                    // Index 0 puts this section ahead of every grouped section, so [A, B] becomes
                    // [Hot, A, B]; with no sections yet it becomes the only one.
                    if(searchAreaList.getData().size() > 0){
                        searchAreaList.getData().add(0,searchAreaBeans);
                    }else {
                        List<SearchAreaListBean.SearchAreaBean> searchAreaBeans1 = new ArrayList<>();
                        searchAreaBeans1.add(searchAreaBeans);
                        searchAreaList.setData(searchAreaBeans1);
                    }
                }
            }
        });
    }

    /**
     * Sends the keyword, overseas flag and city id, then splits the answer into the response's
     * current part and its others part. It is not part of the chain and never touches
     * searchAreaList.
     */
    public void searchByKeyword (String keyword, boolean overseas, int cityId, final SearchDataListener searchDataListener){
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("keyword",keyword);
        hashMap.put("over_seas",overseas);
        hashMap.put("city_id",cityId);
        RequestUtils.getInstance().post(this.activity,ConstantURL.searchSysUrl,hashMap,false,new RequestResultListener(){
            @Override
            public void onSuccess(String url, String data) {
                super.onSuccess(url, data);
                if(!StringUtils.isEmpty(data)) {
                    AreaSearchBean areaSearchBean = JSON.parseObject(data,AreaSearchBean.class);
                    // A response without a data object never reaches searchDataListener.
                    if (areaSearchBean.getData() != null) {
                        AreaSearchDataBean current = areaSearchBean.getData().getCurrent();
                        AreaSearchDataBean others = areaSearchBean.getData().getOthers();
                        List<HotWordBean> hotWordBeans = new ArrayList<>();
                        List<HotWordBean> hotWordBeans1 = new ArrayList<>();
                        // Current results are collected in a fixed order: brands (type 1), then
                        // hotels (type 3), then pois (type 2). The parsed objects themselves are
                        // retyped and added, so the listener receives the same instances the
                        // parser built.
                        if(current != null) {
                            if (current.getBrands().size() > 0) {
                                for (int i = 0; i < current.getBrands().size(); i++) {
                                    HotWordBean hotWordBean = current.getBrands().get(i);
                                    hotWordBean.setType(1);
                                    hotWordBeans.add(hotWordBean);
                                }
                            }
                            if (current.getHotels().size() > 0) {
                                for (int i = 0; i < current.getHotels().size(); i++) {
                                    HotWordBean hotWordBean = current.getHotels().get(i);
                                    hotWordBean.setType(3);
                                    hotWordBeans.add(hotWordBean);
                                }
                            }
                            if (current.getPois().size() > 0) {
                                for (int i = 0; i < current.getPois().size(); i++) {
                                    HotWordBean hotWordBean = current.getPois().get(i);
                                    hotWordBean.setType(2);
                                    hotWordBeans.add(hotWordBean);
                                }
                            }
                        }
                        // For others, only hotels and pois are read; any brands under others are
                        // not collected.
                        if(others != null) {
                            if (others.getHotels().size() > 0) {
                                for (int i = 0; i < others.getHotels().size(); i++) {
                                    HotWordBean hotWordBean = others.getHotels().get(i);
                                    hotWordBean.setType(3);
                                    hotWordBeans1.add(hotWordBean);
                                }
                            }
                            if (others.getPois().size() > 0) {
                                for (int i = 0; i < others.getPois().size(); i++) {
                                    HotWordBean hotWordBean = others.getPois().get(i);
                                    hotWordBean.setType(2);
                                    hotWordBeans1.add(hotWordBean);
                                }
                            }
                        }
                        // The listener is called even when both lists are empty, as long as the
                        // data object was present. A missing current or others just leaves its
                        // list empty.
                        if(searchDataListener != null) {
                            searchDataListener.onSearchResult(hotWordBeans,hotWordBeans1);
                        }
                    }
                }
            }
        });
    }

    /**
     * Receives searchAreaList whenever the brand step handles a non-empty response; it is the
     * presenter's own field, so every call passes the same object.
     */
    public interface GetHotWordsListener {
        void onHotWordsLoaded(SearchAreaListBean searchAreaBeans);
    }
    public  interface SearchDataListener {
        /**
         * Receives the lists built from the response's current and others parts, each in the order
         * its items were collected above.
         */
        void onSearchResult(List<HotWordBean> current, List<HotWordBean> others);
    }
}
