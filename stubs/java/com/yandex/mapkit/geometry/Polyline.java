package com.yandex.mapkit.geometry;

import java.util.List;

/** Stand-in for Yandex MapKit's Polyline (not served; a map renderer): a list of points. */
public class Polyline {
    private final List<Point> points;

    public Polyline(List<Point> points) {
        this.points = points;
    }

    public List<Point> getPoints() {
        return points;
    }
}
