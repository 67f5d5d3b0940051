/*
 * Carries a list of order summaries; getData swaps null for a new, unstored empty list.
 */
package com.business.order.bean;

import com.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class OrderListBean extends BaseBean {
    public List<OrderBean> data;

    public List<OrderBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<OrderBean> data) {
        this.data = data;
    }
}
