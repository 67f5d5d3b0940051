/*
 * Holds a page of HotelItemBean results plus two strings, excludeIDs and image_base_url, in a
 * Serializable BaseBean wrapper. Each HotelItemBean carries an address, position, prices, rating,
 * counts and a list of RoomTypesBean entries; HotelDetailBean uses the same item type for its
 * nearby list. Getters turn null strings into "" and null lists into new empty ArrayLists. String
 * setters also turn null into "", while list setters keep null.
 */
package com.business.hotel.bean;

import com.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HotelSearchListBean extends BaseBean implements Serializable
{
    public List<HotelItemBean> data;
    /**
     * A single string rather than a list; this class does not split or parse it, so its format is
     * left to callers.
     */
    public String excludeIDs;
    /**
     * One value for the whole result page, read as "" when null; HotelDetailBean has a field of
     * the same name for a single record.
     */
    public String image_base_url;

    public List<HotelItemBean> getData()
    {
        // Returns a fresh empty list when data is null; that list is not stored, so items added to
        // it are lost.
        return data == null ? new ArrayList<>() : data;
    }

    public String getExcludeIDs()
    {
        return excludeIDs == null ? "" : excludeIDs;
    }

    public String getImage_base_url()
    {
        return image_base_url == null ? "" : image_base_url;
    }

    public void setData(List<HotelItemBean> data)
    {
        this.data = data;
    }

    public void setExcludeIDs(String excludeIDs)
    {
        // Null is saved as "", so a later read cannot tell whether the value was absent or empty.
        this.excludeIDs = excludeIDs == null ? "" : excludeIDs;
    }

    public void setImage_base_url(String image_base_url)
    {
        this.image_base_url = image_base_url == null ? "" : image_base_url;
    }

    public static class HotelItemBean implements Serializable
    {
        public String address;
        public int area_id;
        public int classification;
        public int cover_id;
        public int destination_id;
        /**
         * Stored as an int, so Java code must convert a fractional value before setDistance will
         * accept it.
         */
        public int distance;
        public int id;
        /**
         * Kept as text and not parsed here; null reads as "".
         */
        public String latest_order_time;
        public double latitude;
        public double longitude;
        /**
         * Both prices are doubles and are read back unchanged; nothing here relates market_price
         * to min_price.
         */
        public double market_price;
        public double min_price;
        public String name;
        public String poi_name;
        public int positive_ratio;
        /**
         * A double, matching the rating field of HotelDetailBean's DataBean.
         */
        public double rating;
        /**
         * setRoom_types keeps null as given; getRoom_types returns a new empty list in that case.
         */
        public List<RoomTypesBean> room_types;
        public int supplier;
        public int total_rate_count;
        public int total_remark;
        /**
         * Kept as a string, as in HotelDetailBean; null reads as "".
         */
        public String type;

        public String getAddress()
        {
            return address == null ? "" : address;
        }

        public int getArea_id()
        {
            return area_id;
        }

        public int getClassification()
        {
            return classification;
        }

        public int getCover_id()
        {
            return cover_id;
        }

        public int getDestination_id()
        {
            return destination_id;
        }

        public int getDistance()
        {
            return distance;
        }

        public int getId()
        {
            return id;
        }

        public String getLatest_order_time()
        {
            return latest_order_time == null ? "" : latest_order_time;
        }

        public double getLatitude()
        {
            return latitude;
        }

        public double getLongitude()
        {
            return longitude;
        }

        public double getMarket_price()
        {
            return market_price;
        }

        public double getMin_price()
        {
            return min_price;
        }

        public String getName()
        {
            return name == null ? "" : name;
        }

        public String getPoi_name()
        {
            return poi_name == null ? "" : poi_name;
        }

        public int getPositive_ratio()
        {
            return positive_ratio;
        }

        public double getRating()
        {
            return rating;
        }

        public List<RoomTypesBean> getRoom_types()
        {
            return room_types == null ? new ArrayList<>() : room_types;
        }

        public int getSupplier()
        {
            return supplier;
        }

        public int getTotal_rate_count()
        {
            return total_rate_count;
        }

        public int getTotal_remark()
        {
            return total_remark;
        }

        public String getType()
        {
            return type == null ? "" : type;
        }

        public void setAddress(String address)
        {
            this.address = address == null ? "" : address;
        }

        public void setArea_id(int area_id)
        {
            this.area_id = area_id;
        }

        public void setClassification(int classification)
        {
            this.classification = classification;
        }

        public void setCover_id(int cover_id)
        {
            this.cover_id = cover_id;
        }

        public void setDestination_id(int destination_id)
        {
            this.destination_id = destination_id;
        }

        public void setDistance(int distance)
        {
            this.distance = distance;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        public void setLatest_order_time(String latest_order_time)
        {
            this.latest_order_time = latest_order_time == null ? "" : latest_order_time;
        }

        public void setLatitude(double latitude)
        {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude)
        {
            this.longitude = longitude;
        }

        public void setMarket_price(double market_price)
        {
            this.market_price = market_price;
        }

        /**
         * This overload takes an int, which is widened to double on assignment, so
         * setMin_price(120) stores 120.0. With both overloads present, a call with an int argument
         * binds here and a call with a double argument binds to the next one.
         */
        public void setMin_price(int min_price)
        {
            this.min_price = min_price;
        }

        /**
         * Stores the double as given; for example, 99.5 is kept as 99.5.
         */
        public void setMin_price(double min_price)
        {
            this.min_price = min_price;
        }

        public void setName(String name)
        {
            this.name = name == null ? "" : name;
        }

        public void setPoi_name(String poi_name)
        {
            this.poi_name = poi_name == null ? "" : poi_name;
        }

        public void setPositive_ratio(int positive_ratio)
        {
            this.positive_ratio = positive_ratio;
        }

        public void setRating(double rating)
        {
            this.rating = rating;
        }

        public void setRoom_types(List<RoomTypesBean> room_types)
        {
            this.room_types = room_types;
        }

        public void setSupplier(int supplier)
        {
            this.supplier = supplier;
        }

        public void setTotal_rate_count(int total_rate_count)
        {
            this.total_rate_count = total_rate_count;
        }

        public void setTotal_remark(int total_remark)
        {
            this.total_remark = total_remark;
        }

        public void setType(String type)
        {
            // Null is stored as "", matching what getType returns for null.
            this.type = type == null ? "" : type;
        }
    }
}
