package com.business.order.bean;

/**
 * EventBus event: refresh tells the order lists to reload.
 */
public class OrderListNoticeBean {
    public boolean refresh;

    public OrderListNoticeBean(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
