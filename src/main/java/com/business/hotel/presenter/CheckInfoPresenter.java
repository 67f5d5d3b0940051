/*
 * Builds and posts the hotel requests behind the booking check screen: a bookable-room check, a
 * hotel detail load and order creation. The search context (hotel id, oversea flag, check-in and
 * check-out days stored as CalendarDay JSON, and room, adult and child counts) is read from
 * SPUtils rather than passed in. Callers therefore depend on the search screens having stored
 * those keys first. The first two methods send the same parameters to different URLs. Order
 * creation sends rooms and adults under different keys and also takes the chosen room, plan, guest
 * names and contact details as arguments. Results come back as parsed beans through listener
 * interfaces.
 */
package com.business.hotel.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.business.hotel.bean.HotelDetailBean;
import com.business.hotel.bean.OrderPayBean;
import com.business.index.bean.OverseaSelectResultBean;
import com.business.index.bean.SelectKidBean;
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
import java.util.Map;

public class CheckInfoPresenter {

    private Activity activity;
    /**
     * Holds the most recent parsed detail; it is written in onMessage and read in onFinish, so a
     * later call that returns no message reports the previous value, or null before any success.
     */
    private HotelDetailBean hotelDetail = null;

    public CheckInfoPresenter(Activity activity){
        this.activity = activity;
    }

    /**
     * The hotel id is sent even when none is stored, in which case 0 is posted; unlike
     * loadHotelDetail there is no guard here.
     */
    public void requestCheckInfo(HotelDetailPresenter.OnHotelDataListener bookableListener){
        Map<String, Object> param = new HashMap<>();
        param.put("id", SPUtils.get("hotelId", 0));
        boolean isOverSeas = (boolean) SPUtils.get("isOversea", false);
        param.put("over_seas", isOverSeas);
        // Each stored day is sent only when present, formatted as year-month-day with the month
        // and day passed through padTwoDigits.
        String selectDay1 = (String) SPUtils.get("firstSelectDay", "");
        if (!StringUtils.isEmpty(selectDay1)) {
            CalendarDay day = JSON.parseObject(selectDay1, CalendarDay.class);
            param.put("check_in_date", day.getYear() + "-" + DateUtils.padTwoDigits(day.getMonth()) + "-" +
                    DateUtils.padTwoDigits(day.getDay()));
        }
        String selectDay2 = (String) SPUtils.get("lastSelectDay", "");
        if (!StringUtils.isEmpty(selectDay2)) {
            CalendarDay day = JSON.parseObject(selectDay2, CalendarDay.class);
            param.put("check_out_date", day.getYear() + "-" + DateUtils.padTwoDigits(day.getMonth()) + "-" +
                    DateUtils.padTwoDigits(day.getDay()));
        }
        // For oversea stays, each child aged 2 or more is sent in children_ages, and any child
        // under 2 only sets infant to true; ages 1, 5 and 8 give children_ages [5, 8] and infant
        // true. When no oversea selection is stored, no room or adult counts are sent.
        if (isOverSeas) {
            String result = (String) SPUtils.get("overseaSelectResultBean", "");
            if (!StringUtils.isEmpty(result)) {
                OverseaSelectResultBean resultBean = JSON.parseObject(result, OverseaSelectResultBean.class);
                param.put("number_of_rooms", resultBean.getSelectRoomNum());
                param.put("number_of_adults", resultBean.getSelectMenNum());
                List<Integer> kids = new ArrayList<>();
                boolean infant = false;
                for (int i = 0; i < resultBean.getKidList().size(); i++) {
                    if (((SelectKidBean) resultBean.getKidList().get(i)).getAge() >= 2) {
                        kids.add(((SelectKidBean) resultBean.getKidList().get(i)).getAge());
                    }
                    if (((SelectKidBean) resultBean.getKidList().get(i)).getAge() < 2) {
                        if (!infant)
                            infant = true;
                    }
                }
                param.put("infant", infant);
                param.put("children_ages", kids);
            }
        } else {
            // Both the room count and the adult count here are read from the same stored key,
            // defaulting to 1.
            param.put("number_of_rooms", SPUtils.get("internalSelectedRoomNum", 1));
            param.put("number_of_adults", SPUtils.get("internalSelectedRoomNum", 1));
        }

        // Only the success path is handled, and bookableListener is called without a null check,
        // so a null listener would throw once a result arrives.
        RequestUtils.getInstance().postJson(activity, ConstantURL.bookableHotelUrl, param, true, new RequestResultListener() {
            @Override
            public void onSuccess(String errorCode, String message) {
                super.onSuccess(errorCode, message);
                // Like the detail, the answer prices each rate plan for the stay and rooms asked for.
                bookableListener.onHotelDataLoaded(JSON.parseObject(message, HotelDetailBean.class));
            }
        });

    }

