/*
 * Holds polygon coordinates as three nested levels of Double lists, nullable.
 */
package kz.ixtario.ixtario_delivery.domain.schedule.objects

data class GeoPolygon(val coordinates: List<List<List<Double>>>? = null)
