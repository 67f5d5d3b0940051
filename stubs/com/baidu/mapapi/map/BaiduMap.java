// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BaiduMap (not served on Maven Central): the state of
// one MapView (centre, zoom, overlays, listeners). Nothing is fetched from Baidu; MapView draws the markers on
// a plain background, and a moved map or a tapped marker reaches the listeners as with the real map.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    final List<Overlay> overlays = new ArrayList<>();
    MapStatus status = new MapStatus.Builder().build();
    int mapType = MAP_TYPE_NORMAL;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapStatusChangeListener onMapStatusChangeListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        redraw();
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay(this);
        overlays.add(overlay);
        redraw();
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions option : options) {
            added.add(addOverlay(option));
        }
        return added;
    }

    /** Moves the map to the new status; the listener hears of it after the (instant) animation. */
    public void animateMapStatus(MapStatusUpdate update) {
        status = update.status;
        redraw();
        handler.post(() -> {
            statusChangeStart();
            statusChanged(false);
            statusChanged(true);
        });
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        onMapStatusChangeListener = listener;
    }

    void moveTo(LatLng target) {
        status = new MapStatus(target, status.zoom);
        redraw();
    }

    void statusChangeStart() {
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChangeStart(status);
        }
    }

    void statusChanged(boolean finished) {
        if (onMapStatusChangeListener != null) {
            if (finished) {
                onMapStatusChangeListener.onMapStatusChangeFinish(status);
            } else {
                onMapStatusChangeListener.onMapStatusChange(status);
            }
        }
    }

    boolean clickMarker(Marker marker) {
        return onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
    }

    void clear() {
        overlays.clear();
        handler.removeCallbacksAndMessages(null);
        onMarkerClickListener = null;
        onMapStatusChangeListener = null;
    }

    void redraw() {
        view.invalidate();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
