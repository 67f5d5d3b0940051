/*
 * Represents a list of groups. Each DataBean group has a type id, a type name, an icon string and
 * its own list of PoisBean entries, each holding an id and a name. Lists at both levels are read
 * through getters that return a new empty ArrayList for null, and strings are turned into "" on
 * both read and write.
 */
package com.business.hotel.bean;

import com.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class GroupedListBean extends BaseBean
{
    public List<DataBean> data;

    public List<DataBean> getData()
    {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DataBean> data)
    {
        this.data = data;
    }

    public static class DataBean
    {
        public String icon;
        public List<PoisBean> pois;
        public int type_id;
        public String type_name;

        public String getIcon()
        {
            return icon == null ? "" : icon;
        }

        public List<PoisBean> getPois()
        {
            // A null pois gives an empty list, so code can loop over every group's entries with no
            // null checks at either level.
            return pois == null ? new ArrayList<>() : pois;
        }

        public int getType_id()
        {
            return type_id;
        }

        public String getType_name()
        {
            return type_name == null ? "" : type_name;
        }

        public void setIcon(String icon)
        {
            this.icon = icon == null ? "" : icon;
        }

        public void setPois(List<PoisBean> pois)
        {
            this.pois = pois;
        }

        public void setType_id(int type_id)
        {
            this.type_id = type_id;
        }

        public void setType_name(String type_name)
        {
            this.type_name = type_name == null ? "" : type_name;
        }

        public static class PoisBean
        {
            /**
             * Zero when never set, since int fields start at zero.
             */
            public int id;
            public String name;

            public int getId()
            {
                return id;
            }

            public String getName()
            {
                return name == null ? "" : name;
            }

            public void setId(int id)
            {
                this.id = id;
            }

            public void setName(String name)
            {
                this.name = name == null ? "" : name;
            }
        }
    }
}
