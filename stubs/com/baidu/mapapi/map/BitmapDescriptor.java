// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BitmapDescriptor (not served on Maven Central): a
// marker image.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
