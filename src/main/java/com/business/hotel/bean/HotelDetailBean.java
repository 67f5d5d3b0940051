/*
 * Models one detailed record inside a Serializable BaseBean wrapper. DataBean holds the address,
 * location, ratings, counts, image data and several nested lists; DeviceItemBean is a named item
 * with an icon URL and ids; PoliciyGroupItemBean pairs a title with lines of text. Most list
 * getters return a new empty ArrayList when their field is null, and most string accessors map
 * null to "". The wrapper's getData, along with getImages, getNearby_hotels and getRooms, returns
 * its field unchanged and may yield null. getJoinedItems is the only method that derives a value,
 * building one newline-separated string from a group's items.
 */
package com.business.hotel.bean;

import com.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HotelDetailBean extends BaseBean implements Serializable
{
    public DataBean data;

    /**
     * Returns the field directly with no empty default, so callers must check for null before
     * reading any detail.
     */
    public DataBean getData()
    {
        return data;
    }

    public void setData(DataBean data)
    {
        this.data = data;
    }

    public static class DataBean implements Serializable
    {
        public String address;
        public int area_id;
        public String brand_name;
        public String city_name;
        public int classification;
        public String country_name;
        public String description;
        public int destination_id;
        public List<DeviceItemBean> hotel_facilities;
        public List<PoliciyGroupItemBean> hotel_policies;
        public List<DeviceItemBean> hotel_services;
        public int id;
        public String image_base_url;
        /**
         * An int array rather than a list; it is read and written as the same array reference,
         * with no copy and no null substitution.
         */
        public int[] images;
        /**
         * Raw coordinate values; nothing here checks their range, and both read as 0.0 when unset.
         */
        public double latitude;
        public double longitude;
        public String name;
        /**
         * Uses the item type from HotelSearchListBean, so nearby entries carry the same fields as
         * search results.
         */
        public List<HotelSearchListBean.HotelItemBean> nearby_hotels;
        public int positive_ratio;
        /**
         * A double, so fractional values are kept here, whereas HotWordBean stores its rating as
         * an int.
         */
        public double rating;
        public int resort_id;
        public String resort_name;
        public List<DeviceItemBean> room_facilities;
        public List<RoomTypesBean> room_types;
        /**
         * Typed as Object, so whatever value fills it stays untyped, and callers must check its
         * type and cast it before use.
         */
        public Object rooms;
        public List<DeviceItemBean> special_services;
        public String start_date;
        public String state_name;
        public int supplier;
        public String telephone;
        /**
         * Two separate counters, each returned as stored; nothing here checks any link between
         * them.
         */
        public int total_rate_count;
        public int total_remark;
        /**
         * Kept as a string, unlike the int type fields of HotWordBean and the BrandListBean
         * records; null reads as "".
         */
        public String type;
        public String zip_code;

        public String getAddress()
        {
            return address == null ? "" : address;
        }

        public int getArea_id()
        {
            return area_id;
        }

        public String getBrand_name()
        {
            return brand_name == null ? "" : brand_name;
        }

        public String getCity_name()
        {
            return city_name == null ? "" : city_name;
        }

        public int getClassification()
        {
            return classification;
        }

        public String getCountry_name()
        {
            return country_name == null ? "" : country_name;
        }

        public String getDescription()
        {
            return description == null ? "" : description;
        }

        public int getDestination_id()
        {
            return destination_id;
        }

        public List<DeviceItemBean> getHotel_facilities()
        {
            return hotel_facilities == null ? new ArrayList<>() : hotel_facilities;
        }

        public List<PoliciyGroupItemBean> getHotel_policies()
        {
            return hotel_policies == null ? new ArrayList<>() : hotel_policies;
        }

        public List<DeviceItemBean> getHotel_services()
        {
            return hotel_services == null ? new ArrayList<>() : hotel_services;
        }

        public int getId()
        {
            return id;
        }

        public String getImage_base_url()
        {
            return image_base_url == null ? "" : image_base_url;
        }

        /**
         * Returns the stored array itself, so changing its elements changes this bean, and a null
         * array is returned as null.
         */
        public int[] getImages()
        {
            return images;
        }

        public double getLatitude()
        {
            return latitude;
        }

        public double getLongitude()
        {
            return longitude;
        }

        public String getName()
        {
            return name == null ? "" : name;
        }

        /**
         * Unlike the other list getters here, this returns the field as stored, so it can be null
         * and callers must check it.
         */
        public List<HotelSearchListBean.HotelItemBean> getNearby_hotels()
        {
            return nearby_hotels;
        }

        public int getPositive_ratio()
        {
            return positive_ratio;
        }

        public double getRating()
        {
            return rating;
        }

        public int getResort_id()
        {
            return resort_id;
        }

        public String getResort_name()
        {
            return resort_name == null ? "" : resort_name;
        }

        public List<DeviceItemBean> getRoom_facilities()
        {
            return room_facilities == null ? new ArrayList<>() : room_facilities;
        }

        public List<RoomTypesBean> getRoom_types()
        {
            // The fallback list is new on each call and not kept, so adding room types to it has
            // no effect on the bean.
            return room_types == null ? new ArrayList<>() : room_types;
        }

        public Object getRooms()
        {
            return rooms;
        }

        public List<DeviceItemBean> getSpecial_services()
        {
            return special_services == null ? new ArrayList<>() : special_services;
        }

        public String getStart_date()
        {
            return start_date == null ? "" : start_date;
        }

        public String getState_name()
        {
            return state_name == null ? "" : state_name;
        }

        public int getSupplier()
        {
            return supplier;
        }

        public String getTelephone()
        {
            return telephone == null ? "" : telephone;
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

        public String getZip_code()
        {
            return zip_code == null ? "" : zip_code;
        }

        public void setAddress(String address)
        {
            // Null input is saved as "", so getAddress cannot tell an unset address from one set
            // to null.
            this.address = address == null ? "" : address;
        }

        public void setArea_id(int area_id)
        {
            this.area_id = area_id;
        }

        public void setBrand_name(String brand_name)
        {
            this.brand_name = brand_name == null ? "" : brand_name;
        }

        public void setCity_name(String city_name)
        {
            this.city_name = city_name == null ? "" : city_name;
        }

        public void setClassification(int classification)
        {
            this.classification = classification;
        }

        public void setCountry_name(String country_name)
        {
            this.country_name = country_name == null ? "" : country_name;
        }

        public void setDescription(String description)
        {
            this.description = description == null ? "" : description;
        }

        public void setDestination_id(int destination_id)
        {
            this.destination_id = destination_id;
        }

        /**
         * Null is stored as given; getHotel_facilities returns an empty list in its place when
         * read.
         */
        public void setHotel_facilities(List<DeviceItemBean> hotel_facilities)
        {
            this.hotel_facilities = hotel_facilities;
        }

        public void setHotel_policies(List<PoliciyGroupItemBean> hotel_policies)
        {
            this.hotel_policies = hotel_policies;
        }

        public void setHotel_services(List<DeviceItemBean> hotel_services)
        {
            this.hotel_services = hotel_services;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        public void setImage_base_url(String image_base_url)
        {
            this.image_base_url = image_base_url == null ? "" : image_base_url;
        }

        /**
         * Stores the caller's array reference, so later edits to that array show up through
         * getImages.
         */
        public void setImages(int[] images)
        {
            this.images = images;
        }

        public void setLatitude(double latitude)
        {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude)
        {
            this.longitude = longitude;
        }

        public void setName(String name)
        {
            this.name = name == null ? "" : name;
        }

        public void setNearby_hotels(List<HotelSearchListBean.HotelItemBean> nearby_hotels)
        {
            this.nearby_hotels = nearby_hotels;
        }

        public void setPositive_ratio(int positive_ratio)
        {
            this.positive_ratio = positive_ratio;
        }

        public void setRating(double rating)
        {
            this.rating = rating;
        }

        public void setResort_id(int resort_id)
        {
            this.resort_id = resort_id;
        }

        public void setResort_name(String resort_name)
        {
            this.resort_name = resort_name == null ? "" : resort_name;
        }

        public void setRoom_facilities(List<DeviceItemBean> room_facilities)
        {
            this.room_facilities = room_facilities;
        }

        public void setRoom_types(List<RoomTypesBean> room_types)
        {
            this.room_types = room_types;
        }

        public void setRooms(Object rooms)
        {
            this.rooms = rooms;
        }

        public void setSpecial_services(List<DeviceItemBean> special_services)
        {
            this.special_services = special_services;
        }

        public void setStart_date(String start_date)
        {
            this.start_date = start_date == null ? "" : start_date;
        }

        public void setState_name(String state_name)
        {
            this.state_name = state_name == null ? "" : state_name;
        }

        public void setSupplier(int supplier)
        {
            this.supplier = supplier;
        }

        public void setTelephone(String telephone)
        {
            this.telephone = telephone == null ? "" : telephone;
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
            this.type = type == null ? "" : type;
        }

        public void setZip_code(String zip_code)
        {
            this.zip_code = zip_code == null ? "" : zip_code;
        }
    }

    /**
     * Element type of DataBean's four facility and service lists; it is Serializable so a DataBean
     * holding such entries can be serialized together with them.
     */
    public static class DeviceItemBean implements Serializable
    {
        public String icon_url;
        public int id;
        public String name;
        public int service_id;

        /**
         * Getters replace null with "", but setIcon_url and setName keep null, so these fields may
         * hold null while reads still return empty strings.
         */
        public String getIcon_url()
        {
            return icon_url == null ? "" : icon_url;
        }

        public int getId()
        {
            return id;
        }

        public String getName()
        {
            return name == null ? "" : name;
        }

        /**
         * Stored and returned unchanged; zero if never set.
         */
        public int getService_id()
        {
            return service_id;
        }

        public void setIcon_url(String icon_url)
        {
            this.icon_url = icon_url;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public void setService_id(int service_id)
        {
            this.service_id = service_id;
        }
    }

    /**
     * 政策
     */
    public static class PoliciyGroupItemBean implements Serializable
    {
        /**
         * May hold null, since setTitle stores its argument as given; getTitle returns "" in that
         * case.
         */
        public String title;
        public List<String> items;

        public List<String> getItems()
        {
            return items == null ? new ArrayList<>() : items;
        }

        /**
         * Joins items with a newline between each pair and none at the end, and returns "" when
         * items is null or empty. It reads the raw field rather than getItems, so it relies on the
         * null check below. For items [A, B, C] the result grows from A to A\nB to A\nB\nC.
         */
        public String getJoinedItems()
        {
            String result = "";
            if (items != null && items.size() > 0)
            {
                for (String item : items)
                {
                    // Whether to add a separator depends on whether result is still empty, so
                    // leading empty items are absorbed: [ "", B ] gives B with no leading newline,
                    // while [A, ""] gives A followed by a newline.
                    if (result.length() == 0)
                        result = item;
                    else
                        result += "\n" + item;
                }
            }
            return result;
        }

        public String getTitle()
        {
            return title == null ? "" : title;
        }

        /**
         * Null is kept as given; both getItems and getJoinedItems check for it.
         */
        public void setItems(List<String> items)
        {
            this.items = items;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }
    }
}
