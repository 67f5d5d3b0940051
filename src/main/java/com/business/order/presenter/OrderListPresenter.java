/*
 * Drives the order list screen by paging orders by status and region. It also offers the same pay,
 * delete and cancel requests as OrderDetailPresenter and reuses that presenter's delete and cancel
 * listener types. All requests go through the RequestUtils singleton with the activity.
 * getOrderList differs from the rest: it reads the body in onMessage instead of onSuccess and
 * passes the parsed bean on without checking it. It also uses onFinish to stop the refresh layout
 * held in binding, so binding must be non-null before any list load.
 */
package com.business.order.presenter;

import android.app.Activity;

import com.lormelia.xiata.databinding.FragmentOrderListBinding;
import com.alibaba.fastjson.JSON;
import com.base.BaseBean;
import com.business.hotel.bean.OrderPayBean;
import com.business.order.bean.OrderListBean;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.zh.androidtweak.utils.StringUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;

/**
 * 订单列表的presenter
 */
public class OrderListPresenter {
    /**
     * activity is passed to every request. binding is used only by getOrderList, to reset the
     * refresh layout when a load ends.
     */
    public Activity activity;
    public FragmentOrderListBinding binding;

    public OrderListPresenter(Activity activity, FragmentOrderListBinding binding) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * 获取订单列表
     *
     * @param excludeId 添加更多排除的id
     * @param type      国内国际
     * @param deskType  订单状态
     * @param listener  监听
     */
    public void getOrderList(final String excludeId, final int deskType, final boolean type, final OnOrderListDataListener listener) {
        // deskType is sent as status and the boolean type as overseas.
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", deskType);
        map.put("overseas", type);
        // excludeId carries the ids to leave out when loading more, so with request_count at 15
        // each call asks for up to 15 further orders. Its format is whatever the caller builds.
        map.put("exclude_ids", excludeId);
        map.put("request_count", 15);
        // This request passes false to RequestUtils, while pay, delete and cancel pass true.
        RequestUtils.getInstance().post(activity, ConstantURL.getHotelOrdersUrl, map, false, new RequestResultListener() {
            @Override
            public void onMessage(String headers, String respanse) {
                super.onMessage(headers, respanse);
                // The bean goes to the listener without a null check, so onDataLoaded must cope
                // with a null bean, for example when fastjson gets an empty body.
                OrderListBean orderListBean = JSON.parseObject(respanse, OrderListBean.class);
                if (listener != null) {
                    listener.onDataLoaded(orderListBean);
                }
            }

            @Override
            public void onFinish(String headers) {
                // Both indicators are stopped because this one method serves pull-to-refresh and
                // load-more alike.
                super.onFinish(headers);
                // 重置刷新控件
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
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
    public void payOrder(int id, int type, final OnPayListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        map.put("pay_type", type);
        RequestUtils.getInstance().postJson(activity, ConstantURL.confirmPayHotelUrl, map, true, new RequestResultListener() {
            @Override
            public void onSuccess(String headers, String responseContent) {
                super.onSuccess(headers, responseContent);
                if (!StringUtils.isEmpty(responseContent)) {
                    OrderPayBean orderPayBean = JSON.parseObject(responseContent, OrderPayBean.class);
                    if (orderPayBean != null) {
                        // listener is used without a null check, so a pay call needs one.
                        listener.onPaySuccess(orderPayBean);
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
    public void deleteOrder(int id, final OrderDetailPresenter.OrderDeleteListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        RequestUtils.getInstance().post(activity, ConstantURL.deleteHotelOrderUrl, map, true, new RequestResultListener() {
            @Override
            public void onSuccess(String headers, String responseContent) {
                super.onSuccess(headers, responseContent);
                if (!StringUtils.isEmpty(responseContent)) {
                    BaseBean bean = JSON.parseObject(responseContent, BaseBean.class);
                    if (listener != null) {
                        // The parsed BaseBean is passed on as is, and empty bodies are skipped
                        // before parsing.
                        listener.onDeleteSuccess(bean);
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
    public void cancelOrder(int id, final OrderDetailPresenter.OrderCancelListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        RequestUtils.getInstance().post(activity, ConstantURL.cancelHotelOrderUrl, map, true, new RequestResultListener() {
            @Override
            public void onSuccess(String headers, String responseContent) {
                super.onSuccess(headers, responseContent);
                if (!StringUtils.isEmpty(responseContent)) {
                    BaseBean bean = JSON.parseObject(responseContent, BaseBean.class);
                    if (listener != null) {
                        // Same shape as deleteOrder, except that the order is sent as order_id
                        // instead of id.
                        listener.onCancelSuccess(bean);
                    }
                }
            }
        });
    }

    /**
     * 付款
     */
    public interface OnPayListener {
        /**
         * Shared by the payOrder methods of both presenters. It receives the parsed OrderPayBean
         * only when the body is non-empty and parses to a bean.
         */
        public void onPaySuccess(OrderPayBean bean);
    }

    /**
     * 订单数据加载
     */
    public interface OnOrderListDataListener {
        /**
         * 加载成功
         *
         * @param bean 数据bean
         */
        public void onDataLoaded(OrderListBean bean);
    }
}
