/*
 * Renders one bookable rate under a room type in a tree list and routes taps to booking. The
 * parent sets roomType and position before the row is bound, and onBindViewHolder reads both,
 * along with the item's ItemRoomInfoBean, to fill text, badges and the bookable or sold-out
 * styling. A tap on the whole row opens OrderInfoDialog. That dialog's order callback and the
 * order button both lead to startCheckIn, which opens login when no user token is stored and
 * otherwise opens CheckInInfoActivity with the rate and room type as JSON.
 */
package com.business.hotel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lormelia.xiata.R;
import com.alibaba.fastjson.JSON;
import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.business.hotel.bean.ItemRoomInfoBean;
import com.business.hotel.bean.RoomTypesBean;
import com.business.hotel.dialog.OrderInfoDialog;
import com.business.hotel.ui.CheckInInfoActivity;
import com.business.login.ui.LoginActivity;
import com.utils.ConstantUtils;
import com.utils.SPUtils;
import com.zh.androidtweak.utils.StringUtils;

import java.text.DecimalFormat;

public class HotelKidItem extends TreeItem<ItemRoomInfoBean> {

    @Override
    public int getLayoutId() {
        return R.layout.item_hotel_info_detail;
    }

    /**
     * Room type shared by all rates in the same group. Binding reads it without a null check, so
     * setRoomType has to run first.
     */
    public RoomTypesBean roomType;
    /**
     * Index of this rate within its group, set by the caller; only index 0 shows the top spacer
     * v_top.
     */
    public int position;

    public void setRoomType(RoomTypesBean roomType) {
        this.roomType = roomType;
    }

