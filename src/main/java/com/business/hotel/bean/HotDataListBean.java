/*
 * Wraps a list of HotWordBean entries; the getter returns a new, unstored empty ArrayList whenever
 * the list is null.
 */
package com.business.hotel.bean;

import com.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class HotDataListBean extends BaseBean
{
    public List<HotWordBean> data;

    public List<HotWordBean> getData()
    {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<HotWordBean> data)
    {
        this.data = data;
    }
}
