/*
 * Holds one boost zone as parsed by Gson from JSON: its delivery service id, a latitude and
 * longitude point, and a list of hexagons.
 */
package kz.ixtario.ixtario_delivery.data.zone.entities

import com.google.gson.annotations.SerializedName

import kz.ixtario.ixtario_delivery.domain.zone.objects.Hexagon

data class BoostZoneEntity(
    @SerializedName("delivery_service_id")
    val deliveryServiceId: Int,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("hexagon")
    val hexagon: List<Hexagon>
)
