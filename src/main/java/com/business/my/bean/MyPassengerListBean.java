/*
 * Wraps a list of PassengerBean records; getData returns a new empty list rather than null, so
 * callers can loop over the result without checking it first.
 */
package com.business.my.bean;

import com.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class MyPassengerListBean extends BaseBean {

    public List<PassengerBean> data;

    public List<PassengerBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<PassengerBean> data) {
        this.data = data;
    }
}
