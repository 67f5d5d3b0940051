/*
 * Holds one order's summary: stay dates, hotel, room type, counts, fee, status and two flags.
 * Every String getter and setter turns null into an empty string, so text read through the
 * accessors is never null. The fields are also public, so code or a deserializer that writes them
 * directly can still leave null behind, which is why each getter checks again instead of trusting
 * its setter. Numbers and flags have no such guard and read 0 or false when unset. Being
 * Serializable, any field added here must be of a serializable type.
 */
package com.business.order.bean;

import java.io.Serializable;

public class OrderBean implements Serializable {
    /**
     * Dates and times are kept as plain strings; nothing here parses them or checks their format.
     */
    public String check_in_date;//入住日期
    public String check_out_date;//离店日期
    public double fee;//费用
    public int hotel_id;//酒店ID
    public String hotel_name;//酒店名称
    public int id;//订单ID
    public int night_count;//间夜的数量
    public int order_status;//订单状态
    public String order_time;//预订日期
    public int room_count;//预订的房间数量
    public String room_type_name;//房型名称
    public boolean over_seas;//是否海外
    public boolean remarked;//是否已评价

    /**
     * It describes display and not the order itself; it stays false until setShowOrderTime(true)
     * is called.
     */
    public boolean showOrderTime;//是否显示预定时间

    public String getCheck_in_date() {
        // A null field, for example one never set, comes back as "", so callers can compare or
        // show it without a null check.
        return check_in_date == null ? "" : check_in_date;
    }

    public String getCheck_out_date() {
        return check_out_date == null ? "" : check_out_date;
    }

    public double getFee() {
        return fee;
    }

    public int getHotel_id() {
        return hotel_id;
    }

    public String getHotel_name() {
        return hotel_name == null ? "" : hotel_name;
    }

    public int getId() {
        return id;
    }

    public int getNight_count() {
        return night_count;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getOrder_time() {
        return order_time == null ? "" : order_time;
    }

    public int getRoom_count() {
        return room_count;
    }

    public String getRoom_type_name() {
        return room_type_name == null ? "" : room_type_name;
    }

    public void setCheck_in_date(String check_in_date) {
        this.check_in_date = check_in_date == null ? "" : check_in_date;
    }

    public void setCheck_out_date(String check_out_date) {
        this.check_out_date = check_out_date == null ? "" : check_out_date;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setHotel_id(int hotel_id) {
        this.hotel_id = hotel_id;
    }

    public void setHotel_name(String hotel_name) {
        this.hotel_name = hotel_name == null ? "" : hotel_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNight_count(int night_count) {
        this.night_count = night_count;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time == null ? "" : order_time;
    }

    public void setRoom_count(int room_count) {
        this.room_count = room_count;
    }

    public void setRoom_type_name(String room_type_name) {
        this.room_type_name = room_type_name == null ? "" : room_type_name;
    }

    public boolean isOver_seas() {
        return over_seas;
    }

    public void setOver_seas(boolean over_seas) {
        this.over_seas = over_seas;
    }

    public boolean isRemarked() {
        return remarked;
    }

    public void setRemarked(boolean remarked) {
        this.remarked = remarked;
    }

    public boolean isShowOrderTime() {
        return showOrderTime;
    }

    public void setShowOrderTime(boolean showOrderTime) {
        this.showOrderTime = showOrderTime;
    }
}
