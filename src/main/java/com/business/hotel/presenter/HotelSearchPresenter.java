/*
 * Drives two kinds of request for the hotel search screen. searchHotels merges a hot word, the
 * stored overseas flag, stay dates and guest counts, the device location and the filter arguments
 * into one JSON body. When that request ends it stops the binding's refresh layout, and it passes
 * the parsed HotelSearchListBean to its callback. loadBrands starts a chain of four posts, and
 * each post appends a titled section to the shared sortList, which the final callback receives.
 * Nothing here clears sortList, so each run of the chain adds its sections after whatever the list
 * already holds.
 */
package com.business.hotel.presenter;

import com.lormelia.xiata.databinding.ActivityHotelSearchBinding;
import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.business.hotel.bean.HotWordBean;
import com.business.hotel.bean.HotelOtherInfoBean;
import com.business.hotel.bean.HotelSearchListBean;
import com.business.hotel.bean.SortRightBean;
import com.business.hotel.ui.HotelSearchActivity;
import com.business.index.bean.OverseaSelectResultBean;
import com.ixrafen.calendarlibrary.model.CalendarDay;
import com.utils.ConstantURL;
import com.utils.DateUtils;
import com.utils.LocationHelper;
import com.utils.RequestUtils;
import com.utils.SPUtils;
import com.zh.androidtweak.utils.StringUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the activity, which is passed to every request, and the screen binding, whose
 * refreshLayout is stopped when a search ends.
 */
public class HotelSearchPresenter {
    public HotelSearchActivity activity;
    public ActivityHotelSearchBinding binding;
    /**
     * Filter rows for brands, room types, facilities and services. Each section is a title row
     * followed by its item rows, and each row's tag names its section, from "0" to "3". Code here
     * only appends to it.
     */
    public List<SortRightBean> sortList = new ArrayList<>();

