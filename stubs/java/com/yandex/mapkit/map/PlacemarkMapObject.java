package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.ui_view.ViewProvider;

/** Stand-in for Yandex MapKit's PlacemarkMapObject (not served; a map renderer): a point. */
public class PlacemarkMapObject extends MapObject {
    private final Point geometry;

    PlacemarkMapObject(MapObjectCollection parent, Point geometry) {
        super(parent);
        this.geometry = geometry;
    }

    public Point getGeometry() {
        return geometry;
    }

    public void setView(ViewProvider view) {
    }
}
