/*
 * Shows each TypeBean's name as a chip whose background marks its isSelect flag. Selection lives
 * only in the beans; the adapter keeps no state of its own, so a chip changes only when its bean
 * changes and the row is rebound.
 */
package com.business.hotel.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.hotel.bean.TypeBean;

import java.util.List;

public class PriceAdapter extends BaseRecyclerAdapter<TypeBean> {

    public Context context;

    public PriceAdapter(Context context, List<TypeBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, TypeBean data) {
        TextView textView = holder.getTextView(R.id.tv_text);
        // Both backgrounds are set explicitly, so a recycled chip never keeps the other state.
        if (data.isSelect()) {
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_solid_ffe080_corner_5));
        } else {
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_solid_f2f2f2_corner_5));
        }
        textView.setText(data.getTypeName());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_hotel_type;
    }
}
