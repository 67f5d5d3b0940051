/*
 * Shows the type column. A selected row gets a white background, a visible marker view and cl_333
 * text; any other row gets the view_color background, a removed marker and cl_999 text.
 */
package com.business.hotel.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.hotel.bean.TypeBean;

import java.util.List;

public class AreaTypeAdapter extends BaseRecyclerAdapter<TypeBean> {

    public Context context;
    public AreaTypeAdapter(Context context, List<TypeBean> dataList) {
        super(context, dataList);
        this.context = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_area_type;
    }

    @Override
    public void convert(RecyclerViewHolder viewHolder, int position, TypeBean item) {
        // Every property is set in both branches, so a recycled row is reset whatever it showed
        // before.
        if (item.isSelect()) {
            viewHolder.getView(R.id.ll_total).setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            viewHolder.getView(R.id.view).setVisibility(View.VISIBLE);
            viewHolder.getTextView(R.id.tv_type).setTextColor(ContextCompat.getColor(context, R.color.cl_333));
        } else {
            viewHolder.getView(R.id.ll_total).setBackgroundColor(ContextCompat.getColor(context, R.color.view_color));
            viewHolder.getView(R.id.view).setVisibility(View.GONE);
            viewHolder.getTextView(R.id.tv_type).setTextColor(ContextCompat.getColor(context, R.color.cl_999));
        }
        // The name is set outside the branches because it is the same for both states.
        viewHolder.getTextView(R.id.tv_type).setText(item.getTypeName());
    }
}
