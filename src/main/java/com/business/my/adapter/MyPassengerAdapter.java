/*
 * Lists passengers in the same general info row used for invoices. The Chinese last name followed
 * by the first name goes on top, the certificate code with a label goes below, and the edit icon
 * reports its row position.
 */
package com.business.my.adapter;

import android.content.Context;
import android.view.View;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.my.bean.PassengerBean;

import java.util.List;

public class MyPassengerAdapter extends BaseRecyclerAdapter<PassengerBean> {

    public OnPassengerEditListener listener;

    public MyPassengerAdapter(Context context, List<PassengerBean> data) {
        super(context, data);
    }

    public void setListener(OnPassengerEditListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, PassengerBean passengerBean) {
        // The two name parts are joined directly with no separator, last name first.
        holder.setText(R.id.tv_top,passengerBean.getLast_name_cn()+passengerBean.getFirst_name_cn());
        holder.setText(R.id.tv_bot,"身份证： "+passengerBean.getCert_code());

        // Only the last row shows the view with id view; in a one-entry list, position 0 is the
        // last row, so it shows.
        if (position == getItemCount() - 1) {
            holder.getView(R.id.view).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.view).setVisibility(View.GONE);
        }

        // listener is read when tapped, so it may be set after rows are bound; the bind-time
        // position is passed on.
        holder.getImageView(R.id.iv_edit).setOnClickListener(v -> {
            if (listener != null) listener.onEdit(position);
        });

    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_general_info;
    }

    public interface OnPassengerEditListener {
        void onEdit(int position);
    }

}
