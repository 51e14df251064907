package com.yandex.mapkit.geometry;

import java.util.List;

/** Stand-in for Yandex MapKit's Polygon (not served; a map renderer): an outer ring. */
public class Polygon {
    private final LinearRing outerRing;

    public Polygon(LinearRing outerRing, List<LinearRing> innerRings) {
        this.outerRing = outerRing;
    }

    public LinearRing getOuterRing() {
        return outerRing;
    }
}
