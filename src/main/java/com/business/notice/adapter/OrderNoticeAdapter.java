/*
 * Adapter for order notice rows: every position inflates the same row layout, and convert sets
 * nothing, so each row stays exactly as inflated and its string item is not shown.
 */
package com.business.notice.adapter;

import android.content.Context;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;

import java.util.List;

public class OrderNoticeAdapter extends BaseRecyclerAdapter<String> {
    public OrderNoticeAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_order_notice;
    }

    @Override
    public void convert(RecyclerViewHolder helper, int position, String item) {

    }

}