    public void loadHotelDetail(HotelDetailPresenter.OnHotelDataListener hotelDataListener){
        // Nothing is requested and the listener is never called when no hotel id is stored; the
        // cast requires the stored value to be an Integer.
        if ((int) SPUtils.get("hotelId", 0) != 0) {
            Map<String, Object> param = new HashMap<>();
            boolean isOverSeas = (boolean) SPUtils.get("isOversea", false);
            param.put("id", SPUtils.get("hotelId", 0));
            param.put("over_seas", isOverSeas);
            String selectDay1 = (String) SPUtils.get("firstSelectDay", "");
            if (!StringUtils.isEmpty(selectDay1)) {
                CalendarDay day = JSON.parseObject(selectDay1, CalendarDay.class);
                param.put("check_in_date", day.getYear() + "-" + DateUtils.padTwoDigits(day.getMonth()) + "-" +
                        DateUtils.padTwoDigits(day.getDay()));
            }
            String selectDay2 = (String) SPUtils.get("lastSelectDay", "");
            if (!StringUtils.isEmpty(selectDay2)) {
                CalendarDay day = JSON.parseObject(selectDay2, CalendarDay.class);
                param.put("check_out_date", day.getYear() + "-" + DateUtils.padTwoDigits(day.getMonth()) + "-" +
                        DateUtils.padTwoDigits(day.getDay()));
            }
            if (isOverSeas) {
                String result = (String) SPUtils.get("overseaSelectResultBean", "");
                if (!StringUtils.isEmpty(result)) {
                    OverseaSelectResultBean resultBean = JSON.parseObject(result, OverseaSelectResultBean.class);
                    param.put("number_of_rooms", resultBean.getSelectRoomNum());
                    param.put("number_of_adults", resultBean.getSelectMenNum());
                    List<Integer> kids = new ArrayList<>();
                    boolean infant = false;
                    for (int i = 0; i < resultBean.getKidList().size(); i++) {
                        if (((SelectKidBean) resultBean.getKidList().get(i)).getAge() >= 2) {
                            kids.add(((SelectKidBean) resultBean.getKidList().get(i)).getAge());
                        }
                        if (((SelectKidBean) resultBean.getKidList().get(i)).getAge() < 2) {
                            if (!infant)
                                infant = true;
                        }
                    }
                    param.put("infant", infant);
                    param.put("children_ages", kids);
                }
            } else {
                param.put("number_of_rooms", SPUtils.get("internalSelectedRoomNum", 1));
                param.put("number_of_adults", SPUtils.get("internalSelectedRoomNum", 1));
            }

            RequestUtils.getInstance().postJson(activity, ConstantURL.hotelDetailUrl, param, true, new RequestResultListener() {
                // An empty message leaves hotelDetail as it was, so the previous detail survives a
                // response without a body.
                @Override
                public void onMessage(String errorCode, String message) {
                    super.onMessage(errorCode, message);
                    if (!StringUtils.isEmpty(message)) {
                        hotelDetail = JSON.parseObject(message, HotelDetailBean.class);
                    }

                }

                // onFinish delivers whatever hotelDetail holds after the request ends, so the
                // listener may get null or an earlier hotel's detail.
                @Override
                public void onFinish(String url) {
                    super.onFinish(url);
                    if (hotelDataListener != null)
                        hotelDataListener.onHotelDataLoaded(hotelDetail);
                }

            });
        }

    }

