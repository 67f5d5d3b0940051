/*
 * A serializable response wrapper whose data is a list of country groups, each with its own
 * destinations. A null list reads back as a new empty one.
 */
package com.business.index.bean;

import com.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OverseaCityByTypeBean extends BaseBean implements Serializable {
    public List<OverseaCityListBean> data;

    public OverseaCityByTypeBean() {
    }

    public List<OverseaCityListBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<OverseaCityListBean> data) {
        this.data = data;
    }
}
