/*
 * Gson form of one item modification: count, price and title, each null when missing.
 */
package kz.ixtario.ixtario_delivery.data.orders.entities

import com.google.gson.annotations.SerializedName

data class ModificationEntity(
    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("price")
    val price: Int? = null,

    @SerializedName("title")
    val title: String? = null
)
