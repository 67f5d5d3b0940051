/*
 * Binds a list that mixes title rows with selectable option rows. getItemViewType turns each
 * bean's isTitle flag into view type 0 or 1, getLayoutId picks the layout for that type, and
 * convert fills either the title or the option name, with a background that marks its isSelect
 * flag.
 */
package com.business.hotel.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.hotel.bean.SortRightBean;

import java.util.List;

public class SortDetailAdapter extends BaseRecyclerAdapter<SortRightBean> {
    public Context context;
    /**
     * Holds the list given to the constructor; getItemViewType reads it by position, so it must
     * stay the same list the base class shows.
     */
    public List<SortRightBean> items;

    public SortDetailAdapter(Context context, List<SortRightBean> list) {
        super(context, list);
        this.items = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 marks a title and 1 an option; getLayoutId relies on the same numbers, so the two
        // methods must change together.
        return items.get(position).isTitle() ? 0 : 1;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, SortRightBean bean) {
        // Branches on the same flag that chose the layout, so a title row never looks up tv_text
        // and an option row never looks up tv_title.
        if (bean.isTitle()) {
            holder.getTextView(R.id.tv_title).setText(bean.getTitleName());
        } else {
            holder.getTextView(R.id.tv_text).setText(bean.getName());
            if (bean.isSelect()) {
                holder.getTextView(R.id.tv_text).setBackground(ContextCompat.getDrawable(context, R.drawable.shape_solid_ffe080_corner_5));
            } else {
                holder.getTextView(R.id.tv_text).setBackground(ContextCompat.getDrawable(context, R.drawable.shape_solid_f2f2f2_corner_5));
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == 0 ? R.layout.item_sort_title : R.layout.item_sort_detail;
    }
}
