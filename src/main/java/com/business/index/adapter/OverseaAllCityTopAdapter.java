/*
 * Shows top overseas destinations as grid cells. Each cell has the destination name cut at its
 * first comma.
 */
package com.business.index.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.index.bean.DestinationsBean;

import java.util.List;

public class OverseaAllCityTopAdapter extends BaseRecyclerAdapter<DestinationsBean> {
    public Context context;
    public OverseaAllCityTopAdapter(Context mContext, List<DestinationsBean> mList) {
        super(mContext, mList);
        this.context = mContext;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, DestinationsBean destinationsBean) {
        String name = destinationsBean.getName();
        // Only an ASCII comma splits the name, so "Paris, France" becomes "Paris", and a name with
        // no comma is shown whole.
        if (name.contains(",")) {
            name = destinationsBean.getName().substring(0, destinationsBean.getName().indexOf(","));
        } else {
            name = destinationsBean.getName();
        }
        holder.getTextView(R.id.tv_text).setText(name);
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_item);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_oversea_city_item;
    }
}
