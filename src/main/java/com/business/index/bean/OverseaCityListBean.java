/*
 * Groups destinations under one country's code, id and name, plus a showAllItem flag. The string
 * getters and setters map null to "", and getDestinations maps null to an empty list that is not
 * saved.
 */
package com.business.index.bean;

import com.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OverseaCityListBean extends BaseBean implements Serializable {
    public String country_code;
    public String country_id;
    public String country_name;
    public List<DestinationsBean> destinations;
    /**
     * A plain flag that defaults to false. Within this class only its getter and setter touch it.
     */
    public boolean showAllItem;

    public OverseaCityListBean() {
    }

    public String getCountry_code() {
        return this.country_code == null ? "" : this.country_code;
    }

    public String getCountry_id() {
        return this.country_id == null ? "" : this.country_id;
    }

    public String getCountry_name() {
        return this.country_name == null ? "" : this.country_name;
    }

    /**
     * When a list is set, it is returned itself, so changes to it change this group. When the list
     * is null, a new empty list is returned and not kept.
     */
    public List<DestinationsBean> getDestinations() {
        return this.destinations == null ? new ArrayList<>() : this.destinations;
    }

    public boolean isShowAllItem() {
        return showAllItem;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code == null ? "" : country_code;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id == null ? "" : country_id;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name == null ? "" : country_name;
    }

    public void setDestinations(List<DestinationsBean> destinations) {
        this.destinations = destinations;
    }

    public void setShowAllItem(boolean showAllItem) {
        this.showAllItem = showAllItem;
    }
}
