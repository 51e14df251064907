/*
 * Gson form of an order's details together with its items. total_price and delivery_cost arrive as
 * strings, and is_paid arrives as a Boolean. change_from is typed Any, so Gson returns whatever
 * JSON type it finds, such as a Double for a number or a String for text. All fields default to
 * null.
 */
package kz.ixtario.ixtario_delivery.data.orders.entities

import com.google.gson.annotations.SerializedName

data class OrderDetailsEntity(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("comment")
    val comment: String? = null,

    @SerializedName("total_price")
    val totalPrice: String? = null,

    @SerializedName("is_paid")
    val isPaid: Boolean? = null,

    @SerializedName("change_from")
    val changeFrom: Any? = null,

    @SerializedName("delivery_cost")
    val deliveryCost: String? = null,

    @SerializedName("payment_type")
    val paymentType: String? = null,

    @SerializedName("items")
    val items: List<ItemEntity>? = null
)
