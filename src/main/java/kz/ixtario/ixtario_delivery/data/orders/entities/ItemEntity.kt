/*
 * Gson form of one order line: count, unit price, total price and title, plus lists of additions
 * and modifications. Every field is nullable and defaults to null, so a missing key reaches
 * callers as null.
 */
package kz.ixtario.ixtario_delivery.data.orders.entities

import com.google.gson.annotations.SerializedName

data class ItemEntity(
    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("price")
    val price: Int? = null,

    @SerializedName("total_price")
    val totalPrice: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("additions")
    val additions: List<AdditionEntity>? = null,

    @SerializedName("modifications")
    val modifications: List<ModificationEntity>? = null
)
