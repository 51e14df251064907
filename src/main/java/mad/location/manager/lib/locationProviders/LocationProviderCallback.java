/*
 * Callback receiving location availability changes and each newly available Android Location.
 */
package kz.privoro.src.main.java.mad.location.manager.lib.locationProviders;

import android.location.Location;

public interface LocationProviderCallback {
    void locationAvailabilityChanged(boolean status);
    void onLocationAvailable(Location currentlocation);
}
