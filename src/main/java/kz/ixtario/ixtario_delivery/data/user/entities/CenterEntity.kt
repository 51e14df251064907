/*
 * Gson model whose optional "coordinates" number array defaults to null when the key is absent.
 */
package kz.ixtario.ixtario_delivery.data.user.entities

import com.google.gson.annotations.SerializedName

data class CenterEntity(
    @SerializedName("coordinates")
    val coordinates: List<Double>? = null
)
