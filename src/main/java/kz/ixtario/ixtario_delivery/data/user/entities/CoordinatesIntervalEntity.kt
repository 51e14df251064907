/*
 * Gson model carrying the "mandatory_version" and "recommended_version" strings as mandatory and
 * recommended.
 */
package kz.ixtario.ixtario_delivery.data.user.entities

import com.google.gson.annotations.SerializedName

data class CoordinatesIntervalEntity(
    @SerializedName("mandatory_version")
    val mandatory: String,

    @SerializedName("recommended_version")
    val recommended: String
)
