/*
 * Shows the same expandable coupon card as the usable list, but with the unavailable layout and no
 * action listener. The isBotShow flag on each bean chooses the arrow direction and whether the
 * bottom area is shown, and then the amount, title and validity dates are filled in.
 */
package com.business.my.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.my.bean.GetMoreCouponBean;

import java.util.List;

public class UnavailableCouponAdapter extends BaseRecyclerAdapter<GetMoreCouponBean.DataBean> {

    public Context context;
    /**
     * Same list reference given to the base adapter; convert works from the bean it is handed and
     * does not read this field.
     */
    public List<GetMoreCouponBean.DataBean> coupons;

    public UnavailableCouponAdapter(Context context, List<GetMoreCouponBean.DataBean> data) {
        super(context, data);
        this.context = context;
        this.coupons = data;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, GetMoreCouponBean.DataBean dataBean) {
        // The flag is read on every bind. Toggling it on the bean and rebinding the row switches
        // between an up arrow with the area shown and a down arrow with the area hidden.
        if (dataBean.isBotShow()) {
            holder.getTextView(R.id.tv_detail_info).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.ic_arrow_up_with_circle), null);
            holder.getView(R.id.ll_bot).setVisibility(View.VISIBLE);
        } else {
            holder.getTextView(R.id.tv_detail_info).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.ic_arrow_down_with_circle), null);
            holder.getView(R.id.ll_bot).setVisibility(View.GONE);
        }

        holder.getTextView(R.id.tv_money).setText(dataBean.getAmount_at_most() + "");
        holder.getTextView(R.id.tv_title).setText(dataBean.getTitle());
        holder.getTextView(R.id.tv_time).setText(dataBean.getStart_date() + "至" + dataBean.getEnd_date());
        // Start "A" and end "B" give "限时段：A至B" here, while tv_time shows "A至B".
        holder.getTextView(R.id.tv_time_2).setText("限时段：" + dataBean.getStart_date() + "至" + dataBean.getEnd_date());
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_coupon_unavailable;
    }

}
