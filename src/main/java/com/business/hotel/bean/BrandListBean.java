/*
 * Wraps a list of DataBean records in a class that extends BaseBean and is Serializable. The outer
 * getter turns a null list into a new empty ArrayList. The nested records replace null strings
 * with empty strings in both getters and setters, so reading code never sees null text or a null
 * list. Any int field that was never set reads as zero.
 */
package com.business.hotel.bean;

import com.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrandListBean extends BaseBean implements Serializable
{
    public List<DataBean> data;

    public List<DataBean> getData()
    {
        // The empty list is created anew on each call and is not stored, so adding to it does not
        // change data; call setData to attach a list.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DataBean> data)
    {
        this.data = data;
    }

    public static class DataBean
    {

        public int create_by;
        public String create_date;
        public int id;
        public String name;
        public int type;
        public int update_by;
        public String update_date;
        public String value;

        public int getCreate_by()
        {
            return create_by;
        }

        public String getCreate_date()
        {
            return create_date == null ? "" : create_date;
        }

        public int getId()
        {
            return id;
        }

        public String getName()
        {
            return name == null ? "" : name;
        }

        public int getType()
        {
            return type;
        }

        public int getUpdate_by()
        {
            return update_by;
        }

        public String getUpdate_date()
        {
            return update_date == null ? "" : update_date;
        }

        public String getValue()
        {
            return value == null ? "" : value;
        }

        public void setCreate_by(int create_by)
        {
            this.create_by = create_by;
        }

        /**
         * Null is stored as an empty string, so a later getter returns "" whether the value was
         * never set or was set to null.
         */
        public void setCreate_date(String create_date)
        {
            this.create_date = create_date == null ? "" : create_date;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        public void setName(String name)
        {
            this.name = name == null ? "" : name;
        }

        public void setType(int type)
        {
            this.type = type;
        }

        public void setUpdate_by(int update_by)
        {
            this.update_by = update_by;
        }

        public void setUpdate_date(String update_date)
        {
            this.update_date = update_date == null ? "" : update_date;
        }

        public void setValue(String value)
        {
            this.value = value == null ? "" : value;
        }
    }
}
