/*
 * Shows the details of one bookable room offer and reports when the user chooses to order it. The
 * caller supplies the room type and the offer through setters. Both are read only when the views
 * are built, so they must be set before that. bindData looks up the views, fills in the bed type,
 * meal, price, a single policy group and a merged facility grid, then wires the order button. The
 * window gets a fixed size derived from the screen width rather than from its content.
 */
package com.business.hotel.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.base.BaseDialog;
import com.business.hotel.adapter.DialogHotelDeviceAdapter;
import com.business.hotel.adapter.HotelPolicyAdapter;
import com.business.hotel.bean.HotelDetailBean;
import com.business.hotel.bean.ItemRoomInfoBean;
import com.business.hotel.bean.RoomTypesBean;
import com.utils.CommonUtils;
import com.utils.RecyclerViewUtils;
import com.zh.androidtweak.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoDialog extends BaseDialog {

    public Context context;
    public TextView bedTypeView;
    public RecyclerView deviceList;
    public TextView priceView;
    public TextView orderButton;
    public RoomTypesBean roomType;
    public DialogHotelDeviceAdapter deviceAdapter;
    public RecyclerView policyList;
    public HotelPolicyAdapter policyAdapter;

    public OnOrderListener listener;
    public ItemRoomInfoBean roomInfo;
    public TextView mealView;

    public OrderInfoDialog(Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_order_info;
    }

    @Override
    public void initViews() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is the screen width less 75dp, and the height keeps a 5:3 ratio using integer
        // math. For example, a 1080 px screen at density 3 gives 1080 - 225 = 855 px wide and 855
        // * 500 / 300 = 1425 px tall.
        attributes.width = ScreenUtils.getInstance(context).getWidthPx() - ScreenUtils.getInstance(context).dpToPx(75);
        attributes.height = attributes.width * 500 / 300;
        window.setAttributes(attributes);

        window.setBackgroundDrawableResource(R.drawable.shape_solid_white_top_corner_10);

        bindData();

    }

    private void bindData() {
        bedTypeView = findViewById(R.id.tv_bed_type);
        deviceList = findViewById(R.id.rv_device);
        policyList = findViewById(R.id.rv_policy);
        orderButton = findViewById(R.id.tv_order);
        priceView = findViewById(R.id.tv_price);
        mealView = findViewById(R.id.tv_meal);

        // The facility grid shows three items per row, with nested scrolling and the overscroll
        // effect turned off.
        deviceList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        deviceList.setNestedScrollingEnabled(false);
        deviceList.setHasFixedSize(false);
        deviceList.setLayoutManager(new GridLayoutManager(context, 3));
        RecyclerViewUtils.setupLinearLayout(context, policyList, RecyclerView.VERTICAL);

        bedTypeView.setText(roomType.getName());
        if(roomInfo != null){
            mealView.setText(roomInfo.getMeal_name());
            // The price is prefixed with the yuan sign and formatted through
            // CommonUtils.formatTwoDecimals.
            priceView.setText("￥"+ CommonUtils.formatTwoDecimals(roomInfo.getPrice()));
            // All of the offer's policy texts go into one group with an empty title, in the
            // offer's order. The policy list therefore shows a single untitled section.
            List<HotelDetailBean.PoliciyGroupItemBean> policyData = new ArrayList<>();
            HotelDetailBean.PoliciyGroupItemBean policyItemBean = new HotelDetailBean.PoliciyGroupItemBean();
            policyItemBean.setTitle("");
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < roomInfo.getPolicies().size(); i++) {
                texts.add(roomInfo.getPolicies().get(i).getText());
            }
            policyItemBean.setItems(texts);
            policyData.add(policyItemBean);
            policyAdapter = new HotelPolicyAdapter(context,policyData);
            policyList.setAdapter(policyAdapter);
        }

        if (roomType != null) {
            // The facilities are the room type's followed by the offer's, appended without
            // removing duplicates. With no offer, only the room type's facilities are shown.
            List<HotelDetailBean.DeviceItemBean> facilityBeans = new ArrayList<>();
            if (roomType.getFacilities().size() > 0) {
                facilityBeans.addAll(roomType.getFacilities());
            }
            if(roomInfo != null && roomInfo.getFacilities().size() > 0){
                facilityBeans.addAll(roomInfo.getFacilities());
            }
            deviceAdapter = new DialogHotelDeviceAdapter(context, facilityBeans);
            deviceList.setAdapter(deviceAdapter);
        }

        // The listener is read at click time, so it may be set after the views are built. The
        // order is reported before the dialog is dismissed.
        orderButton.setOnClickListener((v -> {
            if (listener != null) {
                listener.onOrder();
            }
            dismiss();
        }));

    }

    public void setRoomType(RoomTypesBean roomType){
        this.roomType = roomType;
    }

    public void setRoomInfo(ItemRoomInfoBean roomInfo){
        this.roomInfo = roomInfo;
    }

    public void setOrderListener(OnOrderListener listener) {
        this.listener = listener;
    }

    public interface OnOrderListener {
        void onOrder();
    }
}
