package com.business.hotel.bean;

import com.base.BaseBean;

/**
 * Answer to creating or paying an order: the order id and the payment's prepare id.
 */
public class OrderPayBean extends BaseBean
{
    public int order_id;
    public String prepare_id;

    public int getOrder_id()
    {
        return order_id;
    }

    public void setOrder_id(int order_id)
    {
        this.order_id = order_id;
    }

    public String getPrepare_id()
    {
        return prepare_id == null ? "" : prepare_id;
    }

    public void setPrepare_id(String prepare_id)
    {
        this.prepare_id = prepare_id;
    }
}
