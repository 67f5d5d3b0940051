/*
 * Shows subway names. Text is cl_FF7F00 when the item is selected and cl_999 otherwise, and every
 * row shows the type name.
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

public class AreaSubwayAdapter extends BaseRecyclerAdapter<TypeBean> {

    public Context context;
    public AreaSubwayAdapter(Context context, List<TypeBean> dataList) {
        super(context, dataList);
        this.context = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_area_subway;
    }

    @Override
    public void convert(RecyclerViewHolder viewHolder, int position, TypeBean item) {
        TextView typeName = viewHolder.getTextView(R.id.tv_subway);
        // Both branches set the colour, so a recycled row does not keep the previous selection
        // colour.
        if (item.isSelect()) {
            typeName.setTextColor(ContextCompat.getColor(context, R.color.cl_FF7F00));
        } else {
            typeName.setTextColor(ContextCompat.getColor(context, R.color.cl_999));
        }
        typeName.setText(item.getTypeName());
    }
}
