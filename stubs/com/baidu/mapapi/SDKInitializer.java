// Stand-in for the Baidu map SDK's com.baidu.mapapi.SDKInitializer (not served on Maven Central): keeps the
// application context (used to read marker images) and the coordinate type; no map service is contacted.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }

    public static void setCoordType(CoordType coordType) {
        SDKInitializer.coordType = coordType;
    }

    public static Context getContext() {
        return context;
    }
}
