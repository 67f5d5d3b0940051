/*
 * Builds and sends a hotel search request whose filters come from values saved in SPUtils, and
 * delivers the parsed result to a caller listener. The stored isOversea flag picks the branch:
 * overseas searches add room, adult and child-age filters from a stored OverseaSelectResultBean,
 * while domestic searches add stored room counts and the current location when one is known.
 * Check-in and check-out dates are optional and come from serialized CalendarDay values. The
 * request is posted as JSON, and its finish callback uses getBinding to stop the refresh layout's
 * loading states.
 */
package com.business.index.presenter;

import com.lormelia.xiata.databinding.ActivityHomeHotelListBinding;
import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.business.hotel.bean.HotelSearchListBean;
import com.business.hotel.presenter.HotelSearchPresenter;
import com.business.index.bean.OverseaSelectResultBean;
import com.business.index.ui.HomeHotelListActivity;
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

public class HomeHotelListPresenter {
    /**
     * View binding whose refreshLayout is reset when each request finishes.
     */
    public ActivityHomeHotelListBinding binding;
    public HomeHotelListActivity activity;

    public HomeHotelListPresenter(HomeHotelListActivity activity, ActivityHomeHotelListBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }


    /**
     * 加载酒店列表
     */
    public void loadHotelList(int currentPageindex, String exclude_ids, boolean isBestBuy, boolean isSuperDeal,HotelSearchPresenter.OnHotelListDataListener dataListener) {
        HashMap<String, Object> map = new HashMap<>();
        boolean isOversea = (boolean) SPUtils.get("isOversea", false);
        //是否海外酒店
        map.put("over_seas", isOversea);
        //已经返回的酒店IDs 多个以逗号隔开
        map.put("exclude_ids", exclude_ids);
        // The currentPageindex argument is sent under the city_id key, and request_count fixes
        // each page at 20 hotels.
        map.put("city_id", currentPageindex);
        map.put("request_count", 20);
        map.put("best_buy", isBestBuy);
        map.put("super_deal", isSuperDeal);

        // A missing key yields the empty-string default, which leaves check_in_date out of the
        // request; otherwise the stored text must parse as a CalendarDay.
        String checkInDateString = (String) SPUtils.get("firstSelectDay", "");
        if (!StringUtils.isEmpty(checkInDateString)) {
            CalendarDay firstCalendar = JSON.parseObject(checkInDateString, CalendarDay.class);
            // Builds year-month-day text joined by hyphens, with month and day passed through
            // DateUtils.padTwoDigits.
            String startDate = firstCalendar.getYear() + "-" + DateUtils.padTwoDigits(firstCalendar.getMonth()) + "-" + DateUtils.padTwoDigits(firstCalendar.getDay());
            map.put("check_in_date", startDate);
        }

        // Handled the same way as the check-in date; either date can be sent without the other.
        String checkOutDateString = (String) SPUtils.get("lastSelectDay", "");
        if (!StringUtils.isEmpty(checkOutDateString)) {
            CalendarDay lastCalendar = JSON.parseObject(checkOutDateString, CalendarDay.class);
            String endDate = lastCalendar.getYear() + "-" + DateUtils.padTwoDigits(lastCalendar.getMonth()) + "-" + DateUtils.padTwoDigits(lastCalendar.getDay());
            map.put("check_out_date", endDate);
        }

        //***************    海外筛选部分
        if (isOversea) {
            String overseaSelectResultString = (String) SPUtils.get("overseaSelectResultBean", "");
            if (!StringUtils.isEmpty(overseaSelectResultString)) {
                // getKidList is iterated without a null check, so a stored bean must carry a kid
                // list, even an empty one.
                OverseaSelectResultBean overseaSelectResultBean = JSON.parseObject(overseaSelectResultString, OverseaSelectResultBean.class);
                map.put("number_of_rooms", overseaSelectResultBean.getSelectRoomNum());
                map.put("number_of_adults", overseaSelectResultBean.getSelectMenNum());
                //是否婴儿
                boolean isInfant = false;
                List<Integer> childAgeList = new ArrayList<>();
                // Splits kids by age: ages 2 and up go into children_ages, and any age below 2
                // only sets infant to true. For ages 1, 5 and 8 the request gets infant true and
                // children_ages [5, 8]; with no kids it gets infant false and an empty list.
                for (int i = 0; i < overseaSelectResultBean.getKidList().size(); i++) {
                    if (overseaSelectResultBean.getKidList().get(i).getAge() >= 2) {
                        childAgeList.add(overseaSelectResultBean.getKidList().get(i).getAge());
                    }
                    if (overseaSelectResultBean.getKidList().get(i).getAge() < 2 && !isInfant) {
                        isInfant = true;
                    }
                }
                map.put("infant", isInfant);
                map.put("children_ages", childAgeList);
            }
        } else {
            // The domestic branch reads its counts from SPUtils, falling back to 1 when nothing is
            // stored.
            map.put("number_of_rooms", SPUtils.get("internalSelectedRoomNum", 1));
            map.put("number_of_adults", SPUtils.get("internalSelectedRoomNum", 1));

            // Coordinates are sent only when LocationHelper has a location; otherwise the search
            // goes out without latitude and longitude.
            BDLocation bdLocation = LocationHelper.getInstance().getLocation();
            if (null != bdLocation) {
                map.put("latitude", bdLocation.getLatitude());
                map.put("longitude", bdLocation.getLongitude());
            }
        }

        RequestUtils.getInstance().postJson(activity, ConstantURL.searchHotelUrl, map, false, new RequestResultListener() {

            @Override
            public void onFinish(String url) {
                super.onFinish(url);
                // Both finishLoadMore and finishRefresh are called, so whichever of load-more or
                // pull-to-refresh started this request is closed.
                getBinding(HomeHotelListPresenter.this).refreshLayout.finishLoadMore();
                getBinding(HomeHotelListPresenter.this).refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String errCode, String data) {
                super.onSuccess(errCode, data);
                // The result is parsed from onSuccess's data. An empty string skips the callback,
                // and a null dataListener is allowed.
                if (!StringUtils.isEmpty(data)) {
                    HotelSearchListBean hotelSearchListBean = JSON.parseObject(data, HotelSearchListBean.class);
                    if (dataListener != null) {
                        dataListener.onHotelListLoaded(hotelSearchListBean);
                    }
                }
            }
        });
    }

    /**
     * Static accessor for the binding, used from inside the anonymous request listener.
     */
    public static ActivityHomeHotelListBinding getBinding(HomeHotelListPresenter presenter) {
        return presenter.binding;
    }
}
