// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.OverlayOptions (not served on Maven Central).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay createOverlay(BaiduMap map);
}
