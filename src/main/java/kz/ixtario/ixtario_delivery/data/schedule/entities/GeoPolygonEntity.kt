/*
 * Gson target for a hub's polygon JSON, whose coordinates are nested three lists deep.
 */
package kz.ixtario.ixtario_delivery.data.schedule.entities

import com.google.gson.annotations.SerializedName

data class GeoPolygonEntity(
    @SerializedName("coordinates")
    val coordinates: List<List<List<Double>>>? = null
)
