/*
 * Invoice list adapter that renders each InvoiceBean in the invoice row layout. Only the bean's
 * name is shown, in the company name field. The adapter sets no click handling of its own.
 */
package com.business.order.adapter;

import android.content.Context;
import android.widget.TextView;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.my.bean.InvoiceBean;

import java.util.List;

public class InvoiceAdapter extends BaseRecyclerAdapter<InvoiceBean> {

    public InvoiceAdapter(Context context, List<InvoiceBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_invoice;
    }

    @Override
    public void convert(RecyclerViewHolder helper, int position, InvoiceBean item) {
        TextView companyName = helper.getTextView(R.id.tv_company_name);
        companyName.setText(item.getName());
    }
}
