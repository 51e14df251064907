package com.yandex.mapkit.map;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.logo.Logo;

/**
 * Stand-in for Yandex MapKit's Map (not served; a map renderer): keeps the camera position and the map objects in
 * memory; a move takes effect at once and its callback runs when the animation time is over.
 */
public class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private static final double TILE_SIZE = 256;
    private static final float MAX_ZOOM = 21f;

    private final View view;
    private final MapObjectCollection mapObjects = new MapObjectCollection(null);
    private final Logo logo = new Logo();
    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 0f, 0f, 0f);

    public Map(View view) {
        this.view = view;
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public Logo getLogo() {
        return logo;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        cameraPosition = position;
        if (callback != null) {
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> callback.onMoveFinished(true), (long) (animation.getDuration() * 1000));
        }
    }

    /** The centre of the box and the largest zoom at which the whole box fits the view (web Mercator, 256 dp tiles). */
    public CameraPosition cameraPosition(BoundingBox box) {
        Point a = box.getSouthWest();
        Point b = box.getNorthEast();
        double y1 = mercatorY(a.getLatitude());
        double y2 = mercatorY(b.getLatitude());
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp((y1 + y2) / 2)) - Math.PI / 2);
        double longitude = (a.getLongitude() + b.getLongitude()) / 2;
        float density = view.getResources().getDisplayMetrics().density;
        double zoomX = log2(view.getWidth() / density / TILE_SIZE * 360 / Math.abs(b.getLongitude() - a.getLongitude()));
        double zoomY = log2(view.getHeight() / density / TILE_SIZE * 2 * Math.PI / Math.abs(y2 - y1));
        float zoom = (float) Math.max(0, Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));
        return new CameraPosition(new Point(latitude, longitude), zoom, 0f, 0f);
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
