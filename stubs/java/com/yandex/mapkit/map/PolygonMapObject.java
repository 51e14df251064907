package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Polygon;

/** Stand-in for Yandex MapKit's PolygonMapObject (not served; a map renderer): a polygon, its colours and stroke width. */
public class PolygonMapObject extends MapObject {
    /**
     * Fixed at creation here, while MapKit's PolygonMapObject also lets setGeometry replace it.
     */
    private final Polygon geometry;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;

    PolygonMapObject(MapObjectCollection parent, Polygon geometry) {
        super(parent);
        this.geometry = geometry;
    }

    public Polygon getGeometry() {
        return geometry;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
