/*
 * Gson form of a courier: id, title and phone, each null when its key is missing from the JSON.
 */
package kz.ixtario.ixtario_delivery.data.orders.entities

import com.google.gson.annotations.SerializedName

data class CourierEntity(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("phone")
    val phone: String? = null
)
