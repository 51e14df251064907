package com.google.android.gms.location;

/** Stand-in for Google Play services location's LocationRequest (its host program is not here): interval and priority. */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval;
    private long fastestInterval;
    private int priority = PRIORITY_HIGH_ACCURACY;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public long getInterval() {
        return interval;
    }

    /**
     * Returns void here, while the Play services setters return the LocationRequest so calls can
     * be chained.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public void setFastestInterval(long fastestInterval) {
        this.fastestInterval = fastestInterval;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
