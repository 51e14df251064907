package com.yandex.mapkit.geometry;

/** Stand-in for Yandex MapKit's Point (not served; a map renderer): a latitude and a longitude. */
public class Point {
    private final double latitude;
    private final double longitude;

    public Point(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
