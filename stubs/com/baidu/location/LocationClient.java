// Stand-in for the Baidu location SDK's com.baidu.location.LocationClient (not served on Maven Central).
// It never invents a position: a fix is reported only when the system properties stub.location.lat and
// stub.location.lng are set (with stub.location.addr, .country, .province, .city and .district for the
// address, when the option asks for one). Without them it reports what the SDK reports when no fix can be
// made: location type 62 and latitude/longitude 4.9E-324. Results arrive on the main thread after start,
// restart, or requestLocation while started.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final int TYPE_NETWORK_LOCATION = 161;
    private static final int TYPE_CRITERIA_EXCEPTION = 62;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        report();
    }

    public void restart() {
        started = true;
        report();
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    /** 0 when a result will follow, 1 when the client has not been started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        report();
        return 0;
    }

    private void report() {
        handler.post(() -> {
            if (!started) {
                return;
            }
            BDLocation location = readLocation();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    private BDLocation readLocation() {
        String latitude = System.getProperty("stub.location.lat");
        String longitude = System.getProperty("stub.location.lng");
        if (latitude != null && longitude != null) {
            try {
                boolean address = option.needAddress;
                return new BDLocation(TYPE_NETWORK_LOCATION, Double.parseDouble(latitude), Double.parseDouble(longitude),
                        address ? System.getProperty("stub.location.addr") : null,
                        address ? System.getProperty("stub.location.country") : null,
                        address ? System.getProperty("stub.location.province") : null,
                        address ? System.getProperty("stub.location.city") : null,
                        address ? System.getProperty("stub.location.district") : null);
            } catch (NumberFormatException notANumber) {
                // reported as no fix below
            }
        }
        return new BDLocation(TYPE_CRITERIA_EXCEPTION, Double.MIN_VALUE, Double.MIN_VALUE,
                null, null, null, null, null);
    }
}
