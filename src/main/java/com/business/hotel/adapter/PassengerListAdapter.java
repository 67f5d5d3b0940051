/*
 * Binds saved passengers, showing the Chinese name, the English name as last/first, the ID number
 * and a check icon taken from the bean's isCheck flag. Tapping the edit icon opens
 * AddAndEditPassengerActivity and hands it the row's bean along with status 1.
 */
package com.business.hotel.adapter;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.my.bean.PassengerBean;
import com.business.my.ui.AddAndEditPassengerActivity;

import java.util.List;

public class PassengerListAdapter extends BaseRecyclerAdapter<PassengerBean> {
    public Context context;

    public PassengerListAdapter(Context context, List<PassengerBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, PassengerBean data) {
        // Chinese last and first names are joined with nothing between them; the English ones use
        // a slash, e.g. last "LI" and first "MING" give "LI/MING".
        holder.getTextView(R.id.tv_name_cn).setText(data.getLast_name_cn() + "" + data.getFirst_name_cn());
        holder.getTextView(R.id.tv_name_en).setText(data.getLast_name() + "/" + data.getFirst_name());
        holder.getTextView(R.id.tv_id_card).setText("身份证  " + data.getCert_code());
        holder.getImageView(R.id.iv_edit).setOnClickListener(v -> {
            Intent intent = new Intent(context, AddAndEditPassengerActivity.class);
            // The edit screen receives status 1 and the bean as extras; putting the bean in an
            // Intent requires PassengerBean to be Serializable or Parcelable.
            intent.putExtra("passenger_status", 1);
            intent.putExtra("passengerData", data);
            context.startActivity(intent);
        });
        // Both branches set the background, so a recycled row never keeps the previous row's check
        // state.
        if (data.isCheck()) {
            holder.getImageView(R.id.iv_check).setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_passenger_select));
        } else {
            holder.getImageView(R.id.iv_check).setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_passenger_unselect));
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_passenger_list;
    }
}
