/*
 * Binds each usable coupon into an expandable card. The bean's isBotShow flag chooses whether the
 * bottom detail area is visible and whether the arrow beside the detail text points up or down.
 * Amount, title and validity dates are filled in, with the dates shown a second time after a
 * label. Taps on the fast-use area hand the bean to UserCouponListener. The expansion state is
 * held on the bean, so it follows the data rather than the recycled view.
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

public class UnUsedCouponAdapter extends BaseRecyclerAdapter<GetMoreCouponBean.DataBean> {

    public Context context;
    public UserCouponListener listener;

    public UnUsedCouponAdapter(Context context, List<GetMoreCouponBean.DataBean> data) {
        super(context, data);
        this.context = context;
    }

    public void setListener(UserCouponListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, GetMoreCouponBean.DataBean dataBean) {
        if (dataBean.isBotShow()) {
            // Expanded rows get the up arrow as the right compound drawable and a visible bottom
            // area; both branches set both properties so a recycled row cannot keep the other
            // state.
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

        // The lambda captures the bean from this bind rather than looking it up by position;
        // listener is checked at click time.
        holder.getView(R.id.fl_fast_use).setOnClickListener(v -> {
            if (listener != null) listener.onCouponUse(dataBean);
        });
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_coupon_unuserd;
    }

    public interface UserCouponListener {
        void onCouponUse(GetMoreCouponBean.DataBean dataBean);
    }
}
