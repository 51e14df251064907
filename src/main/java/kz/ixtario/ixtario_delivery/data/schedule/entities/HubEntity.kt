/*
 * A hub as the API returns it. geo_polygon and center arrive as JSON strings, and ScheduleMapper
 * parses those strings a second time. Every field defaults to null.
 */
package kz.ixtario.ixtario_delivery.data.schedule.entities

import com.google.gson.annotations.SerializedName

data class HubEntity(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("available")
    val available: Boolean? = null,
    @SerializedName("geo_polygon")
    val geoPolygon: String? = null,
    @SerializedName("center")
    val geoPolygonCenter: String? = null
)
