/*
 * Holds the groups of the search-by-area page, each with its words in pois and an open flag.
 * Getters never return null: a null string reads as "" and a null list reads as a new empty
 * ArrayList.
 */
package com.business.hotel.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The groups of the search-by-area page (history, hot searches, brands and the area groups).
 */
public class SearchAreaListBean
{
    public List<SearchAreaBean> data;

    public List<SearchAreaBean> getData()
    {
        // The empty list is made anew on each call and never stored, so items added to it are
        // lost; call setData to keep a list.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<SearchAreaBean> data)
    {
        this.data = data;
    }

    /**
     * One group: its title, icon and words. open marks a group shown with all its words.
     */
    public static class SearchAreaBean
    {
        public String icon;
        public int type_id;
        public String type_name;
        public List<HotWordBean> pois;
        public boolean open;

        public String getIcon()
        {
            return icon == null ? "" : icon;
        }

        public void setIcon(String icon)
        {
            this.icon = icon;
        }

        public int getType_id()
        {
            return type_id;
        }

        public void setType_id(int type_id)
        {
            this.type_id = type_id;
        }

        public String getType_name()
        {
            return type_name == null ? "" : type_name;
        }

        public void setType_name(String type_name)
        {
            this.type_name = type_name;
        }

        public List<HotWordBean> getPois()
        {
            // Same as getData: a null pois gives a throwaway empty list.
            return pois == null ? new ArrayList<>() : pois;
        }

        public void setPois(List<HotWordBean> pois)
        {
            this.pois = pois;
        }

        public boolean isOpen()
        {
            // False until setOpen(true) is called, as a boolean field starts false.
            return open;
        }

        public void setOpen(boolean open)
        {
            this.open = open;
        }
    }
}
