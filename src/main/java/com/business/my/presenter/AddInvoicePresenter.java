/*
 * Creates invoice titles on the server and searches existing ones by keyword. addInvoice maps the
 * form fields onto the server's keys, sends them as JSON and reports back through
 * OnAddInvoiceListener once the post succeeds. searchByWord sends a form post, parses the reply
 * into MyInvoiceListBean and passes it on only when parsing yields an object.
 */
package com.business.my.presenter;

import com.alibaba.fastjson.JSON;
import com.business.my.bean.MyInvoiceListBean;
import com.business.my.ui.AddInvoiceActivity;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;

public class AddInvoicePresenter {

    public AddInvoiceActivity activity;

    public AddInvoicePresenter(AddInvoiceActivity activity){
        this.activity = activity;
    }

    public void addInvoice(String title, String identity, String email, String address, String phone, String bank, String bankNo, OnAddInvoiceListener listener){
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", title);
        // toUpperCase() uses the default locale, as in editInvoice.
        map.put("tax_no", identity.toUpperCase());
        map.put("email", email);
        map.put("address", address);
        map.put("telephone", phone);
        map.put("bank_name", bank);
        map.put("bank_no", bankNo);
        RequestUtils.getInstance().postJson(activity, ConstantURL.addInvoiceInfoUrl, map, true, new RequestResultListener(){
            @Override
            public void onSuccess(String code, String message) {
                super.onSuccess(code, message);
                // No null check, so the caller must supply a listener.
                listener.onAddInvoiceSuccess();
            }
        });
    }

    public void searchByWord(String word, OnSearchByWordListener listener){
        HashMap<String, Object> map = new HashMap<>();
        map.put("q", word);
        map.put("global", true);
        RequestUtils.getInstance().post(activity, ConstantURL.searchInvoiceInfoUrl, map, false, new RequestResultListener(){

            @Override
            public void onSuccess(String code, String message) {
                super.onSuccess(code, message);
                // fastjson returns null for a null or empty message, and the check below keeps
                // null from ever reaching the listener.
                MyInvoiceListBean invoiceList = JSON.parseObject(message, MyInvoiceListBean.class);
                if (invoiceList != null){
                    listener.onSearchResult(invoiceList);
                }
            }
        });
    }

    public interface OnSearchByWordListener{
        void onSearchResult(MyInvoiceListBean bean);
    }

    public interface OnAddInvoiceListener{
        void onAddInvoiceSuccess();
    }
}
