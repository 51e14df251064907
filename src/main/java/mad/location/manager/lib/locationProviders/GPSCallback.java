/*
 * Callback reporting a changed number of GPS satellites as an int.
 */
package kz.privoro.src.main.java.mad.location.manager.lib.locationProviders;

public interface GPSCallback {
    void gpsSatelliteCountChanged(int numberOfSatellites);
}
