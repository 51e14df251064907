package com.yandex.mapkit;

/** Stand-in for Yandex MapKit's MapKit (not served; a map renderer): nothing is drawn, so start and stop have nothing to run. */
public class MapKit {
    MapKit() {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
