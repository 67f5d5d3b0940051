// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapStatusUpdate (not served on Maven Central).
package com.baidu.mapapi.map;

public class MapStatusUpdate {

    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
