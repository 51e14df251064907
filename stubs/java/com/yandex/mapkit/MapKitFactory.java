package com.yandex.mapkit;

import android.content.Context;

/** Stand-in for Yandex MapKit's MapKitFactory (not served; a map renderer): keeps the one MapKit. */
public final class MapKitFactory {
    private static MapKit instance;

    private MapKitFactory() {
    }

    public static void setApiKey(String apiKey) {
    }

    public static void initialize(Context context) {
        if (instance == null) {
            instance = new MapKit();
        }
    }

    public static MapKit getInstance() {
        return instance;
    }
}
