/*
 * A tree group item for one room type, whose group data must be a RoomTypesBean. It builds one
 * HotelKidItem child per price item, and its row shows the room image, name, minimum price, bed
 * and window details and a free tag. The arrow icon follows the expand state, both on bind and
 * after each click. setHotelDetail only stores the bean in a public field.
 */
package com.business.hotel.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormelia.xiata.R;
import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeSortItem;
import com.business.hotel.bean.HotelDetailBean;
import com.business.hotel.bean.RoomTypesBean;
import com.utils.ImageLoadUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HotelGroupItem extends TreeSortItem {

    public HotelDetailBean hotelDetail;

    public void setHotelDetail(HotelDetailBean hotelDetail) {
        this.hotelDetail = hotelDetail;
    }

    @Nullable
    @Override
    public List<TreeItem> initChildList(Object data) {
        List<TreeItem> childrenItems = new ArrayList<>();
        // getGroupData() is cast to RoomTypesBean, so any other data type fails here. An empty price list
        // gives no children.
        RoomTypesBean mRoomTypesBean = (RoomTypesBean) getGroupData();
        for (int i = 0; i < mRoomTypesBean.getPrice_items().size(); i++) {
            // Each child carries the room type, its index i and the i-th price item. For example,
            // three price items give children with positions 0, 1 and 2.
            HotelKidItem kidItem = new HotelKidItem();
            kidItem.setRoomType(mRoomTypesBean);
            kidItem.setPosition(i);
            kidItem.setData(mRoomTypesBean.getPrice_items().get(i));
            childrenItems.add(kidItem);
        }
        return childrenItems;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hotel_room_info;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        // The arrow icon follows isExpand(): up when it holds, down otherwise.
        if (isExpand()) {
            holder.setImageResource(R.id.iv_arrow, R.mipmap.ic_arrowup);
        } else {
            holder.setImageResource(R.id.iv_arrow, R.mipmap.ic_arrowdown);
        }

        // The same cast as in initChildList, so a group holding any other data type fails on bind
        // too.
        RoomTypesBean roomTypesBean = (RoomTypesBean) getGroupData();
        ImageView ivLogo = holder.itemView.findViewById(R.id.iv_logo);
        // Loads the room image into a rounded view using the value 10.
        ImageLoadUtils.loadRoundedImageWithDefault(ivLogo.getContext(), ivLogo, roomTypesBean.getImage(), 10);
        TextView tvRoomType = holder.itemView.findViewById(R.id.tv_room_type);
        TextView tvMoney = holder.itemView.findViewById(R.id.tv_money);
        TextView tvMoneyInfo = holder.itemView.findViewById(R.id.tv_money_info);
        // The pattern #.## keeps at most two decimals and drops trailing zeros: 199.0 shows as
        // ￥199, and 199.456 as ￥199.46.
        DecimalFormat df = new DecimalFormat("#.##");
        String money = df.format(roomTypesBean.getRoomTypeMinPrice());
        tvMoney.setText("￥" + money);
        tvRoomType.setText(roomTypesBean.getName());
        // This label is fixed text and does not depend on the data.
        tvMoneyInfo.setText("含税总价");

        TextView tv_room_info = holder.itemView.findViewById(R.id.tv_room_info);
        // The bed type name and bed width are joined with no space, then a space and the window
        // type. Names "A", "1.8m" and "B" give "A1.8m B", and a null field prints as "null".
        tv_room_info.setText(String.format("%s%s %s", roomTypesBean.getBed_type_name(),
                roomTypesBean.getBed_width(), roomTypesBean.getWindow_type_name()));

        TextView tvTag = holder.itemView.findViewById(R.id.tv_tag);
        // Set on every bind, so a recycled row never shows a previous room's tag.
        tvTag.setText(roomTypesBean.getFreeTag());
    }

    @Override
    public void onClick(ViewHolder holder) {
        // The arrow is set again after super.onClick, so the icon matches isExpand() once the base handling has
        // run.
        super.onClick(holder);
        if (isExpand()) {
            holder.setImageResource(R.id.iv_arrow, R.mipmap.ic_arrowup);
        } else {
            holder.setImageResource(R.id.iv_arrow, R.mipmap.ic_arrowdown);
        }
    }
}
