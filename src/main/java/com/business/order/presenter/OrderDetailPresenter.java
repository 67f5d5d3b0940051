/*
 * Runs the network calls behind the order detail screen: loading one order, cancelling, deleting
 * and paying. Each method builds a parameter map, posts it through the RequestUtils singleton with
 * the activity, and hands a parsed bean to the caller's listener only from onSuccess. Load, cancel
 * and delete use form posts. Payment is a JSON post with the same endpoint and payload as
 * OrderListPresenter.payOrder, and it reuses that class's OnPayListener. Parameter names differ
 * per endpoint: load and delete send the order as id, while cancel and pay send it as order_id.
 */
package com.business.order.presenter;

import com.alibaba.fastjson.JSON;
import com.base.BaseBean;
import com.business.hotel.bean.OrderPayBean;
import com.business.order.bean.OrderDetailBean;
import com.business.order.ui.OrderDetailActivity;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.zh.androidtweak.utils.StringUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;

/**
 * 订单详细页的逻辑
 */

public class OrderDetailPresenter {
    public OrderDetailActivity activity;

    public OrderDetailPresenter(OrderDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * 获取订单详细信息
     *
     * @param orderId  订单id
     * @param overseas 国内国际
     * @param listener 监听
     */
    public void getOrderDetail(final int orderId, final boolean overseas, final OrderDetailListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        // The region flag is sent as over_seas here, whereas the list request in
        // OrderListPresenter sends the same kind of flag as overseas.
        map.put("over_seas", overseas);
        RequestUtils.getInstance().post(activity, ConstantURL.hotelOrderDetailUrl, map, true, new RequestResultListener() {
            @Override
            public void onSuccess(String headers, String responseContent) {
                super.onSuccess(headers, responseContent);
                OrderDetailBean bean = JSON.parseObject(responseContent, OrderDetailBean.class);
                // Both the bean and its data must be non-null, so a response without data produces
                // no callback at all. Only the inner DataBean is handed on.
                if (bean != null && bean.getData() != null) {
                    if (listener != null) {
                        listener.onDetailLoaded(bean.getData());
                    }
                }
            }
        });
    }

    /**
     * 取消订单
     *
     * @param id       订单id
     * @param listener 监听
     */
    public void cancelOrder(int id, final OrderCancelListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        RequestUtils.getInstance().post(activity, ConstantURL.cancelHotelOrderUrl, map, true, new RequestResultListener() {
            @Override
            public void onSuccess(String headers, String responseContent) {
                super.onSuccess(headers, responseContent);
                // An empty body is skipped. Otherwise the whole parsed BaseBean goes to the
                // listener, which can inspect the result itself.
                if (!StringUtils.isEmpty(responseContent)) {
                    BaseBean bean = JSON.parseObject(responseContent, BaseBean.class);
                    if (listener != null) {
                        listener.onCancelSuccess(bean);
                    }
                }
            }
        });
    }

    /**
     * 删除订单
     *
     * @param id       订单id
     * @param listener 监听
     */
    public void deleteOrder(int id, final OrderDeleteListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        RequestUtils.getInstance().post(activity, ConstantURL.deleteHotelOrderUrl, map, true, new RequestResultListener() {
            @Override
            public void onSuccess(String headers, String responseContent) {
                super.onSuccess(headers, responseContent);
                // Handled the same way as cancelOrder: empty bodies are skipped and the parsed
                // BaseBean is passed on without further checks.
                if (!StringUtils.isEmpty(responseContent)) {
                    BaseBean bean = JSON.parseObject(responseContent, BaseBean.class);
                    if (listener != null) {
                        listener.onDeleteSuccess(bean);
                    }
                }
            }
        });
    }

    /**
     * 付款
     *
     * @param id       订单id
     * @param type     支付方式
     * @param listener 监听
     */
    public void payOrder(int id, int type, final OrderListPresenter.OnPayListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        map.put("pay_type", type);
        RequestUtils.getInstance().postJson(activity, ConstantURL.confirmPayHotelUrl, map, true, new RequestResultListener() {
            @Override
            public void onSuccess(String headers, String responseContent) {
                super.onSuccess(headers, responseContent);
                if (!StringUtils.isEmpty(responseContent)) {
                    OrderPayBean orderPayBean = JSON.parseObject(responseContent, OrderPayBean.class);
                    // Unlike the other callbacks, listener is not null-checked here, so payOrder
                    // needs a non-null listener.
                    if (orderPayBean != null) {
                        listener.onPaySuccess(orderPayBean);
                    }
                }
            }
        });
    }

    /**
     * 取消订单
     */
    public interface OrderCancelListener {
        /**
         * Receives the parsed response of a cancel request, whether it comes from this class or
         * from OrderListPresenter.
         */
        public void onCancelSuccess(BaseBean bean);
    }

    /**
     * 删除订单
     */
    public interface OrderDeleteListener {
        /**
         * Also used by OrderListPresenter.deleteOrder, which reports through the same interface.
         */
        public void onDeleteSuccess(BaseBean bean);
    }

    /**
     * 订单数据加载
     */
    public interface OrderDetailListener {
        /**
         * 加载成功
         *
         * @param bean 数据bean
         */
        public void onDetailLoaded(OrderDetailBean.DataBean bean);
    }
}
