// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.Overlay (not served on Maven Central): something
// drawn on the map.
package com.baidu.mapapi.map;

public abstract class Overlay {

    final BaiduMap map;

    Overlay(BaiduMap map) {
        this.map = map;
    }

    public void remove() {
        map.overlays.remove(this);
        map.redraw();
    }
}
