/*
 * Holds a single point as a nullable list of Double coordinates.
 */
package kz.ixtario.ixtario_delivery.domain.schedule.objects

data class GeoPolygonCenter(val coordinates: List<Double>? = null)
