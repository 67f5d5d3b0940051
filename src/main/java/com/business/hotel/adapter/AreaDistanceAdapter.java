/*
 * Shows a list of distance choices. Each row shows the type name followed by the unit "千米", with a
 * highlighted rounded background when the item is selected and a grey one otherwise.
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

public class AreaDistanceAdapter extends BaseRecyclerAdapter<TypeBean> {

    public Context context;
    public AreaDistanceAdapter(Context context, List<TypeBean> dataList) {
        super(context, dataList);
        this.context = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_hotel_type;
    }

    @Override
    public void convert(RecyclerViewHolder viewHolder, int position, TypeBean item) {
        TextView typeName = viewHolder.getTextView(R.id.tv_text);
        // Both branches set the background, so a recycled row never keeps the previous row's
        // selection look.
        if (item.isSelect()) {
            typeName.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_solid_ffe080_corner_5));
        } else {
            typeName.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_solid_f2f2f2_corner_5));
        }
        typeName.setText(item.getTypeName() + "千米");
    }
}
