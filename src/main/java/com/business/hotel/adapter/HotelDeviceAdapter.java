/*
 * Fills the facilities list on the hotel page. Each row loads the item's icon URL into iv_icon and
 * shows its name; the binding matches the dialog variant, but the layout is item_hotel_device.
 */
package com.business.hotel.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.hotel.bean.HotelDetailBean;
import com.utils.ImageLoadUtils;

import java.util.List;

public class HotelDeviceAdapter extends BaseRecyclerAdapter<HotelDetailBean.DeviceItemBean> {

    public HotelDeviceAdapter(Context context, List<HotelDetailBean.DeviceItemBean> dataList) {
        super(context, dataList);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_hotel_device;
    }

    @Override
    public void convert(RecyclerViewHolder viewHolder, int position, HotelDetailBean.DeviceItemBean item) {
        ImageView ivIcon = viewHolder.getImageView(R.id.iv_icon);
        // The view's own context is passed to the loader, as in the dialog adapter.
        ImageLoadUtils.loadImageIfViewPresent(ivIcon.getContext(),ivIcon,item.getIcon_url());
        viewHolder.getTextView(R.id.tv_text).setText(item.getName());
    }
}
