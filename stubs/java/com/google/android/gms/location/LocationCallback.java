package com.google.android.gms.location;

/** Stand-in for Google Play services location's LocationCallback (its host program is not here). */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
