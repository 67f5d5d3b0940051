/*
 * Holds a parsed coupon-list reply: a list of coupon entries, each with numeric and string fields
 * plus one boolean flag. GetMoreCouponDialog parses the server reply into this class with fastjson
 * and passes the entries to its adapter.
 */
package com.business.my.bean;

import com.base.BaseBean;

import java.util.List;

public class GetMoreCouponBean extends BaseBean {

    /**
     * Unlike the list beans beside it, getData returns the raw field, so it is null when the reply
     * carries no data; the dialog checks for null and for an empty list before using it.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One coupon entry. Its int fields stay 0 and its String fields stay null when the reply omits
     * them, because brand_name is the only field normalised here.
     */
    public static class DataBean {

        public int id;
        public String title;
        public int brand_id;
        public String brand_name;
        public int amount_at_most;
        public int discount;
        public int valid_days;
        public int avaliable_count;
        public String start_date;
        public String end_date;
        /**
         * The accessors are named isBotShow and setBotShow, so under JavaBeans naming the property
         * is botShow while the public field is isBotShow.
         */
        public boolean isBotShow;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public String getBrand_name() {
           // Returns "" in place of null, so the brand can be shown or concatenated without a null
           // check; the other String getters in this class return the field as is.
           return brand_name == null ? "" : brand_name;
        }

        public void setBrand_name(String brand_name) {
            // Stores "" for null, so a value set through here never reads back as null; writing
            // the public field directly skips this.
            this.brand_name = brand_name == null ? "" : brand_name;
        }

        public int getAmount_at_most() {
            return amount_at_most;
        }

        public void setAmount_at_most(int amount_at_most) {
            this.amount_at_most = amount_at_most;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public int getValid_days() {
            return valid_days;
        }

        public void setValid_days(int valid_days) {
            this.valid_days = valid_days;
        }

        public int getAvaliable_count() {
            return avaliable_count;
        }

        public void setAvaliable_count(int avaliable_count) {
            this.avaliable_count = avaliable_count;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public boolean isBotShow() {
            return isBotShow;
        }

        public void setBotShow(boolean botShow) {
            isBotShow = botShow;
        }
    }
}
