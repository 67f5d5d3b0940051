/*
 * Lists hotel policy groups, each row showing an optional title and its items, which the bean has
 * already joined into one string. Horizontal margins come from the margin field, in dp, and are
 * applied on every bind.
 */
package com.business.hotel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.hotel.bean.HotelDetailBean;
import com.zh.androidtweak.utils.ScreenUtils;

import java.util.List;

public class HotelPolicyAdapter extends BaseRecyclerAdapter<HotelDetailBean.PoliciyGroupItemBean> {
    /**
     * Side margin in dp for every row, 20 unless setMargin is called. Rows bound before the call
     * keep the old value until they are rebound.
     */
    public int margin = 20;

    public HotelPolicyAdapter(Context context, List<HotelDetailBean.PoliciyGroupItemBean> mDatas) {
        super(context, mDatas);
        this.context=context;
    }
    public void setMargin(int margin)
    {
        this.margin=margin;
    }
    @Override
    public void convert(RecyclerViewHolder holder, int position, HotelDetailBean.PoliciyGroupItemBean item) {
        LinearLayout ll_total=(LinearLayout)holder.getView(R.id.ll_total);
        RecyclerView.LayoutParams lp=(RecyclerView.LayoutParams)ll_total.getLayoutParams();
        lp.leftMargin= ScreenUtils.getInstance(context).dpToPx(margin);
        lp.rightMargin=ScreenUtils.getInstance(context).dpToPx(margin);
        ll_total.setLayoutParams(lp);


        // An empty title hides the title field, so the row shows only its items.
        if (item.getTitle().length() == 0) {
            holder.getEditText(R.id.et_policy).setVisibility(View.GONE);
        } else {
            holder.getEditText(R.id.et_policy).setVisibility(View.VISIBLE);
            holder.getEditText(R.id.et_policy).setText(item.getTitle());
        }
        String joined_items = item.getJoinedItems();
        holder.getTextView(R.id.tv_items).setText(joined_items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_hotel_policy;
    }
    public Context context;
}
