/*
 * Checks whether three map apps are installed, converts coordinates between BD09 and GCJ-02 in
 * both directions, and launches each app's route planning through a URI intent pinned to its
 * package. Navigation inputs are taken as GCJ-02. navigateBaidu converts both points with
 * gcjToBd09 before building its URI, while the Tencent and Amap variants pass them unchanged. In
 * each navigator an origin latitude of exactly 0 means no origin, and the URI then carries only
 * the destination.
 */
package com.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;
import com.lormelia.xiata.MyApplication;

public class MapUtils {

    /**
     * These package names serve both for the install checks and to pin each navigation intent to
     * one app.
     */
    public static final String AMAP_PACKAGE = "com.autonavi.minimap";
    public static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap" ;
    public static final String TENCENT_MAP_PACKAGE = "com.tencent.map" ;

    /**
     * 判断百度地图app是否安装
     */
    public static boolean isBaiduMapInstalled() {
        return isAppInstalled(BAIDU_MAP_PACKAGE);
    }


    /**
     * 判断高德地图app是否安装
     */
    public static boolean isAmapInstalled() {
        return isAppInstalled(AMAP_PACKAGE);
    }

    /**
     * 判断腾讯地图app是否安装
     */
    public static boolean isTencentMapInstalled() {
        return isAppInstalled(TENCENT_MAP_PACKAGE);
    }

    /**
     * 判断app是否安装
     * @param packageName 包名
     */
    public static boolean isAppInstalled(String packageName) {
        // Asks the package manager; another app's data directory can't be seen from here.
        try {
            // Flags 0 asks for no extra package data. A NameNotFoundException is the only signal
            // of absence, and other exceptions propagate.
            MyApplication.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * 百度地图坐标 -> 火星坐标
     * @param lat 纬度
     * @param lng 经度
     * @return [经度, 纬度]
     */
    public static double[] bd09ToGcj(double lat, double lng) {
        // Takes latitude first but returns {longitude, latitude}, the reverse of its argument
        // order. It removes the 0.0065/0.006 offset, then shrinks the radius and rotates the angle
        // by small sine and cosine terms.
        lng = lng - 0.0065 ;
        lat = lat - 0.006 ;
        double z = Math.sqrt(lng * lng + lat * lat) - 0.00002 * Math.sin(lat * 52.35987755982988) ;
        double theta = Math.atan2(lat, lng) - 0.000003 * Math.cos(lng * 52.35987755982988) ;
        double gb_lng = z * Math.cos(theta) ;
        double gb_lat = z * Math.sin(theta) ;

        return new double[] {gb_lng, gb_lat} ;
    }


    /**
     * 火星坐标 -> 百度地图坐标
     * @param lng 经度
     * @param lat 纬度
     * @return [经度, 纬度]
     */
    public static double[] gcjToBd09(double lng, double lat) {
        // Takes longitude first, unlike the array bd09ToGcj, and returns {longitude, latitude}. It
        // perturbs the polar radius and angle, then adds 0.0065 to longitude and 0.006 to
        // latitude. Passing the result to bd09ToGcj gives back the input only approximately,
        // because the corrections are evaluated at different points.
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * 52.35987755982988) ;
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * 52.35987755982988) ;
        double bg_lng = z * Math.cos(theta) + 0.0065 ;
        double bg_lat = z * Math.sin(theta) + 0.006 ;

        return new double[] {bg_lng, bg_lat} ;
    }


    /**
     * 百度地图坐标 -> 火星坐标
     * @param baiduPoint 百度地图的坐标点
     */
    public static LatLng bd09ToGcj(LatLng baiduPoint) {
        // Same steps as the array version, but it reads from and returns a LatLng, so argument
        // order cannot be mixed up.
        double x = baiduPoint.longitude - 0.0065;
        double y = baiduPoint.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        double tempLongitude = z * Math.cos(theta);
        double tempLatitude = z * Math.sin(theta);
        return new LatLng(tempLatitude, tempLongitude);
    }


    /**
     * 火星坐标 -> 百度地图坐标
     * @param marsPoint 火星坐标
     */
    public static LatLng gcjToBd09(LatLng marsPoint) {
        double x = marsPoint.longitude;
        double y = marsPoint.latitude;
        // Same as the array gcjToBd09. The correction terms read the point's fields directly, and
        // these equal x and y here.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(marsPoint.latitude * 52.35987755982988);
        double theta = Math.atan2(marsPoint.latitude, marsPoint.longitude) + 0.000003 * Math.cos(marsPoint.longitude * 52.35987755982988);
        double tempLatitude = z * Math.sin(theta) + 0.006;
        double tempLongitude = z * Math.cos(theta) + 0.0065;
        return new LatLng(tempLatitude, tempLongitude);
    }

