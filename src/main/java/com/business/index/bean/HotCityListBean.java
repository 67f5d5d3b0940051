/*
 * A response wrapper that carries a list of destinations. When data is null, getData returns a new
 * empty list, and that list is not stored back into data.
 */
package com.business.index.bean;

import com.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class HotCityListBean extends BaseBean {
    public List<DestinationsBean> data;

    public HotCityListBean() {

    }

    public List<DestinationsBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DestinationsBean> data) {
        this.data = data;
    }
}
