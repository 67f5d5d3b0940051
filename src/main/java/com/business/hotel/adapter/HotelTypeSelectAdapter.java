/*
 * Shows a selectable list of types. Selected entries get a check mark and main-color text, and
 * every row except the last draws a divider.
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

public class HotelTypeSelectAdapter extends BaseRecyclerAdapter<TypeBean> {

    public HotelTypeSelectAdapter(Context context, List<TypeBean> mDatas) {
        super(context, mDatas);
        this.context=context;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, TypeBean item) {
        // Both branches set the icon and the color, so a recycled row never keeps a previous
        // selection state.
        if (item.isSelect())
        {
            holder.getImageView(R.id.iv_check).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_type).setTextColor(ContextCompat.getColor(context,R.color.main_color));
        }
        else {
            holder.getImageView(R.id.iv_check).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_type).setTextColor(ContextCompat.getColor(context,R.color.cl_333));
        }
        // The last row hides its divider, e.g. with 4 items only position 3 has none.
        if (position==getItemCount()-1)
        {
            holder.getView(R.id.view).setVisibility(View.GONE);
        }
        else holder.getView(R.id.view).setVisibility(View.VISIBLE);
        holder.getTextView(R.id.tv_type).setText(item.getTypeName());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_type;
    }
    public Context context;
}
