/*
 * Wraps a list of InvoiceBean records; getData returns a new empty list instead of null, so
 * callers can iterate without a null check.
 */
package com.business.my.bean;

import com.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class MyInvoiceListBean extends BaseBean {

    public List<InvoiceBean> data;


    public List<InvoiceBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<InvoiceBean> data) {
        this.data = data;
    }
}
