// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapView (not served on Maven Central): a plain View
// that draws a placeholder background with the map's markers placed around the centre by their coordinates.
// Dragging moves the centre (reported to the status listener when the finger lifts); a tap on a marker
// reaches the marker click listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.baidu.mapapi.model.LatLng;

/**
 * Stands in for the map with a flat background and no map tiles; it handles only one-finger drags
 * and taps, with none of the SDK's pinch zoom.
 */
public class MapView extends View {

    private static final int BACKGROUND = Color.rgb(0xE6, 0xEE, 0xDD);
    private static final int MARKER = Color.rgb(0xE5, 0x39, 0x35);

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX;
    private float downY;
    private LatLng downTarget;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public BaiduMap getMap() {
        return map;
    }

    /** Nothing runs in the background here, so resume and pause have nothing to do. */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Only clears overlays, pending callbacks and listeners, since there are no map resources to
     * release.
     */
    public void onDestroy() {
        map.clear();
    }

    /** Screen pixels per degree at the current zoom (Web-Mercator tiles of 256 px, no latitude correction). */
    private double pixelsPerDegree() {
        return 256 * Math.pow(2, map.status.zoom) / 360;
    }

    private float screenX(LatLng point) {
        return (float) (getWidth() / 2f + (point.longitude - map.status.target.longitude) * pixelsPerDegree());
    }

    private float screenY(LatLng point) {
        // Latitude maps linearly to y here, unlike on a Mercator map, so north-south spacing
        // drifts from the real map's away from the equator.
        return (float) (getHeight() / 2f - (point.latitude - map.status.target.latitude) * pixelsPerDegree());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(BACKGROUND);
        paint.setColor(MARKER);
        float radius = 6 * getResources().getDisplayMetrics().density;
        for (Overlay overlay : map.overlays) {
            Marker marker = (Marker) overlay;
            if (marker.position == null) {
                continue;
            }
            float x = screenX(marker.position);
            float y = screenY(marker.position);
            if (marker.icon != null && marker.icon.bitmap != null) {
                canvas.drawBitmap(marker.icon.bitmap, x - marker.icon.bitmap.getWidth() / 2f,
                        y - marker.icon.bitmap.getHeight(), null);
            } else {
                canvas.drawCircle(x, y, radius, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downTarget = map.status.target;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    map.statusChangeStart();
                }
                if (dragging) {
                    map.moveTo(new LatLng(downTarget.latitude + dy / pixelsPerDegree(),
                            downTarget.longitude - dx / pixelsPerDegree()));
                    map.statusChanged(false);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.statusChanged(true);
                } else {
                    Marker tapped = markerAt(event.getX(), event.getY());
                    if (tapped == null || !map.clickMarker(tapped)) {
                        performClick();
                    }
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The topmost marker whose image (or dot) covers the point. */
    private Marker markerAt(float x, float y) {
        float reach = 24 * getResources().getDisplayMetrics().density;
        for (int i = map.overlays.size() - 1; i >= 0; i--) {
            Marker marker = (Marker) map.overlays.get(i);
            if (marker.position == null) {
                continue;
            }
            float markerX = screenX(marker.position);
            float markerY = screenY(marker.position);
            float halfWidth = reach;
            float height = reach;
            if (marker.icon != null && marker.icon.bitmap != null) {
                halfWidth = Math.max(reach, marker.icon.bitmap.getWidth() / 2f);
                height = Math.max(reach, marker.icon.bitmap.getHeight());
            }
            if (Math.abs(x - markerX) <= halfWidth && y <= markerY + reach / 2 && y >= markerY - height) {
                return marker;
            }
        }
        return null;
    }
}
