/*
 * Serializable data holder for one room type, its facilities and its rate plans, with public
 * fields and getters that turn null strings into empty strings and null lists into fresh empty
 * lists. roomTypeMinPrice is the one derived field.
 */
package com.business.hotel.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One room type of a hotel with its rate plans (price_items). roomTypeMinPrice is not sent by the
 * server; HotelDetailActivity sets it from the rate plans.
 */
public class RoomTypesBean implements Serializable
{
    public int id;
    public String name;
    public String image;
    public String bed_type_name;
    public String bed_width;
    public String window_type_name;
    public String freeTag;
    /**
     * Serializing a room type also serializes its facilities and rate plans, so their element
     * types must be Serializable as well.
     */
    public List<HotelDetailBean.DeviceItemBean> facilities;
    public List<ItemRoomInfoBean> price_items;
    /**
     * A double that defaults to 0.0, so until it is set a room type reads as costing 0.
     */
    public double roomTypeMinPrice;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    /**
     * A null name gives an empty string; the field itself keeps null.
     */
    public String getName()
    {
        return name == null ? "" : name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getImage()
    {
        return image == null ? "" : image;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    public String getBed_type_name()
    {
        return bed_type_name == null ? "" : bed_type_name;
    }

    public void setBed_type_name(String bed_type_name)
    {
        this.bed_type_name = bed_type_name;
    }

    public String getBed_width()
    {
        return bed_width == null ? "" : bed_width;
    }

    public void setBed_width(String bed_width)
    {
        this.bed_width = bed_width;
    }

    public String getWindow_type_name()
    {
        return window_type_name == null ? "" : window_type_name;
    }

    public void setWindow_type_name(String window_type_name)
    {
        this.window_type_name = window_type_name;
    }

    public String getFreeTag()
    {
        return freeTag == null ? "" : freeTag;
    }

    public void setFreeTag(String freeTag)
    {
        this.freeTag = freeTag;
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
     * While price_items is null, each call returns a new empty list, so rate plans added to it are
     * lost; store a list with setPrice_items instead.
     */
    public List<ItemRoomInfoBean> getPrice_items()
    {
        return price_items == null ? new ArrayList<>() : price_items;
    }

    public void setPrice_items(List<ItemRoomInfoBean> price_items)
    {
        this.price_items = price_items;
    }

    public double getRoomTypeMinPrice()
    {
        return roomTypeMinPrice;
    }

    public void setRoomTypeMinPrice(double roomTypeMinPrice)
    {
        this.roomTypeMinPrice = roomTypeMinPrice;
    }
}