    /**
     * 导航 使用腾讯地图
     *
     * @param context       上下文
     * @param originLat     起始点的纬度
     * @param originLng     起始点的经度
     * @param originName    起始点的名称；
     * @param destinationLat 终点纬度
     * @param destinationLng 终点经度
     * @param destinationName 终点名称
     */
    public static void navigateTencent(Context context, double originLat,double originLng, String originName, double destinationLat, double destinationLng, String destinationName) {
        // With destination 30.0, 120.0 named A and no origin, the URI ends
        // &to=A&tocoord=30.0,120.0. Uri.encode percent-encodes the names, so spaces or & in them
        // cannot break the query.
        StringBuilder url = new StringBuilder("qqmap://map/routeplan?type=drive&policy=0&referer=sampleapp");
        if (originLat!=0) {
            url.append("&from=").append(Uri.encode(originName))
                    .append("&fromcoord=").append(originLat).append(",").append(originLng);
        }
        url.append("&to=").append(Uri.encode(destinationName))
                .append("&tocoord=").append(destinationLat).append(",").append(destinationLng);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(TENCENT_MAP_PACKAGE);
        intent.setData(Uri.parse(url.toString()));
        // Starting the pinned package when it is absent throws ActivityNotFoundException;
        // isTencentMapInstalled can be checked first.
        context.startActivity(intent);
    }

    /**
     * 导航 使用百度地图地图
     *
     * @param context      上下文
     * @param originLat     起始点的纬度
     * @param originLng     起始点的经度
     * @param originName    起始点的名称；
     * @param destinationLat 终点纬度
     * @param destinationLng 终点经度
     * @param destinationName 终点名称
     */
    public static void navigateBaidu(Context context, double originLat,double originLng, String originName, double destinationLat, double destinationLng, String destinationName) {
        // The array comes back as {lng, lat}, so index 1 holds the latitude.
        double[] ddate = gcjToBd09(destinationLng, destinationLat);
        double ddLat = ddate[1];//纬度
        double ddLng = ddate[0];//经度
        StringBuilder url = new StringBuilder("baidumap://map/direction?mode=driving&");
        if (originLat!=0) {
            //先将gcj坐标系转化为bd09坐标系
            double[] odate = gcjToBd09(originLng, originLat);
            double ofLat = odate[1];//纬度
            double ofLng = odate[0];//经度
            // Writes latitude before longitude after latlng:, and the encoded name after the |
            // separator.
            url.append("origin=latlng:").append(ofLat).append(",").append(ofLng)
                    .append("|name:").append(Uri.encode(originName));
        }
        url.append("&destination=latlng:").append(ddLat).append(",").append(ddLng)
                .append("|name:").append(Uri.encode(destinationName));

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(BAIDU_MAP_PACKAGE);
        intent.setData(Uri.parse(url.toString()));
        context.startActivity(intent); // 启动调用
    }

    /**
     * 导航 使用高德地图地图
     * @param context      上下文
     * @param originLat     起始点的纬度
     * @param originLng     起始点的经度
     * @param originName    起始点的名称；
     * @param destinationLat 终点纬度
     * @param destinationLng 终点经度
     * @param destinationName 终点名称
     */
    public static void navigateAmap(Context context, double originLat,double originLng, String originName, double destinationLat, double destinationLng, String destinationName) {
        // Coordinates are copied as given. The origin fields sname, slat and slon are added only
        // when originLat is non-zero.
        StringBuilder url = new StringBuilder("amapuri://route/plan?sourceApplication=demoapp");
        //路线规划终点参数
            if (originLat!=0) {
                url.append("&sname=").append(Uri.encode(originName));
                url.append("&slat=").append(originLat);
                url.append("&slon=").append(originLng);
            }
            url.append("&dlat=").append(destinationLat);
            url.append("&dlon=").append(destinationLng);
            url.append("&dname=").append(Uri.encode(destinationName));

            // dev and t are fixed at 0 for every request.
            url.append("&dev=0");
            url.append("&t=0");

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(AMAP_PACKAGE);
        intent.setData(Uri.parse(url.toString()));
        // As with the other navigators, this fails with ActivityNotFoundException when the pinned
        // package is absent.
        context.startActivity(intent);
    }






}
