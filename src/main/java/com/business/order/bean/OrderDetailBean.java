/*
 * Wraps the detail of one order in a data object beneath the response fields inherited from
 * BaseBean. DataBean carries the address and coordinates, stay dates, times, fees, cancellation
 * policy, contact details, guests, invoice and status. Each String accessor maps null to an empty
 * string in both directions, while numbers, flags and the invoice pass through as stored. Since
 * all fields are public, values written directly skip the setters, so the getters repeat the null
 * check.
 */
package com.business.order.bean;

import com.base.BaseBean;
import com.business.my.bean.InvoiceBean;

public class OrderDetailBean extends BaseBean {
    /**
     * Can be null when nothing set it; getData hands it back unchanged, so callers must check
     * before reading DataBean fields.
     */
    public DataBean data;

    public DataBean getData() {
        return data;

    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created and filled without an outer OrderDetailBean
     * instance.
     */
    public static class DataBean {
        public String address;
        public String arrive_time;//到店时间
        /**
         * Held as an int while fee is a double, so only whole amounts fit here; an absent value
         * reads as 0.
         */
        public int cancel_fee;
        public String cancel_time;//取消时间
        public String cancellation_policy;//取消政策
        public String check_in_date;
        public String check_out_date;//离店日期
        public String email;
        /**
         * Reads 0 when the source left it out, with no way here to tell that apart from a real
         * zero.
         */
        public int expired_in;//超时时间
        public double fee;//费用

        /**
         * A single string; any breakdown inside it is not parsed here.
         */
        public String fee_detail;//费用明细

        public String finish_time;//完成时间
        public int hotel_id;
        public String hotel_name;//酒店名称
        public String hotel_phone;
        public int id;//订单ID
        /**
         * Unlike the text fields, this is never replaced by a default: getInvoice returns null if
         * no invoice was set.
         */
        public InvoiceBean invoice;//发票信息
        /**
         * Both coordinates default to 0.0, so a missing location looks the same as the point 0,0;
         * check for that before using them.
         */
        public double latitude;
        public double longitude;
        public int night_count;//间夜数
        /**
         * A String kept apart from the int id, so leading zeros or letters survive; setting one
         * never changes the other.
         */
        public String order_no;//订单号
        public int order_status;
        public String order_time;//下单日期
        public boolean over_seas;
        /**
         * Guests are one string here, not split into names; any structure inside it is left to the
         * caller.
         */
        public String passengers;//宾客
        public int room_count;//房间数
        public String room_type_name;//房型名
        public String telephone;

        public String getAddress() {
            // This null-to-empty pattern repeats for every String getter below; the setters apply
            // the same rule on the way in.
            return address == null ? "" : address;
        }

        public String getArrive_time() {
            return arrive_time == null ? "" : arrive_time;
        }

        public int getCancel_fee() {
            return cancel_fee;
        }

        public String getCancel_time() {
            return cancel_time == null ? "" : cancel_time;
        }

        public String getCancellation_policy() {
            return cancellation_policy == null ? "" : cancellation_policy;
        }

        public String getCheck_in_date() {
            return check_in_date == null ? "" : check_in_date;
        }

        public String getCheck_out_date() {
            return check_out_date == null ? "" : check_out_date;
        }

        public String getEmail() {
            return email == null ? "" : email;
        }

        public int getExpired_in() {
            return expired_in;
        }

        public double getFee() {
            return fee;
        }

        public String getFee_detail() {
            return fee_detail == null ? "" : fee_detail;
        }

        public String getFinish_time() {
            return finish_time == null ? "" : finish_time;
        }

        public int getHotel_id() {
            return hotel_id;
        }

        public String getHotel_name() {
            return hotel_name == null ? "" : hotel_name;
        }

        public String getHotel_phone() {
            return hotel_phone == null ? "" : hotel_phone;
        }

        public int getId() {
            return id;
        }

        public InvoiceBean getInvoice() {
            return invoice;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public int getNight_count() {
            return night_count;
        }

        public String getOrder_no() {
            return order_no == null ? "" : order_no;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getOrder_time() {
            return order_time == null ? "" : order_time;
        }

        public String getPassengers() {
            return passengers == null ? "" : passengers;
        }

        public int getRoom_count() {
            return room_count;
        }

        public String getRoom_type_name() {
            return room_type_name == null ? "" : room_type_name;
        }

        public String getTelephone() {
            return telephone == null ? "" : telephone;
        }

        public void setAddress(String address) {
            // Passing null stores "", so after any setter call the field itself is non-null too.
            this.address = address == null ? "" : address;
        }

        public void setArrive_time(String arrive_time) {
            this.arrive_time = arrive_time == null ? "" : arrive_time;
        }

        public void setCancel_fee(int cancel_fee) {
            this.cancel_fee = cancel_fee;
        }

        public void setCancel_time(String cancel_time) {
            this.cancel_time = cancel_time == null ? "" : cancel_time;
        }

        public void setCancellation_policy(String cancellation_policy) {
            this.cancellation_policy = cancellation_policy == null ? "" : cancellation_policy;
        }

        public void setCheck_in_date(String check_in_date) {
            this.check_in_date = check_in_date == null ? "" : check_in_date;
        }

        public void setCheck_out_date(String check_out_date) {
            this.check_out_date = check_out_date == null ? "" : check_out_date;
        }

        public void setEmail(String email) {
            this.email = email == null ? "" : email;
        }

        public void setExpired_in(int expired_in) {
            this.expired_in = expired_in;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public void setFee_detail(String fee_detail) {
            this.fee_detail = fee_detail == null ? "" : fee_detail;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time == null ? "" : finish_time;
        }

        public void setHotel_id(int hotel_id) {
            this.hotel_id = hotel_id;
        }

        public void setHotel_name(String hotel_name) {
            this.hotel_name = hotel_name == null ? "" : hotel_name;
        }

        public void setHotel_phone(String hotel_phone) {
            this.hotel_phone = hotel_phone == null ? "" : hotel_phone;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInvoice(InvoiceBean invoice) {
            // Stored as given, null included.
            this.invoice = invoice;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setNight_count(int night_count) {
            this.night_count = night_count;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no == null ? "" : order_no;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time == null ? "" : order_time;
        }

        public void setPassengers(String passengers) {
            this.passengers = passengers == null ? "" : passengers;
        }

        public void setRoom_count(int room_count) {
            this.room_count = room_count;
        }

        public void setRoom_type_name(String room_type_name) {
            this.room_type_name = room_type_name == null ? "" : room_type_name;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone == null ? "" : telephone;
        }

        public boolean isOver_seas() {
            // Boolean accessors use the is prefix, so JavaBeans-style tools see this as the
            // property over_seas.
            return over_seas;
        }

        public void setOver_seas(boolean over_seas) {
            this.over_seas = over_seas;
        }
    }
}
