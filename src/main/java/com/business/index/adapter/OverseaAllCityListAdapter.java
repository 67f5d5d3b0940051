/*
 * Lists overseas destinations, showing each destination's name and its country name on the same
 * row.
 */
package com.business.index.adapter;

import android.content.Context;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.index.bean.DestinationsBean;

import java.util.List;

public class OverseaAllCityListAdapter extends BaseRecyclerAdapter<DestinationsBean> {
    public OverseaAllCityListAdapter(Context mContext, List<DestinationsBean> mList) {
        super(mContext, mList);
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, DestinationsBean destinationsBean) {
        holder.getTextView(R.id.tv_city_name).setText(destinationsBean.getName());
        holder.getTextView(R.id.tv_country).setText(destinationsBean.getCountry_name());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_oversea_all_city_list;
    }
}
