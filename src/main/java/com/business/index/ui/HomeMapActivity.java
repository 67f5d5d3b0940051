/*
 * Shows a Baidu map centred on a location read once at start, with a jumping marker there, and a
 * horizontal gallery of four placeholder items below it. Choosing a gallery item redraws four
 * fixed map points, drawing the chosen one with the selected icon and the rest with the other
 * icon. The marker follows the map centre after each pan or zoom, and the recentre button moves
 * the map back to the start snapshot. initView must run before initData, and initData before
 * initListener, because each uses the binding, gallery, adapter and map set by the step before it.
 */
package com.business.index.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityHomeMapBinding;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.base.BaseActivity;
import com.business.index.adapter.HomeMapAdapter;
import com.utils.LocationHelper;

import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class HomeMapActivity extends BaseActivity {

    public ActivityHomeMapBinding binding;
    public HomeMapAdapter mapAdapter;
    public GalleryLayoutManager layoutManager;
    /**
     * Both stay 0.0 until initData copies a location fix; hasCoordinates reads (0, 0) as no fix.
     */
    public double longitude, latitude;
    public LatLng center;
    public BaiduMap baiduMap;
    public OverlayOptions markerOptions;
    public Marker marker;
    public MapStatus mapStatus;


    public BitmapDescriptor otherPositionIcon;
    public BitmapDescriptor selectedPositionIcon;
    public List<OverlayOptions> overlayOptionsList;
    /**
     * Order matters: index i here pairs with gallery item i, because the selection listener
     * compares the gallery position to this index.
     */
    public List<LatLng> positions = new ArrayList<>();
    /**
     * Holds the point overlays drawn by the last selection so they can be removed before a redraw;
     * it starts empty, so the first selection removes nothing.
     */
    private List<Overlay> pointOverlays = new ArrayList<>();

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_map);
    }

    @Override
    public void initData() {
        // The strings "0" to "3" give the gallery four items, one for each entry in positions.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add(i + "");
        }
        // 0: horizontal orientation
        layoutManager = new GalleryLayoutManager(0);
        layoutManager.attach(binding.rvHotel, 0);
        mapAdapter = new HomeMapAdapter(activity, list);
        binding.rvHotel.setAdapter(mapAdapter);

        binding.priceRangeBar.setValue(0, 100);

        // The location is read once here, and both the opening view and the recentre button use
        // this snapshot rather than a new fix. Before any fix both stay 0 (see hasCoordinates).
        if (LocationHelper.getInstance().getLocation() != null) {
            longitude = LocationHelper.getInstance().getLocation().getLongitude();
            latitude = LocationHelper.getInstance().getLocation().getLatitude();
        }

        baiduMap = binding.mapView.getMap();
        // Without a fix this is (0, 0), and the map still opens there.
        center = new LatLng(latitude, longitude);
//位置图片
        BitmapDescriptor bdA = BitmapDescriptorFactory
                .fromResource(R.mipmap.img_posi);//图片
        // Zoom 15 is also the level the recentre button goes back to.
        mapStatus = new MapStatus.Builder().zoom(15).target(center).build();//设置缩放比列 先找目标
        markerOptions = new MarkerOptions().position(center)//经纬
                .animateType(MarkerOptions.MarkerAnimateType.jump)
                .icon(bdA);
        // The options are MarkerOptions, so the overlay returned is a Marker; it is kept so it can
        // be moved later.
        marker = (Marker) baiduMap.addOverlay(markerOptions);
        //设置普通地图
        baiduMap.setMapType(
                BaiduMap.MAP_TYPE_NORMAL);
        //设置缩放比例
        baiduMap.animateMapStatus(
                MapStatusUpdateFactory.newMapStatus(mapStatus));

        View view_other = LayoutInflater.from(activity).inflate(R.layout.layout_home_map_other_position, null);
        View view_sel = LayoutInflater.from(activity).inflate(R.layout.layout_home_map_sel_position, null);

        // Each inflated layout is turned into a bitmap once here, and both icons are reused on
        // every redraw.
        otherPositionIcon = BitmapDescriptorFactory.fromView(view_other);
        selectedPositionIcon = BitmapDescriptorFactory.fromView(view_sel);

        overlayOptionsList = new ArrayList<>();

        // The four points are constant coordinates and are not read from the adapter's data.
        LatLng point1 = new LatLng(29.885808965965133, 121.53008299999998);
        LatLng point2 = new LatLng(29.899248439693874, 121.5321050721149);
        LatLng point3 = new LatLng(29.89094000065169, 121.53484116281027);
        LatLng point4 = new LatLng(29.889350480391165, 121.55378644239794);

        positions.add(point1);
        positions.add(point2);
        positions.add(point3);
        positions.add(point4);
    }

    @Override
    public void initListener() {

        binding.rlPosition.setOnClickListener(v -> {
            // With no fix the button does nothing, so it never jumps the map to (0, 0).
            if (hasCoordinates()) {
                marker.setPosition(center);
                MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(15).target(center).build());
                // 对地图状态做改变
                baiduMap.animateMapStatus(statusUpdate);
            }
        });

        binding.tvBack.setOnClickListener(v -> finish());

        // Example: selecting item 2 builds four markers, with index 2 using selectedPositionIcon
        // and 0, 1 and 3 using otherPositionIcon. The old overlays are removed before the new ones
        // are added; without the removal, each selection would stack another four markers on the
        // map.
        layoutManager.setOnItemSelectedListener((GalleryLayoutManager.OnItemSelectedListener) (recyclerView, itemView, position) -> {
            // The list is reused, so it is cleared to keep only this selection's four options.
            overlayOptionsList.clear();
            for (int index = 0; index < positions.size(); index++) {
                OverlayOptions options;
                if (position == index) {
                    options = new MarkerOptions().position(positions.get(index))
                            .icon(selectedPositionIcon);
                } else {
                    options = new MarkerOptions().position(positions.get(index))
                            .icon(otherPositionIcon);
                }
                overlayOptionsList.add(options);
            }
            for (Overlay overlay : pointOverlays) {
                overlay.remove();
            }
            pointOverlays = baiduMap.addOverlays(overlayOptionsList);
        });

        mapAdapter.setOnItemClickListener((view, position) -> {
        });

        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // This also runs after the opening animation and after a recentre, so every camera
                // move ends with the marker at the new map centre.
                marker.setPosition(mapStatus.target);
                String latitudeLog = "onMapStatusChangeFinish: " + mapStatus.target.latitude;
                String longitudeLog = "onMapStatusChangeFinish: " + mapStatus.target.longitude;
            }
        });

    }

    private boolean hasCoordinates() {
        // One non-zero value is enough to count as a fix; only an exact (0, 0) counts as none.
        return (longitude != 0 || latitude != 0);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the activity lifecycle on to the MapView, after super, in onDestroy, onPause and
        // onResume.
        binding.mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }
}
