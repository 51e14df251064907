/*
 * Holds the action names and extra keys for local broadcasts, such as location updates with their
 * server state and GPS availability changes. Senders and receivers must use exactly the same
 * strings, or a broadcast will not match its receiver.
 */
package kz.ixtario.ixtario_delivery

object AppConstants {

    const val BROADCAST_DEACTIVATION_STATE = "BROADCAST_NOTIFICATION"
    const val BROADCAST_STATE = "BROADCAST_STATE"
    const val BROADCAST_STATE_EXTRA_STATE = "BROADCAST_STATE_EXTRA_STATE"

    const val BROADCAST_NEW_ORDER = "receiver.action.new_order"

    const val BROADCAST_LOCATION = "BROADCAST_LOCATION"
    const val BROADCAST_LOCATION_EXTRA_LOCATION = "BROADCAST_LOCATION_EXTRA_LOCATION"
    const val BROADCAST_LOCATION_EXTRA_STATE = "BROADCAST_LOCATION_EXTRA_STATE"

    const val BROADCAST_GPS = "BROADCAST_GPS"
    const val BROADCAST_GPS_EXTRA_IS_AVAILABLE = "BROADCAST_GPS_EXTRA_IS_AVAILABLE"

    const val BROADCAST_COORDINATES_INTERVAL = "BROADCAST_COORDINATES_INTERVAL"
    const val BROADCAST_COORDINATES_INTERVAL_EXTRA = "BROADCAST_COORDINATES_INTERVAL_EXTRA"
}
