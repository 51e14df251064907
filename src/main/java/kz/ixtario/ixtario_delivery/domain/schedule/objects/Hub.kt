/*
 * Describes a hub with its availability, polygon and centre point; every field may be null.
 */
package kz.ixtario.ixtario_delivery.domain.schedule.objects

data class Hub(val id: Int? = null,
               val title: String? = null,
               val available: Boolean? = null,
               val geoPolygon: GeoPolygon? = null,
               val geoPolygonCenter: GeoPolygonCenter? = null)
