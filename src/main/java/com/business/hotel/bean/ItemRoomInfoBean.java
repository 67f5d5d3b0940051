/*
 * Plain Serializable data holder for one rate plan, with public fields and matching getters and
 * setters. String getters return an empty string for null and list getters a fresh empty list, so
 * callers that use the getters need no null checks, while code reading the fields directly still
 * sees null. PolicyBean is the element type of the policy list.
 */
package com.business.hotel.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One rate plan of a room type: meal, price, beds, whether it can be booked, and its cancel
 * policies.
 */
public class ItemRoomInfoBean implements Serializable
{
    /**
     * Serializing this bean also serializes every element of facilities and policies, so those
     * element types must be Serializable too, or writing throws NotSerializableException.
     */
    public int room_id;
    public int meal_id;
    public String meal_name;
    public String rate_code;
    public double price;
    public boolean bookable;
    public boolean super_deal;
    public boolean best_buy;
    public int beds;
    public int extrabeds;
    public String policies_desc;
    public List<HotelDetailBean.DeviceItemBean> facilities;
    public List<PolicyBean> policies;

    public int getRoom_id()
    {
        return room_id;
    }

    public void setRoom_id(int room_id)
    {
        this.room_id = room_id;
    }

    public int getMeal_id()
    {
        return meal_id;
    }

    public void setMeal_id(int meal_id)
    {
        this.meal_id = meal_id;
    }

    /**
     * Returns an empty string, not null, when the name is unset; the field itself stays null.
     */
    public String getMeal_name()
    {
        return meal_name == null ? "" : meal_name;
    }

    public void setMeal_name(String meal_name)
    {
        this.meal_name = meal_name;
    }

    public String getRate_code()
    {
        return rate_code == null ? "" : rate_code;
    }

    public void setRate_code(String rate_code)
    {
        this.rate_code = rate_code;
    }

    public double getPrice()
    {
        return price;
    }

    public void setPrice(double price)
    {
        this.price = price;
    }

    public boolean isBookable()
    {
        return bookable;
    }

    public void setBookable(boolean bookable)
    {
        this.bookable = bookable;
    }

    public boolean isSuper_deal()
    {
        return super_deal;
    }

    public void setSuper_deal(boolean super_deal)
    {
        this.super_deal = super_deal;
    }

    public boolean isBest_buy()
    {
        return best_buy;
    }

    public void setBest_buy(boolean best_buy)
    {
        this.best_buy = best_buy;
    }

    public int getBeds()
    {
        return beds;
    }

    public void setBeds(int beds)
    {
        this.beds = beds;
    }

    public int getExtrabeds()
    {
        return extrabeds;
    }

    public void setExtrabeds(int extrabeds)
    {
        this.extrabeds = extrabeds;
    }

    public String getPolicies_desc()
    {
        return policies_desc == null ? "" : policies_desc;
    }

    public void setPolicies_desc(String policies_desc)
    {
        this.policies_desc = policies_desc;
    }

    /**
     * A null list gives a new empty list on each call, never stored back.
     */
    public List<HotelDetailBean.DeviceItemBean> getFacilities()
    {
        return facilities == null ? new ArrayList<>() : facilities;
    }

    public void setFacilities(List<HotelDetailBean.DeviceItemBean> facilities)
    {
        this.facilities = facilities;
    }

    /**
     * Same rule as getFacilities: while policies is null, items added to the returned list are
     * lost, so a list must be stored with setPolicies.
     */
    public List<PolicyBean> getPolicies()
    {
        return policies == null ? new ArrayList<>() : policies;
    }

    public void setPolicies(List<PolicyBean> policies)
    {
        this.policies = policies;
    }

    /**
     * A cancel policy: deadline 0 means the booking cannot be cancelled; percentage is the share
     * of the price charged.
     */
    public static class PolicyBean implements Serializable
    {
        /**
         * A static nested class that is Serializable in its own right, so it can be serialized as
         * a list element without an outer instance.
         */
        public int deadline;
        public int percentage;
        public String text;

        public int getDeadline()
        {
            return deadline;
        }

        public void setDeadline(int deadline)
        {
            this.deadline = deadline;
        }

        public int getPercentage()
        {
            return percentage;
        }

        public void setPercentage(int percentage)
        {
            this.percentage = percentage;
        }

        /**
         * The empty string for a null text lets callers put the result straight into a TextView
         * without a null check.
         */
        public String getText()
        {
            return text == null ? "" : text;
        }

        public void setText(String text)
        {
            this.text = text;
        }
    }
}
