/*
 * Builds the request for one hotel's detail and passes the parsed reply to a listener the caller
 * supplies. loadHotelDetail starts from the hotel id and adds the overseas flag, the stay dates
 * and the guest counts, all read through SPUtils. It posts this map as JSON to the hotel detail
 * URL with the activity from the constructor. When a reply arrives, it parses the reply as a
 * HotelDetailBean and hands it to the listener.
 */
package com.business.hotel.presenter;

import com.alibaba.fastjson.JSON;
import com.business.hotel.bean.HotelDetailBean;
import com.business.hotel.ui.HotelDetailActivity;
import com.business.index.bean.OverseaSelectResultBean;
import com.ixrafen.calendarlibrary.model.CalendarDay;
import com.utils.ConstantURL;
import com.utils.DateUtils;
import com.utils.RequestUtils;
import com.utils.SPUtils;
import com.zh.androidtweak.utils.StringUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotelDetailPresenter {
    public HotelDetailActivity activity;

    public HotelDetailPresenter(HotelDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Receives the parsed detail, and only when the reply text is non-empty and parses to a
     * non-null bean.
     */
    public interface OnHotelDataListener{
        void onHotelDataLoaded(HotelDetailBean result);
    }

    public void loadHotelDetail(int id, OnHotelDataListener listener){
        HashMap<String, Object> map = new HashMap<>();
        boolean isOversea = (boolean) SPUtils.get("isOversea", false);
        map.put("id", id);
        map.put("over_seas", isOversea);
        // Check-in and check-out are each optional and sent only when their stored string is
        // non-empty. Each is parsed as a CalendarDay and joined with hyphens as year-month-day,
        // with month and day passed through DateUtils.padTwoDigits.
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
        // Overseas guest counts come from the stored OverseaSelectResultBean; when none is stored,
        // no room, adult, infant or children_ages fields are sent.
        if (isOversea){
            String selectString = (String) SPUtils.get("overseaSelectResultBean", "");
            if (!StringUtils.isEmpty(selectString)){
                OverseaSelectResultBean bean = JSON.parseObject(selectString, OverseaSelectResultBean.class);
                map.put("number_of_rooms", bean.getSelectRoomNum());
                map.put("number_of_adults", bean.getSelectMenNum());
                boolean hasInfant = false;
                List<Integer> ages = new ArrayList<>();
                // Kids aged 2 or more go into children_ages, and younger ones only set infant:
                // ages 1, 5 and 0 give children_ages [5] and infant true.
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
            // Outside overseas mode, both the room count and the adult count are read from
            // internalSelectedRoomNum, which gives 1 when unset.
            map.put("number_of_rooms", SPUtils.get("internalSelectedRoomNum", 1));
            map.put("number_of_adults", SPUtils.get("internalSelectedRoomNum", 1));
        }
        RequestUtils.getInstance().postJson(activity, ConstantURL.hotelDetailUrl, map, true, new RequestResultListener() {
            @Override
            public void onMessage(String url, String message) {
                super.onMessage(url, message);
                if (!StringUtils.isEmpty(message)){
                    HotelDetailBean bean = JSON.parseObject(message, HotelDetailBean.class);
                    if (bean != null && listener != null){
                        listener.onHotelDataLoaded(bean);
                    }
                }
            }
        });
    }
}
