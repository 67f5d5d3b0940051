/*
 * Wraps a list of AreaBean in a BaseBean; getData gives a new empty list, not stored back, when
 * data is null.
 */
package com.business.index.bean;

import com.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class AreaTypesBean extends BaseBean {
    public List<AreaBean> data;

    public List<AreaBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<AreaBean> data) {
        this.data = data;
    }
}
