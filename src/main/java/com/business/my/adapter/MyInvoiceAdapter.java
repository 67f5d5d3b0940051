/*
 * Lists saved invoice entries in the general info row layout, showing the name on top and a
 * labelled tax number below. A tap on the edit icon is reported by row position through
 * OnInvoiceEditListener.
 */
package com.business.my.adapter;

import android.content.Context;
import android.view.View;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.my.bean.InvoiceBean;

import java.util.List;

public class MyInvoiceAdapter extends BaseRecyclerAdapter<InvoiceBean> {

    public OnInvoiceEditListener listener;

    public MyInvoiceAdapter(Context context, List<InvoiceBean> data) {
        super(context, data);
    }

    public void setListener(OnInvoiceEditListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, InvoiceBean invoiceBean) {
        holder.setText(R.id.tv_top, invoiceBean.getName());
        holder.setText(R.id.tv_bot, "税号： " + invoiceBean.getTax_no());

        // Only the last row shows the view with id view: with three entries, positions 0 and 1
        // hide it and position 2 shows it.
        if (position == getItemCount() - 1) {
            holder.getView(R.id.view).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.view).setVisibility(View.GONE);
        }

        // listener is checked at click time, and the position captured at bind is what the
        // callback receives.
        holder.getImageView(R.id.iv_edit).setOnClickListener(v -> {
            if (listener != null) listener.onEdit(position);
        });
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_general_info;
    }

    public interface OnInvoiceEditListener {
        void onEdit(int position);
    }
}
