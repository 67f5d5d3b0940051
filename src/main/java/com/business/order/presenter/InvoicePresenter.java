/*
 * Backs the invoice screen with two requests: a keyword search that returns a parsed
 * MyInvoiceListBean, and a submit that attaches invoice details to an order. The search is
 * form-posted and shares its listener type with AddInvoicePresenter. The submit is JSON-posted and
 * only signals success. Both go through the RequestUtils singleton with the activity as context.
 */
package com.business.order.presenter;

import com.alibaba.fastjson.JSON;
import com.business.my.bean.MyInvoiceListBean;
import com.business.my.presenter.AddInvoicePresenter;
import com.business.order.ui.InvoiceActivity;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;

/**
 * 发票的presenter
 */
public class InvoicePresenter {
    public InvoiceActivity activity;

    public InvoicePresenter(InvoiceActivity activity) {
        this.activity = activity;
    }

    /**
     * 查询发票
     */
    public void searchInvoice(final String name, final AddInvoicePresenter.OnSearchByWordListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("q", name);
        map.put("global", false);
        RequestUtils.getInstance().post(activity, ConstantURL.searchInvoiceInfoUrl, map, false, new RequestResultListener() {
            @Override
            public void onSuccess(String headers, String responseContent) {
                super.onSuccess(headers, responseContent);
                // The listener is called without a null check, so callers must pass one. A
                // response that parses to null is dropped without a callback.
                MyInvoiceListBean bean = JSON.parseObject(responseContent, MyInvoiceListBean.class);
                if (bean != null) {
                    listener.onSearchResult(bean);
                }
            }
        });
    }

    /**
     * 添加发票
     */
    public void addInvoice(final int invoiceType, int orderId, final int id, final String name, final String postCode, final String address
            , final String taxNumber, final String mobilePhone, final String openBank, final String bankNumber, final OnAddInvoiceListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        // An id of 0 leaves invoice_info_id out of the request. Any other value is sent, so for
        // example id 12 adds invoice_info_id = 12.
        if (id != 0) {
            map.put("invoice_info_id", id);
        }
        map.put("invoice_type", invoiceType);
        map.put("order_id", orderId);
        map.put("name", name);
        map.put("email", postCode);
        map.put("address", address);
        map.put("tax_no", taxNumber);
        map.put("telephone", mobilePhone);
        map.put("bank_name", openBank);
        map.put("bank_no", bankNumber);
        RequestUtils.getInstance().postJson(activity, ConstantURL.addInvoiceUrl, map, true, new RequestResultListener() {
            @Override
            public void onSuccess(String headers, String responseContent) {
                super.onSuccess(headers, responseContent);
                // The response content is ignored here, and a null listener is allowed.
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        });
    }


    public interface OnAddInvoiceListener {
        public void onSuccess();
    }
}
