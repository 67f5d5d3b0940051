/*
 * Shows one place on a Baidu map: coordinates and a name come from the Intent, the map centers on
 * them at zoom 15, and a custom marker is placed there. Tapping the marker opens MapDialog when a
 * supported map app is installed, and shows a toast otherwise. The MapView lifecycle calls are
 * forwarded from this activity's lifecycle methods.
 */
package com.business.hotel.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityMapBinding;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.base.BaseActivity;
import com.business.hotel.dialog.MapDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.utils.MapUtils;
import com.views.FollowIosToast;
import com.zh.androidtweak.utils.ScreenUtils;

public class MapActivity extends BaseActivity {
    public double longitude;
    public double latitude;
    public String name;
    public ActivityMapBinding binding;
    public MapDialog mapDialog;

    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        RelativeLayout.LayoutParams statusBarParams = (RelativeLayout.LayoutParams) binding.ivBack.getLayoutParams();
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            statusBarParams.topMargin = ScreenUtils.getInstance(activity).dpToPx(40);
            immersionBar.reset();
            immersionBar.init();
        } else {
            statusBarParams.topMargin = ScreenUtils.getInstance(activity).dpToPx(10);
        }
        binding.ivBack.setLayoutParams(statusBarParams);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map);
        // Missing extras give 0, which places the marker at latitude 0, longitude 0.
        longitude = getIntent().getDoubleExtra("longitude", 0);
        latitude = getIntent().getDoubleExtra("latitude", 0);
        name = getIntent().getStringExtra("name");
    }

    @Override
    public void initData() {
        BaiduMap map = binding.mvMap.getMap();
        LatLng latLng = new LatLng(latitude, longitude);
        MapStatusUpdate mapStatus = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder()
                        .zoom(15)
                        .target(latLng)
                        .build());
        // 普通地图
        map.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //自定义覆盖物
        View markerView = LayoutInflater.from(activity).inflate(R.layout.layout_map_point, null);
        //标题
        TextView mTitle = markerView.findViewById(R.id.tv_name);
        //地址
        TextView mLoc = markerView.findViewById(R.id.tv_loc);
        mTitle.setText(name);

        //创建BitmapDescriptor对象
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(markerView);
        OverlayOptions overlayOptions = new MarkerOptions()
                .position(latLng)
                .icon(bitmapDescriptor);
        map.addOverlay(overlayOptions);
        map.animateMapStatus(mapStatus);

        //地图标点的pop弹出框功能
        map.setOnMarkerClickListener(marker -> {
            // The dialog is created on the first tap and reused afterwards, keeping the name and
            // coordinates read in initView.
            if (MapUtils.isBaiduMapInstalled() || MapUtils.isAmapInstalled()){
                if (mapDialog==null){
                    mapDialog=new MapDialog(activity, name, longitude, latitude);
                }
                mapDialog.show();
            }else {
                FollowIosToast.showToast("请安装高德地图或者百度地图");
            }
            // Returning true consumes the tap.
            return true;
        });
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void onDestroy() {
        // An open dialog is dismissed before the activity goes away, so its window is not left
        // attached.
        if (mapDialog != null) {
            mapDialog.dismiss();
        }
        super.onDestroy();
        // The Baidu MapView must receive onDestroy, onPause and onResume from its host to release
        // and resume its rendering.
        binding.mvMap.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mvMap.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mvMap.onResume();
    }
}
