/*
 * Binds each order to a row of the order list, choosing the icon, the colours, the visibility of
 * the two buttons and their labels from the numeric order status. A status of 7 switches the icon
 * and four text colours to an alternate set. A switch on the status picks the status label and the
 * texts of the pay and delete buttons. Taps on those two buttons are passed to the
 * OnOrderClickListener with the row position, and callers must map that position back to the
 * order.
 */
package com.business.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.order.bean.OrderBean;

import java.util.List;

public class OrderListAdapter extends BaseRecyclerAdapter<OrderBean> {
    /**
     * Callback for the two row buttons. onDeleteClick fires for the second button whatever label
     * the status switch gives it, including its cancel and review labels.
     */
    public interface OnOrderClickListener {
        void onPayClick(int position);

        void onDeleteClick(int position);
    }

    public OnOrderClickListener listener;

    public Context context;

    public OrderListAdapter(Context context,List<OrderBean> data) {
        super(context,data);
        this.context=context;
    }


    public void setOnOrderClickListener(OnOrderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_order_list;
    }

    @Override
    public void convert(RecyclerViewHolder helper, int position, OrderBean item) {
        TextView name = helper.getTextView(R.id.tv_name);
        TextView hotelText = helper.getTextView(R.id.tv_hotel_text);
        TextView tvStatus = helper.getTextView(R.id.tv_status);
        TextView tvMoney = helper.getTextView(R.id.tv_money);
        TextView tvTime = helper.getTextView(R.id.tv_time);
        TextView tvInfo = helper.getTextView(R.id.tv_info);
        TextView pay = helper.getTextView(R.id.tv_pay);
        TextView tvDelete = helper.getTextView(R.id.tv_delete);
        ImageView ivHotel = helper.getImageView(R.id.iv_hotel);
        TextView tvOrderTime = helper.getTextView(R.id.tv_order_time);

        if (item.getOrder_status() == 7) {
            ivHotel.setBackground(ContextCompat.getDrawable(context,R.mipmap.ic_hotel_dis));
            hotelText.setTextColor(ContextCompat.getColor(context, R.color.cl_999));
            name.setTextColor(ContextCompat.getColor(context, R.color.cl_999));
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.cl_999));
            tvMoney.setTextColor(ContextCompat.getColor(context, R.color.cl_999));
        } else {
            ivHotel.setBackground(ContextCompat.getDrawable(context,R.mipmap.ic_hotel));
            hotelText.setTextColor(ContextCompat.getColor(context, R.color.cl_333));
            name.setTextColor(ContextCompat.getColor(context, R.color.cl_333));
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.main_color));
            tvMoney.setTextColor(ContextCompat.getColor(context, R.color.cl_ff4e4e));
        }


        // Statuses 0, 2, 3, 4, 7 and 8 show the second button. Every other status, including 1, 5,
        // 6 and any unknown value, hides it.
        if (item.getOrder_status() == 0
                || item.getOrder_status() == 2
                || item.getOrder_status() == 3
                || item.getOrder_status() == 4
                || item.getOrder_status() == 7
                || item.getOrder_status() == 8) {
            tvDelete.setEnabled(true);
            tvDelete.setTextColor(ContextCompat.getColor(context,R.color.cl_999));
            tvDelete.setBackground(ContextCompat.getDrawable(context,
                    R.drawable.shape_solid_white_stroke_ffc40c_corner_12));
            // For statuses 3 and 4 this button carries the review label, so it is hidden once the
            // order is remarked. For example, status 3 with isRemarked true gives GONE, while
            // status 2 with isRemarked true stays VISIBLE.
            if (item.isRemarked()) {
                if (item.getOrder_status() == 3  || item.getOrder_status() == 4) {
                    tvDelete.setVisibility(View.GONE);
                } else {
                    tvDelete.setVisibility(View.VISIBLE);
                }
            } else {
                tvDelete.setVisibility(View.VISIBLE);
            }
        } else {
            tvDelete.setVisibility(View.GONE);
        }
        // The pay button is hidden only for statuses 1, 5 and 6, so an unknown status still shows
        // it with the default label.
        if (item.getOrder_status() == 1 || item.getOrder_status() == 5 || item.getOrder_status() == 6) {
            pay.setVisibility(View.GONE);
        } else {
            pay.setVisibility(View.VISIBLE);
        }
        // These defaults hold for any case that does not override them. Status 8 keeps both
        // default button labels and sets only its status text, and any status outside 0 to 8 falls
        // to the default completed label.
        String orderStatus = "";
        String deleteText = "删除订单";
        String payText = "再次预定";
        switch (item.getOrder_status()) {
            case 0:
                payText = "立即支付";
                orderStatus = "待付款";
                break;
            case 1:
                orderStatus = "预定中";

                break;
            case 2:
                orderStatus = "待入住";
                deleteText = "取消订单";
                break;
            case 3:
                orderStatus = "已离店";
                deleteText = "点评";
                break;
            case 4:
                orderStatus = "超时未入住";
                deleteText = "点评";
                break;
            case 5:
                orderStatus = "取消预订中";

                break;
            case 6:
                orderStatus = "退款中";

                break;
            case 7:
                orderStatus = "已取消";

                break;
            case 8:
                orderStatus = "已退款";

                break;
            default:
                orderStatus = "已完成";
                break;
        }
        tvStatus.setText(orderStatus);
        pay.setText(payText);
        tvDelete.setText(deleteText);
        // The fee is appended after the currency sign exactly as the bean returns it, with no
        // number formatting.
        tvMoney.setText("￥" + item.getFee());
        tvTime.setText(item.getCheck_in_date() + "至" + item.getCheck_out_date());
        name.setText(item.getHotel_name());
        tvInfo.setText(item.getRoom_type_name());
        // The order time row appears only when the bean's flag is set; otherwise GONE removes it
        // from the layout.
        if (item.isShowOrderTime()) {
            tvOrderTime.setText("预定时间" + item.getOrder_time());
            tvOrderTime.setVisibility(View.VISIBLE);
        } else {
            tvOrderTime.setVisibility(View.GONE);
        }
        // Both listeners are reset on every bind, so a recycled row reports the position it was
        // last bound to.
        tvDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteClick(position);
            }
        });
        pay.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPayClick(position);
            }
        });
    }
}
