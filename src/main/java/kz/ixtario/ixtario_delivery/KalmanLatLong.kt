package kz.ixtario.ixtario_delivery

/**
 * Lat/long Kalman filter slot of the location service; the service only holds a reference to it.
 */
class KalmanLatLong
