package com.yandex.mapkit.geometry;

/** Stand-in for Yandex MapKit's BoundingBox (not served; a map renderer): two opposite corners. */
public class BoundingBox {
    private final Point southWest;
    private final Point northEast;

    public BoundingBox(Point southWest, Point northEast) {
        this.southWest = southWest;
        this.northEast = northEast;
    }

    public Point getSouthWest() {
        return southWest;
    }

    public Point getNorthEast() {
        return northEast;
    }
}
