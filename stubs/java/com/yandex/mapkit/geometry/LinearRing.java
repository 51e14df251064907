package com.yandex.mapkit.geometry;

import java.util.List;

/** Stand-in for Yandex MapKit's LinearRing (not served; a map renderer): a closed list of points. */
public class LinearRing {
    private final List<Point> points;

    public LinearRing(List<Point> points) {
        this.points = points;
    }

    public List<Point> getPoints() {
        return points;
    }
}