    /**
     * Opens the order summary dialog for this rate. Its order callback reuses startCheckIn, so the
     * login and bookable checks apply there too.
     */
    @Override
    public void onClick(ViewHolder holder) {
        super.onClick(holder);
        OrderInfoDialog dialog = new OrderInfoDialog(holder.itemView.getContext());
        dialog.setRoomInfo(getData());
        dialog.setRoomType(roomType);
        dialog.setOrderListener(() -> {
            startCheckIn(holder.itemView.getContext());

        });
        dialog.show();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        if (position == 0) {
            holder.getView(R.id.v_top).setVisibility(View.VISIBLE);
        } else {

            holder.getView(R.id.v_top).setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(roomType.getName())) {
            holder.getTextView(R.id.tv_room_type).setText(roomType.getName());
        } else {
            holder.getTextView(R.id.tv_room_type).setText("");
        }
        final ItemRoomInfoBean bean = getData();
        if (!StringUtils.isEmpty(bean.getMeal_name()))
            holder.getTextView(R.id.tv_breakfast).setText(bean.getMeal_name());
        else
            holder.getTextView(R.id.tv_breakfast).setText("");
        DecimalFormat decimalFormat = new DecimalFormat("#.##"); // 格式化，保留2位小数点
        // With pattern #.## trailing zeros are dropped: a price of 320.0 shows as ￥320 and 320.5
        // as ￥320.5.
        String p = decimalFormat.format(bean.getPrice());
        holder.getTextView(R.id.tv_money).setText("￥" + p);

        if (bean.isSuper_deal()) {
            holder.getTextView(R.id.tv_official_price).setVisibility(View.VISIBLE);
        } else {
            holder.getTextView(R.id.tv_official_price).setVisibility(View.GONE);
        }
        if (bean.isBest_buy()) {
            holder.getImageView(R.id.iv_recommend).setVisibility(View.VISIBLE);
        } else {
            holder.getImageView(R.id.iv_recommend).setVisibility(View.GONE);
        }
        LinearLayout ll_order = (LinearLayout) holder.getView(R.id.ll_order);
        TextView tv_book = (TextView) holder.getTextView(R.id.tv_book);
        TextView tv_breakfast = (TextView) holder.getTextView(R.id.tv_breakfast);
        TextView tv_room_type = (TextView) holder.getTextView(R.id.tv_room_type);
        TextView tv_limit_time = (TextView) holder.getTextView(R.id.tv_limit_time);
        TextView tv_official_price = (TextView) holder.getTextView(R.id.tv_official_price);
        holder.getTextView(R.id.tv_cancel_policy).setText(bean.getPolicies_desc());

        // Capacity adds regular and extra beds, e.g. beds 2 and extrabeds 1 give 可住3人.
        holder.getTextView(R.id.tv_beds).setText(String.format("可住%d人", bean.getBeds() + bean.getExtrabeds()));


        // Bookable rates get dark text, teal tags and a main-color button labelled 预订; otherwise
        // every element turns grey and the button reads 订完. Both branches set every property, so a
        // recycled view never keeps the other state.
        if (bean.isBookable()) {
            tv_breakfast.setTextColor(tv_breakfast.getContext().getResources().getColor(R.color.cl_333));
            tv_room_type.setTextColor(tv_room_type.getContext().getResources().getColor(R.color.cl_333));
            tv_limit_time.setTextColor(tv_limit_time.getContext().getResources().getColor(R.color.cl_01BDAE));
            tv_official_price.setTextColor(tv_official_price.getContext().getResources().getColor(R.color.cl_01BDAE));
            tv_limit_time.setBackground(ContextCompat.getDrawable(tv_limit_time.getContext(), R.drawable.shape_solid_white_stroke_1_01bdae_corner_lefttop_5_botright_5));
            tv_official_price.setBackground(ContextCompat.getDrawable(tv_official_price.getContext(), R.drawable.shape_solid_white_stroke_1_01bdae_corner_lefttop_5_botright_5));
            tv_book.setText("预订");
            tv_book.setTextColor(tv_book.getContext().getResources().getColor(R.color.cl_333));
            tv_book.setBackgroundColor(tv_book.getContext().getResources().getColor(R.color.main_color));
            ll_order.setBackground(ContextCompat.getDrawable(ll_order.getContext(), R.drawable.shape_solid_white_corner_4_stroke_1dp_ffc40c));

        } else {
            tv_breakfast.setTextColor(tv_breakfast.getContext().getResources().getColor(R.color.cl_999));
            tv_room_type.setTextColor(tv_room_type.getContext().getResources().getColor(R.color.cl_999));
            tv_limit_time.setTextColor(tv_limit_time.getContext().getResources().getColor(R.color.cl_999));
            tv_official_price.setTextColor(tv_official_price.getContext().getResources().getColor(R.color.cl_999));
            tv_limit_time.setBackground(ContextCompat.getDrawable(tv_limit_time.getContext(), R.drawable.shape_solid_white_stroke_1_999_corner_lefttop_5_botright_5));
            tv_official_price.setBackground(ContextCompat.getDrawable(tv_official_price.getContext(), R.drawable.shape_solid_white_stroke_1_999_corner_lefttop_5_botright_5));
            tv_book.setText("订完");
            tv_book.setTextColor(tv_book.getContext().getResources().getColor(R.color.white));
            tv_book.setBackgroundColor(tv_book.getContext().getResources().getColor(R.color.cl_999));
            ll_order.setBackground(ContextCompat.getDrawable(ll_order.getContext(), R.drawable.shape_solid_white_corner_4_stroke_1dp_999));

        }
        // A rate counts as immediate if any cancellation policy has deadline 0, and then the
        // time-limit tag is hidden. An empty policy list leaves the flag false, so the tag shows.
        boolean isImmediate = false;
        for (int i = 0; i < bean.getPolicies().size(); ++i) {
            if (bean.getPolicies().get(i).getDeadline() == 0) {
                isImmediate = true;
                break;
            }
        }
        if (isImmediate)
            holder.getTextView(R.id.tv_limit_time).setVisibility(View.GONE);
        else holder.getTextView(R.id.tv_limit_time).setVisibility(View.VISIBLE);

        // The order button needs a stored user token. Without one it opens LoginActivity; with one
        // it starts check-in only for bookable rates, so a sold-out rate ignores the tap.
        holder.setOnClickListener(R.id.ll_order, v -> {
            Context context=holder.itemView.getContext();
            if (!StringUtils.isEmpty((String) SPUtils.get(ConstantUtils.userTokenKey, "")))
            {
                if (getData().isBookable())
            startCheckIn(context);
            }
            else
                context.startActivity(new Intent(context, LoginActivity.class));

        });
    }
    /**
     * Rechecks the token and the bookable flag because the dialog path reaches here without the
     * button's checks. The rate and room type travel as fastjson strings under price_items and
     * room_type, so the receiving screen must read them under those same keys.
     */
    private void startCheckIn(Context context)
    {

        if (!StringUtils.isEmpty((String) SPUtils.get(ConstantUtils.userTokenKey, ""))) {
            if (getData().isBookable()) {
                Intent intent = new Intent(context, CheckInInfoActivity.class);
                intent.putExtra("price_items", JSON.toJSONString(getData()));
                intent.putExtra("room_type", JSON.toJSONString(roomType));
                context.startActivity(intent);
            }
        } else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
