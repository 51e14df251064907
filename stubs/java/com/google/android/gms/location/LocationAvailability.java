package com.google.android.gms.location;

/** Stand-in for Google Play services location's LocationAvailability (its host program is not here). */
public class LocationAvailability {
    private final boolean locationAvailable;

    LocationAvailability(boolean locationAvailable) {
        this.locationAvailable = locationAvailable;
    }

    public boolean isLocationAvailable() {
        return locationAvailable;
    }
}
