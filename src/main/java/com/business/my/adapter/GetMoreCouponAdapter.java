/*
 * Binds coupon beans into a claimable coupon row and forwards taps on the claim area, as the
 * tapped bean, to a GetCouponListener.
 */
package com.business.my.adapter;

import android.content.Context;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.my.bean.GetMoreCouponBean;

import java.util.List;

public class GetMoreCouponAdapter extends BaseRecyclerAdapter<GetMoreCouponBean.DataBean> {

    public GetCouponListener listener;
    /**
     * Same list reference handed to the base adapter, kept so the click handler can look up the
     * entry by the row's position.
     */
    public List<GetMoreCouponBean.DataBean> coupons;

    public GetMoreCouponAdapter(Context context, List<GetMoreCouponBean.DataBean> data) {
        super(context, data);
        this.coupons = data;
    }

    public void setListener(GetCouponListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, GetMoreCouponBean.DataBean dataBean) {
        holder.getTextView(R.id.tv_money).setText(dataBean.getAmount_at_most()+"");
        holder.getTextView(R.id.tv_info).setText(dataBean.getTitle());
        // Validity text is start date, the character 至, then end date; start "A" and end "B" give
        // "A至B".
        holder.getTextView(R.id.tv_time).setText(dataBean.getStart_date()+"至"+dataBean.getEnd_date());
        // The lambda captures the bind-time position and checks listener at click time, so a
        // listener set after binding still receives taps.
        holder.getView(R.id.ll_get).setOnClickListener(v -> {
            if (listener != null) listener.onCouponGet(coupons.get(position));
        });
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_get_more_coupon;
    }

    public interface GetCouponListener{
        void onCouponGet(GetMoreCouponBean.DataBean dataBean);
    }

}
