/*
 * Lays out hotel cards for the home map list. The String items only set how many cards there are:
 * convert never reads their content and only sizes each card to the screen.
 */
package com.business.index.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.zh.androidtweak.utils.ScreenUtils;

import java.util.List;

public class HomeMapAdapter extends BaseRecyclerAdapter<String> {
    public Context context;
    public HomeMapAdapter(Context mContext, List<String> mList) {
        super(mContext, mList);
        this.context = mContext;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, String s) {
        LinearLayout ll_total = (LinearLayout) holder.getView(R.id.ll_total);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_total.getLayoutParams();

        // The card width is 315/375 of the screen width, multiplied first so that integer division
        // loses little. A 1080 px screen gives 1080*315 = 340200, and 340200/375 = 907 px.
        layoutParams.width = ScreenUtils.getInstance(context).getWidthPx()*315/375;
        ll_total.setLayoutParams(layoutParams);


    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_map_hotel;
    }
}
