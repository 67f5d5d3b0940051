/*
 * Shows area names. A selected row gets cl_FF7F00 text and a visible tick; an unselected row gets
 * cl_333 text and its tick is removed.
 */
package com.business.hotel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.hotel.bean.TypeBean;

import java.util.List;

public class AreaNameAdapter extends BaseRecyclerAdapter<TypeBean> {

    public Context context;
    public AreaNameAdapter(Context context, List<TypeBean> dataList) {
        super(context, dataList);
        this.context = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_area_name;
    }

    @Override
    public void convert(RecyclerViewHolder viewHolder, int position, TypeBean item) {
        TextView typeName = viewHolder.getTextView(R.id.tv_text);
        // Each branch sets both the colour and the tick visibility, so a recycled row is fully
        // reset.
        if (item.isSelect()) {
            typeName.setTextColor(ContextCompat.getColor(context, R.color.cl_FF7F00));
            viewHolder.getImageView(R.id.iv_tick).setVisibility(View.VISIBLE);
        } else {
            typeName.setTextColor(ContextCompat.getColor(context, R.color.cl_333));
            // GONE rather than INVISIBLE, so the tick takes no space in an unselected row.
            viewHolder.getImageView(R.id.iv_tick).setVisibility(View.GONE);
        }
        typeName.setText(item.getTypeName());
    }
}
