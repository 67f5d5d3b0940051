/*
 * Wraps a list of City in a BaseBean; getData gives a new empty list, not stored back, when data
 * is null.
 */
package com.business.index.bean;

import com.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class InternalCityListBean extends BaseBean {
    public List<City> data;

    public List<City> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<City> data) {
        this.data = data;
    }
}
