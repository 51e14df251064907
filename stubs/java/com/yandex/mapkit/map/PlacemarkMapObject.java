package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;
import com.yandex.runtime.ui_view.ViewProvider;

/** Stand-in for Yandex MapKit's PlacemarkMapObject (not served; a map renderer): a point with its icon or view. */
public class PlacemarkMapObject extends MapObject {
    private final Point geometry;
    private final ImageProvider icon;
    private ViewProvider view;

    PlacemarkMapObject(MapObjectCollection parent, Point geometry, ImageProvider icon, ViewProvider view) {
        super(parent);
        this.geometry = geometry;
        this.icon = icon;
        this.view = view;
    }

    public Point getGeometry() {
        return geometry;
    }

    public void setView(ViewProvider view) {
        this.view = view;
    }
}
