/*
 * Offers navigation to a fixed address through whichever supported map apps are installed. The
 * constructor stores the address and coordinates. initViews centres a full-width window, hides
 * each map choice whose app MapUtils reports as missing, and wires the clicks. Each choice checks
 * the coordinates first and shows a toast instead of navigating when they are out of range. In
 * every case the dialog is dismissed afterwards.
 */
package com.business.hotel.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormelia.xiata.R;
import com.base.BaseDialog;
import com.utils.MapUtils;
import com.views.FollowIosToast;

public class MapDialog extends BaseDialog {

    public Context context;
    public String address;
    public double longitude;
    public double latitude;
    public TextView tvBaidu;
    public TextView tvGaode;
    public ImageView ivClose;

    public MapDialog(Context context, String address, double longitude, double latitude) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_map;
    }

    @Override
    public void initViews() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        tvBaidu = findViewById(R.id.tv_baidu);
        tvGaode = findViewById(R.id.tv_gaode);
        ivClose = findViewById(R.id.iv_close);

        if(!MapUtils.isBaiduMapInstalled()){
            tvBaidu.setVisibility(View.GONE);
        }

        if(!MapUtils.isAmapInstalled()){
            tvGaode.setVisibility(View.GONE);
        }

        ivClose.setOnClickListener(v -> {
            dismiss();
        });

        tvBaidu.setOnClickListener(v -> {
            if(!isCoordinateValid()){
                FollowIosToast.showToast("地址出了点问题，请稍后尝试");
            }else{
                // Installation is checked again at click time. If the app is gone, nothing is
                // launched but the dialog still closes.
                if(MapUtils.isBaiduMapInstalled()){
                    // Latitude is passed before longitude here, the reverse of the constructor's
                    // order.
                    MapUtils.navigateBaidu(context,0,0,null, latitude, longitude, address);
                }
            }

            dismiss();

        });

        tvGaode.setOnClickListener(v -> {
            if(!isCoordinateValid()){
                FollowIosToast.showToast("地址出了点问题，请稍后尝试");
            }else{
                if(MapUtils.isAmapInstalled()){
                    MapUtils.navigateAmap(context,0,0,null, latitude, longitude, address);
                }
            }

            dismiss();
        });
    }

    /**
     * Both bounds are strict. Longitude 116.4 with latitude 39.9 passes, while latitude 90 or
     * longitude -180 fails. NaN also fails, because every comparison with NaN is false.
     */
    private boolean isCoordinateValid(){
        int longitudeValid = (longitude > -180) && (longitude < 180) ? 1 : 0;
        int latitudeValid = (latitude > -90) && (latitude < 90) ? 1 : 0;
        return longitudeValid != 0 && latitudeValid != 0;
    }
}
