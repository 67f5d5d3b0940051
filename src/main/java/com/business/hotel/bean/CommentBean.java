/*
 * Carries a list of DataBean entries, each with a date, an id, a member id and name, a portrait
 * file id, an int rate, a remark, a room type name and a list of image strings. Lists read as new
 * empty ArrayLists when their field is null, and strings read as empty strings. String setters
 * also replace null with "", while list setters keep null as given.
 */
package com.business.hotel.bean;

import com.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class CommentBean extends BaseBean
{
    public List<DataBean> data;

    public List<DataBean> getData()
    {
        // A null data yields a fresh, unstored list on every call, so two calls return different
        // objects and changes to the returned list are lost.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DataBean> data)
    {
        this.data = data;
    }

    public static class DataBean
    {
        public String date;
        public int id;
        /**
         * Kept exactly as passed to setImages, which may be null; getImages hides that by
         * returning a new empty list.
         */
        public List<String> images;
        public int member_id;
        public String member_name;
        public int portrait_file_id;
        /**
         * Stored and returned unchanged; no range is checked anywhere in this class.
         */
        public int rate;
        public String remark;
        public String room_type_name;

        public String getDate()
        {
            return date == null ? "" : date;
        }

        public int getId()
        {
            return id;
        }

        public List<String> getImages()
        {
            return images == null ? new ArrayList<>() : images;
        }

        public int getMember_id()
        {
            return member_id;
        }

        public String getMember_name()
        {
            return member_name == null ? "" : member_name;
        }

        public int getPortrait_file_id()
        {
            return portrait_file_id;
        }

        public int getRate()
        {
            return rate;
        }

        public String getRemark()
        {
            return remark == null ? "" : remark;
        }

        public String getRoom_type_name()
        {
            return room_type_name == null ? "" : room_type_name;
        }

        public void setDate(String date)
        {
            this.date = date == null ? "" : date;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        public void setImages(List<String> images)
        {
            // Unlike the string setters, this one does not replace null; the getter handles null
            // when the list is read.
            this.images = images;
        }

        public void setMember_id(int member_id)
        {
            this.member_id = member_id;
        }

        public void setMember_name(String member_name)
        {
            this.member_name = member_name == null ? "" : member_name;
        }

        public void setPortrait_file_id(int portrait_file_id)
        {
            this.portrait_file_id = portrait_file_id;
        }

        public void setRate(int rate)
        {
            this.rate = rate;
        }

        public void setRemark(String remark)
        {
            this.remark = remark == null ? "" : remark;
        }

        public void setRoom_type_name(String room_type_name)
        {
            this.room_type_name = room_type_name == null ? "" : room_type_name;
        }
    }
}
