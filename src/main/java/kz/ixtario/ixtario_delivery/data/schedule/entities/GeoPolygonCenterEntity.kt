/*
 * Gson target for a hub's center JSON: one flat list of numbers.
 */
package kz.ixtario.ixtario_delivery.data.schedule.entities

import com.google.gson.annotations.SerializedName

data class GeoPolygonCenterEntity(
    @SerializedName("coordinates")
    val coordinates: List<Double>? = null
)
