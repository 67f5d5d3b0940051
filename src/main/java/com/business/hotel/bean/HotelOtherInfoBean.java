/*
 * Wraps a list of SortRightBean entries; getData returns a new, unstored empty ArrayList whenever
 * the list is null.
 */
package com.business.hotel.bean;

import com.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class HotelOtherInfoBean extends BaseBean
{
    public List<SortRightBean> data;

    public List<SortRightBean> getData()
    {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<SortRightBean> data)
    {
        this.data = data;
    }
}
