/*
 * Shows each Boolean entry in the same hotel item layout as the favorites list, with the oversea
 * panel for true and the internal panel for false, and no listener or edit state.
 */
package com.business.my.adapter;

import android.content.Context;
import android.view.View;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;

import java.util.List;

public class FootPrintAdapter extends BaseRecyclerAdapter<Boolean> {

    public FootPrintAdapter(Context context, List<Boolean> data) {
        super(context, data);
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, Boolean isOversea) {
        if (isOversea) {
            holder.getView(R.id.rl_oversea).setVisibility(View.VISIBLE);
            holder.getView(R.id.rl_internal).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.rl_oversea).setVisibility(View.GONE);
            holder.getView(R.id.rl_internal).setVisibility(View.VISIBLE);
        }
        // Both delete icons are hidden on every bind, so rows in this list never offer deletion
        // even though the layout has the icons.
        holder.getImageView(R.id.iv_oversea_delete).setVisibility(View.GONE);
        holder.getImageView(R.id.iv_internal_delete).setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_all_hotel_style;
    }
}