    public HotelSearchPresenter(HotelSearchActivity activity, ActivityHotelSearchBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * Gets the search reply parsed as HotelSearchListBean whenever the reply text is non-empty.
     */
    public interface OnHotelListDataListener{
        void onHotelListLoaded(HotelSearchListBean bean);
    }

    /**
     * Receives the filter list built by the loadBrands chain.
     */
    public interface OnHotelOtherInfoListener{
        void onOtherInfoLoaded(List<SortRightBean> sortList);
    }

    /**
     * Distance is sent only when above 0. Each price is sent only when it is 0 or more, so -1
     * omits it while 0 sends a bound of 0. classification is left out when empty. The four id
     * lists are always sent, empty or not, and brands may first have been grown by the hot word.
     */
    public void searchHotels(int city_id, String excludeIds, String keyword, int areaId, int distance, int lowPrice, int hightPrice,
                             String classification, int sortType, HotWordBean hotWordBean, List<Integer> brands,
                             List<Integer> roomTypes, List<Integer> facilities, List<Integer> services,
                             OnHotelListDataListener callback){
        HashMap<String, Object> map = new HashMap<>();
        // A type 1 hot word is a brand id to merge into brands. The caller's list is changed in
        // place and gets the id at most once: brands [3, 7] with hot word id 7 stays [3, 7], and
        // with id 9 becomes [3, 7, 9]. Hot word types other than 1 and 2 add nothing.
        if (hotWordBean != null){
            if (hotWordBean.getType() == 1){
                if (brands.size() > 0){
                    boolean flag = false;  // false说明没有找到
                    for (int i = 0; i < brands.size(); i++) {
                        if (brands.get(i).intValue() == hotWordBean.getId()){
                            flag = true;
                            break;
                        }
                    }
                    if (!flag)
                        brands.add(hotWordBean.getId());
                }else {
                    brands.add(hotWordBean.getId());
                }
            }else if (hotWordBean.getType() == 2){
                // A positive areaId is put later under the same key, so it replaces this hot word
                // poi.
                map.put("poi", hotWordBean.getId());
            }
        }
        // The overseas flag decides which source the guest counts come from and whether
        // coordinates are sent.
        boolean isOversea = (boolean) SPUtils.get("isOversea", false);
        map.put("over_seas", isOversea);
        map.put("keyword", keyword);
        map.put("exclude_ids", excludeIds);
        map.put("city_id", city_id);
        // Every search asks for 20 results, and keyword and exclude_ids are passed through as
        // given, even when null.
        map.put("request_count", 20);
        // Stay dates follow the same rule as the detail request: each is sent only when stored and
        // is formatted as year-month-day.
        String firstString = (String) SPUtils.get("firstSelectDay", "");
        if (!StringUtils.isEmpty(firstString)){
            CalendarDay firstCalendarDay = JSON.parseObject(firstString, CalendarDay.class);
            String firstDayStr = firstCalendarDay.getYear() + "-" + DateUtils.padTwoDigits(firstCalendarDay.getMonth()) + "-" + DateUtils.padTwoDigits(firstCalendarDay.getDay());
            map.put("check_in_date", firstDayStr);
        }
        String lastString = (String) SPUtils.get("lastSelectDay", "");
        if (!StringUtils.isEmpty(lastString)){
            CalendarDay lastCalendarDay = JSON.parseObject(lastString, CalendarDay.class);
            String lastDayStr = lastCalendarDay.getYear() + "-" + DateUtils.padTwoDigits(lastCalendarDay.getMonth()) + "-" + DateUtils.padTwoDigits(lastCalendarDay.getDay());
            map.put("check_out_date", lastDayStr);
        }
        if (isOversea){
            String selectString = (String) SPUtils.get("overseaSelectResultBean", "");
            if (!StringUtils.isEmpty(selectString)){
                OverseaSelectResultBean bean = JSON.parseObject(selectString, OverseaSelectResultBean.class);
                map.put("number_of_rooms", bean.getSelectRoomNum());
                map.put("number_of_adults", bean.getSelectMenNum());
                boolean hasInfant = false;
                List<Integer> ages = new ArrayList<>();
                // Same age split as the detail request: kids under 2 only set infant, and the rest
                // go into children_ages, so ages 3 and 1 give [3] and infant true.
                for (int i = 0; i < bean.getKidList().size(); i++) {
                    if (bean.getKidList().get(i).getAge() >= 2){
                        ages.add(bean.getKidList().get(i).getAge());
                    }
                    if (bean.getKidList().get(i).getAge() < 2){
                        if (!hasInfant)
                            hasInfant = true;
                    }
                }
                map.put("infant", hasInfant);
                map.put("children_ages", ages);
            }
        }else {
            // A domestic search reads both counts from internalSelectedRoomNum, default 1. It adds
            // coordinates from LocationHelper only when a location is available, and overseas
            // searches never send them.
            map.put("number_of_rooms", SPUtils.get("internalSelectedRoomNum", 1));
            map.put("number_of_adults", SPUtils.get("internalSelectedRoomNum", 1));
            BDLocation location = LocationHelper.getInstance().getLocation();
            if (location != null){
                map.put("latitude", location.getLatitude());
                map.put("longitude", location.getLongitude());
            }
        }
        // An area chosen in the area filter is sent as poi, like a type 2 hot word.
        if (areaId > 0)
            map.put("poi", areaId);
        if (distance > 0)
            map.put("distance", distance);
        if (lowPrice >= 0)
            map.put("min_price", lowPrice);
        if (hightPrice >= 0)
            map.put("max_price", hightPrice);
        if (!StringUtils.isEmpty(classification))
            map.put("classification", classification);
        map.put("sort_type", sortType);
        map.put("hotel_facilities", facilities);
        map.put("hotel_services", services);
        map.put("brands", brands);
        map.put("room_types", roomTypes);
        // The search is posted as JSON. Its listener ends the refresh states in onFinish and
        // parses the reply in onMessage.
        RequestUtils.getInstance().postJson(activity, ConstantURL.searchHotelUrl, map, false, new RequestResultListener() {
            @Override
            public void onFinish(String url) {
                super.onFinish(url);
                // Both load-more and refresh are ended unconditionally, since nothing passed to
                // searchHotels says which one is in progress.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String url, String message) {
                super.onSuccess(url, message);
            }

            @Override
            public void onMessage(String url, String message) {
                super.onMessage(url, message);
                // An empty reply skips the callback, so the caller hears nothing for it; a
                // non-empty reply's bean is passed on without a null check.
                if (!StringUtils.isEmpty(message)){
                    HotelSearchListBean bean = JSON.parseObject(message, HotelSearchListBean.class);
                    if (callback != null)
                        callback.onHotelListLoaded(bean);
                }
            }
        });
    }

    // 最后一步：加载酒店服务后把汇总的筛选列表回调出去
    public void loadServices(OnHotelOtherInfoListener callback){
        HashMap<String, Object> map = new HashMap<>();
        RequestUtils.getInstance().post(activity, ConstantURL.getServicesUrl, map, false, new RequestResultListener() {
            @Override
            public void onFinish(String url) {
                super.onFinish(url);
                // The callback gets sortList once this last request has ended, after its section
                // is appended. The receiver holds the shared list itself.
                if (callback != null)
                    callback.onOtherInfoLoaded(sortList);
            }

            @Override
            public void onSuccess(String url, String message) {
                super.onSuccess(url, message);
                // This request's result is read in onSuccess. A non-empty body with data adds one
                // title row and then one row per item, all tagged "3"; the title row also uses "3"
                // as its id.
                if (!StringUtils.isEmpty(message)){
                    HotelOtherInfoBean bean = JSON.parseObject(message, HotelOtherInfoBean.class);
                    if (bean.getData() != null && bean.getData().size() > 0){
                        SortRightBean titleBean = new SortRightBean();
                        titleBean.setTitle(true);
                        titleBean.setId("3");
                        titleBean.setTag("3");
                        titleBean.setName("酒店服务");
                        titleBean.setTitleName("酒店服务");
                        sortList.add(titleBean);
                        for (int i = 0; i < bean.getData().size(); i++) {
                            SortRightBean sortRightBean = new SortRightBean();
                            sortRightBean.setTitle(false);
                            sortRightBean.setId(bean.getData().get(i).getId());
                            sortRightBean.setName(bean.getData().get(i).getName());
                            sortRightBean.setTag("3");
                            sortList.add(sortRightBean);
                        }
                    }
                }
            }
        });
    }

    /**
     * Third link: appends the facilities section, with "2" as the title id and as every row tag.
     */
    public void loadFacilities(OnHotelOtherInfoListener callback){
        HashMap<String, Object> map = new HashMap<>();
        RequestUtils.getInstance().post(activity, ConstantURL.getFacilitiesUrl, map, false, new RequestResultListener() {
            @Override
            public void onFinish(String url) {
                super.onFinish(url);
                // The end of the facilities request starts the services request, so the four
                // requests run one after another and their sections are appended in that order.
                loadServices(callback);
            }

            @Override
            public void onSuccess(String url, String message) {
                super.onSuccess(url, message);
                if (!StringUtils.isEmpty(message)){
                    HotelOtherInfoBean bean = JSON.parseObject(message, HotelOtherInfoBean.class);
                    // A body whose data is null or empty adds no section at all, not even the
                    // title row, so the receiver may see fewer than four sections.
                    if (bean.getData() != null && bean.getData().size() > 0){
                        SortRightBean titleBean = new SortRightBean();
                        titleBean.setTitle(true);
                        titleBean.setId("2");
                        titleBean.setTag("2");
                        titleBean.setName("酒店设施");
                        titleBean.setTitleName("酒店设施");
                        sortList.add(titleBean);
                        for (int i = 0; i < bean.getData().size(); i++) {
                            SortRightBean sortRightBean = new SortRightBean();
                            sortRightBean.setTitle(false);
                            sortRightBean.setId(bean.getData().get(i).getId());
                            sortRightBean.setName(bean.getData().get(i).getName());
                            sortRightBean.setTag("2");
                            sortList.add(sortRightBean);
                        }
                    }
                }
            }
        });
    }

    /**
     * Second link: appends the room type section, with "1" as the title id and as every row tag.
     */
    public void loadRoomTypes(OnHotelOtherInfoListener callback){
        HashMap<String, Object> map = new HashMap<>();
        RequestUtils.getInstance().post(activity, ConstantURL.getRoomTypesUrl, map, false, new RequestResultListener() {
            @Override
            public void onFinish(String url) {
                super.onFinish(url);
                // This call is started from onFinish rather than onSuccess, so moving on does not
                // depend on this section being added.
                loadFacilities(callback);
            }

            @Override
            public void onSuccess(String url, String message) {
                super.onSuccess(url, message);
                if (!StringUtils.isEmpty(message)){
                    HotelOtherInfoBean bean = JSON.parseObject(message, HotelOtherInfoBean.class);
                    // Item ids and names come straight from the reply's data entries. Item rows
                    // have isTitle false and carry only the section tag.
                    if (bean.getData() != null && bean.getData().size() > 0){
                        SortRightBean titleBean = new SortRightBean();
                        titleBean.setTitle(true);
                        titleBean.setId("1");
                        titleBean.setTag("1");
                        titleBean.setName("房间类型");
                        titleBean.setTitleName("房间类型");
                        sortList.add(titleBean);
                        for (int i = 0; i < bean.getData().size(); i++) {
                            SortRightBean sortRightBean = new SortRightBean();
                            sortRightBean.setTitle(false);
                            sortRightBean.setId(bean.getData().get(i).getId());
                            sortRightBean.setName(bean.getData().get(i).getName());
                            sortRightBean.setTag("1");
                            sortList.add(sortRightBean);
                        }
                    }
                }
            }
        });
    }

    // 依次加载品牌、房间类型、设施、服务
    public void loadBrands(boolean isShowLoading, OnHotelOtherInfoListener callback){
        // First link, and the only one that takes the loading flag; the later three requests pass
        // false.
        HashMap<String, Object> map = new HashMap<>();
        RequestUtils.getInstance().post(activity, ConstantURL.getBrandsUrl, map, isShowLoading, new RequestResultListener() {
            @Override
            public void onFinish(String url) {
                super.onFinish(url);
                // Room types are requested only after brands finish, which keeps the brand section
                // first in sortList.
                loadRoomTypes(callback);
            }

            @Override
            public void onSuccess(String url, String message) {
                super.onSuccess(url, message);
                if (!StringUtils.isEmpty(message)){
                    HotelOtherInfoBean bean = JSON.parseObject(message, HotelOtherInfoBean.class);
                    if (bean.getData() != null && bean.getData().size() > 0){
                        SortRightBean titleBean = new SortRightBean();
                        titleBean.setTitle(true);
                        // Brands use "0" as the title id and as every row tag, the lowest of the
                        // four section tags.
                        titleBean.setId("0");
                        titleBean.setTag("0");
                        titleBean.setName("酒店品牌");
                        titleBean.setTitleName("酒店品牌");
                        sortList.add(titleBean);
                        for (int i = 0; i < bean.getData().size(); i++) {
                            SortRightBean sortRightBean = new SortRightBean();
                            sortRightBean.setTitle(false);
                            sortRightBean.setId(bean.getData().get(i).getId());
                            sortRightBean.setName(bean.getData().get(i).getName());
                            sortRightBean.setTag("0");
                            sortList.add(sortRightBean);
                        }
                    }
                }
            }
        });
    }
}
