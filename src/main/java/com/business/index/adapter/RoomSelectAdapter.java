/*
 * Shows a plain list of strings for room selection. It reuses the same item_kid_select row layout
 * as the child selection list.
 */
package com.business.index.adapter;

import android.content.Context;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;

import java.util.List;

public class RoomSelectAdapter extends BaseRecyclerAdapter<String> {
    public RoomSelectAdapter(Context mContext, List<String> mList) {
        super(mContext, mList);
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, String s) {
        holder.setText(R.id.tv_text, s);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_kid_select;
    }
}
