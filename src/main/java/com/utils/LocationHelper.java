/*
 * Wraps the Baidu LocationClient in a lazily created shared instance. Construction configures and
 * registers the client, and startLocation starts or restarts locating when coarse location
 * permission is granted. Each callback stores the latest BDLocation and passes it to the one
 * registered listener. findCity separately matches place names against the InternalCityBean table
 * through the DAO session and falls back to a fixed city.
 */
package com.utils;

import androidx.core.content.ContextCompat;

import com.lormelia.db.gen.DaoSession;
import com.lormelia.db.gen.InternalCityBeanDao;
import com.lormelia.xiata.MyApplication;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.business.index.bean.City;
import com.business.index.bean.InternalCityBean;
import com.zh.androidtweak.utils.StringUtils;

import java.util.List;

/**
 * 定位帮助类，单例
 */
public class LocationHelper {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static LocationHelper instance = null;
    public LocationClient locationClient;
    public String tag = "LocationHelper";
    /**
     * Only one listener is held, and setOnGetLocListener replaces any earlier one.
     */
    public OnGetLocListener listener;
    /**
     * Last result delivered by the client, possibly null. startLocation uses it to choose between
     * start and restart.
     */
    public BDLocation location;

    /**
     * 单例
     */
    public static LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    public LocationHelper() {
        initLocation();
    }

    private void initLocation(){
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 高精度定位模式
        option.setCoorType("bd09ll"); // 返回百度经纬度坐标
        // 1000 * 60 * 5 = 300000 ms, a five-minute interval between requests.
        option.setScanSpan(1000 * 60 * 5); // 定位请求间隔，单位ms
        option.setOpenGps(true); // 使用gps
        option.setLocationNotify(true); // GPS有效时输出GPS结果
        option.setIsNeedLocationDescribe(true); // 需要位置描述信息
        option.setIgnoreKillProcess(true); // stop时不杀死定位进程
        option.setIsNeedAddress(true); // 需要地址信息
        BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation != null) {
                    L.logVerbose(tag, "百度定位  地址: " + bdLocation.getAddrStr());
                    L.logVerbose(tag, "百度定位  国家: " + bdLocation.getCountry());
                    L.logVerbose(tag, "百度定位  省份: " + bdLocation.getProvince());
                    L.logVerbose(tag, "百度定位  城市: " + bdLocation.getCity());
                    L.logVerbose(tag, "百度定位  区域: " + bdLocation.getDistrict());
                    L.logVerbose(tag, "百度定位  经度: " + bdLocation.getLongitude());
                    L.logVerbose(tag, "百度定位  纬度: " + bdLocation.getLatitude());
                    L.logVerbose(tag, "百度定位  代码: " + bdLocation.getLocType());
                    // A non-null fix stops the client after the first result, so periodic scanning
                    // does not continue. The log lines cost nothing because L's tagged methods are
                    // empty.
                    stopLocation();
                }
                // The result is stored and passed on even when null, so listeners must handle a
                // null location.
                location = bdLocation;
                if (listener != null) {
                    listener.onLocationReceived(bdLocation);
                }
            }
        };
        locationClient = new LocationClient(MyApplication.getAppContext());
        locationClient.registerLocationListener(locationListener);
        locationClient.setLocOption(option);
        locationClient.requestLocation();
    }

    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    public void startLocation() {

        // 0 is PackageManager.PERMISSION_GRANTED. Without the permission nothing starts and the
        // listener is never called.
        boolean hasPermission = ContextCompat.checkSelfPermission(MyApplication.getAppContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0;
        if (hasPermission) {
            if (location == null) {
                locationClient.start();
            } else {
                locationClient.restart();
            }
        }
    }

    public void setOnGetLocListener(OnGetLocListener listener) {
        this.listener = listener;
    }

    public BDLocation getLocation() {
        return location;
    }

    /**
     * 按名称模糊匹配城市
     *
     * @param pos  当前位置
     * @param addr 当前地址
     */
    public City findCity(String pos, String addr) {
        City city = null;
        DaoSession daoSession = MyApplication.getDaoSession();
        if (!StringUtils.isEmpty(pos)) {
            List<InternalCityBean> posLike = daoSession.getInternalCityBeanDao()
                    .queryBuilder()
                    .where(InternalCityBeanDao.Properties.Name.like("%" + pos + "%"))
                    .build().list();
            if (posLike != null && posLike.size() > 0) {
                // The first LIKE match wins, so a pos of X matches any stored name containing X.
                // The long id is narrowed to int, and the pinyin is computed from the stored name.
                city = new City((int) posLike.get(0).getId(), posLike.get(0).getName(), PinyinUtils.toPinyin(posLike.get(0).getName()));
            } else {
                // addr is tried only when pos is non-empty and matched nothing. With an empty pos,
                // addr is ignored and the default applies.
                if (!StringUtils.isEmpty(addr)) {
                    List<InternalCityBean> addLike = daoSession.getInternalCityBeanDao().queryBuilder().where(InternalCityBeanDao.Properties.Name.like("%" + addr + "%")).build().list();
                    if (addLike != null && addLike.size() > 0) {
                        city = new City((int) addLike.get(0).getId(), addLike.get(0).getName(), PinyinUtils.toPinyin(addLike.get(0).getName()));
                    }
                }
            }
        }
        //如果还没有匹配到城市信息，默认宁波市
        if (city == null) {
            city = new City(977, "宁波市", PinyinUtils.toPinyin("宁波市"));
        }
        return city;
    }

    public interface OnGetLocListener {
        void onLocationReceived(BDLocation bdLocation);
    }
}
