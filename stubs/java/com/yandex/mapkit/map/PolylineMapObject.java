package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Polyline;

/** Stand-in for Yandex MapKit's PolylineMapObject (not served; a map renderer): a polyline and its colour. */
public class PolylineMapObject extends MapObject {
    private final Polyline geometry;
    private int strokeColor;

    PolylineMapObject(MapObjectCollection parent, Polyline geometry) {
        super(parent);
        this.geometry = geometry;
    }

    public Polyline getGeometry() {
        return geometry;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }
}
