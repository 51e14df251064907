package com.google.android.gms.location;

import android.content.Context;

/** Stand-in for Google Play services location's LocationServices (its host program is not here). */
public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
