/*
 * Fills the cells of the three-column city grid used by OverseaCityByTypeAdapter. It receives
 * either the full list or the nine-city list chosen there, together with that group's show-all
 * flag. Each cell shows the destination name cut at its first ASCII comma.
 */
package com.business.index.adapter;

import android.content.Context;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.index.bean.DestinationsBean;

import java.util.List;

public class OverseaCityItemAdapter extends BaseRecyclerAdapter<DestinationsBean> {
    public Context context;
    public boolean showAllItem;
    public OverseaCityItemAdapter(Context mContext, List<DestinationsBean> mList, boolean showAllItem) {
        super(mContext, mList);
        this.context = mContext;
        this.showAllItem = showAllItem;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, DestinationsBean destinationsBean) {
        String name = destinationsBean.getName();
        // The name is cut before the first comma, so "Rome, Italy" shows as "Rome". A name without
        // a comma is shown unchanged.
        if (name.contains(",")) {
            name = destinationsBean.getName().substring(0, destinationsBean.getName().indexOf(","));
        } else {
            name = destinationsBean.getName();
        }
        holder.getTextView(R.id.tv_text).setText(name);
        holder.getTextView(R.id.tv_text);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_oversea_city_item;
    }
}
