/*
 * Gson-mapped boost zone holding a delivery service id, read from the JSON key
 * delivery_service_id, plus coordinates and a list of hexagon cells.
 */
package kz.ixtario.ixtario_delivery.domain.zone.objects

import com.google.gson.annotations.SerializedName

data class BoostZone(
    @SerializedName("delivery_service_id")
    val deliveryServiceId: Int,
    val latitude: Double,
    val longitude: Double,
    val hexagon: List<Hexagon>
)
