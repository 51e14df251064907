package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Yandex MapKit's MapObject (not served; a map renderer): keeps parent, user data, zIndex and tap
 * listeners; nothing is drawn. tap(point) hands a tap to the listeners, as a touch on the map would.
 */
public class MapObject {
    MapObjectCollection parent;
    private Object userData;
    private float zIndex;
    private final List<MapObjectTapListener> tapListeners = new ArrayList<>();

    MapObject(MapObjectCollection parent) {
        this.parent = parent;
    }

    public MapObjectCollection getParent() {
        return parent;
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void addTapListener(MapObjectTapListener listener) {
        tapListeners.add(listener);
    }

    public boolean tap(Point point) {
        for (MapObjectTapListener listener : new ArrayList<>(tapListeners)) {
            if (listener.onMapObjectTap(this, point)) {
                return true;
            }
        }
        return false;
    }
}
