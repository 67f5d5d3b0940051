/*
 * Fills the cells of the history and hot city grids with city names, giving each cell a width in
 * proportion to the screen.
 */
package com.business.index.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.index.bean.City;
import com.zh.androidtweak.utils.ScreenUtils;

import java.util.List;

public class InternalHistoryAndHotAdapter extends BaseRecyclerAdapter<City> {
    public Context context;
    public InternalHistoryAndHotAdapter(Context mContext, List<City> mList) {
        super(mContext, mList);
        this.context = mContext;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, City city) {
        TextView tv_text = holder.getTextView(R.id.tv_text);

        int screenWidthPx = ScreenUtils.getInstance(context).getWidthPx();

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_text.getLayoutParams();
        // Width is 70/375 of the screen width. A 1080 px screen gives 75600/375, which the integer
        // division truncates to 201 px.
        layoutParams.width = screenWidthPx * 70 / 375;
        tv_text.setLayoutParams(layoutParams);

        tv_text.setText(city.getName());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_oversea_city_item;
    }
}
