/*
 * Shows a plain list of strings for the child selection list, one string per row in the
 * item_kid_select layout.
 */
package com.business.index.adapter;

import android.content.Context;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;

import java.util.List;

public class KidSelectAdapter extends BaseRecyclerAdapter<String> {
    public KidSelectAdapter(Context mContext, List<String> mList) {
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
