/*
 * Gson form of a delivery service's id and title. Either one stays null when its key is missing.
 */
package kz.ixtario.ixtario_delivery.data.orders.entities

import com.google.gson.annotations.SerializedName

data class DeliveryServiceEntity(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("title")
    val title: String? = null
)