    /**
     * The request fields come partly from these arguments and partly from SPUtils: hotel_id is
     * read from storage, not taken from the hotelId argument.
     */
    public void submitOrder(int payType, int hotelId, int typeId, int id, String mealCode, String invoice,
                            String inputEmail, String phoneNum, CalendarDay selectDay1, CalendarDay selectDay2,
                            List<String> firstName, List<String> lastName, OnOrderCommitListener commitListener) {
        Map<String,Object> param = new HashMap<>();
        param.put("pay_type", payType);
        param.put("hotel_id",SPUtils.get("hotelId",0));
        // room_type is filled from the hotelId argument and room_id from typeId, so callers must
        // pass them in that order.
        param.put("room_type", hotelId);
        param.put("room_id", typeId);
        // A null day leaves out its date field instead of failing.
        if (selectDay1 != null)
            param.put("check_in_date", selectDay1.getYear() + "-" + DateUtils.padTwoDigits(selectDay1.getMonth()) + "-" +
                    DateUtils.padTwoDigits(selectDay1.getDay()));
        if (selectDay2 != null)
            param.put("check_out_date", selectDay2.getYear() + "-" + DateUtils.padTwoDigits(selectDay2.getMonth()) + "-" +
                    DateUtils.padTwoDigits(selectDay2.getDay()));
        param.put("meal_id",  id);
        param.put("telephone", phoneNum);

        boolean isOverSeas = (boolean) SPUtils.get("isOversea", false);
        // Oversea orders send the same counts under the keys rooms and adults, using the same
        // child and infant rule as the other requests, plus the contact email; mealCode is not
        // sent on this path.
        if (isOverSeas) {
            String result = (String) SPUtils.get("overseaSelectResultBean", "");
            if (!StringUtils.isEmpty(result)) {
                OverseaSelectResultBean resultBean = JSON.parseObject(result, OverseaSelectResultBean.class);
                param.put("rooms", resultBean.getSelectRoomNum());
                param.put("adults", resultBean.getSelectMenNum());
                List<Integer> kids = new ArrayList<>();
                boolean infant = false;
                for (int i = 0; i < resultBean.getKidList().size(); i++) {
                    if (((SelectKidBean) resultBean.getKidList().get(i)).getAge() >= 2) {
                        kids.add(((SelectKidBean) resultBean.getKidList().get(i)).getAge());
                    }
                    if (((SelectKidBean) resultBean.getKidList().get(i)).getAge() < 2) {
                        if (!infant)
                            infant = true;
                    }
                }
                param.put("infant", infant);
                param.put("children_ages", kids);
            }

            param.put("email", inputEmail);
        } else {
            // Domestic orders send the rate code instead of an email, with both counts taken from
            // the stored room count.
            param.put("rate_code", mealCode);
            param.put("rooms", SPUtils.get("internalSelectedRoomNum", 1));
            param.put("adults", SPUtils.get("internalSelectedRoomNum", 1));
        }

        // Guest name lists are converted to JSON arrays so each adult's first and last names are
        // sent as ordered lists that line up by index.
        param.put("adult_first_names", JSON.toJSON(firstName));
        param.put("adult_last_names", JSON.toJSON(lastName));
        param.put("invoice_info", invoice);

        RequestUtils.getInstance().postJson(activity, ConstantURL.createHotelOrderUrl, param, true, new RequestResultListener() {
            @Override
            public void onSuccess(String errorCode, String message) {
                super.onSuccess(errorCode, message);
                // The result is parsed even when no listener is set; the listener receives the
                // OrderPayBean from the success body.
                OrderPayBean bean = JSON.parseObject(message, OrderPayBean.class);
                if (commitListener != null)
                    commitListener.onOrderCommitted(bean);
            }
        });

    }

    public interface OnOrderCommitListener{
        void onOrderCommitted(OrderPayBean bean);
    }

}
