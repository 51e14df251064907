package com.google.android.gms.location;

/** Stand-in for Google Play services location's LocationAvailability (its host program is not here). */
public class LocationAvailability {
    LocationAvailability() {
    }
}
