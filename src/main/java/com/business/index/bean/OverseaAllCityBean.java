/*
 * A serializable response wrapper that holds a flat list of destinations. When data is null,
 * getData returns a fresh empty list that is not saved.
 */
package com.business.index.bean;

import com.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OverseaAllCityBean extends BaseBean implements Serializable {
    public List<DestinationsBean> data;

    public OverseaAllCityBean() {
    }

    public List<DestinationsBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DestinationsBean> data) {
        this.data = data;
    }
}
