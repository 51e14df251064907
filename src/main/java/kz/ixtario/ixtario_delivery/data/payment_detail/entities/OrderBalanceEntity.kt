/*
 * One order-related balance entry with addresses, state, user and order id. SerializedName maps
 * the snake_case JSON keys, and the other properties match their JSON keys by name.
 */
package kz.ixtario.ixtario_delivery.data.payment_detail.entities

import com.google.gson.annotations.SerializedName

data class OrderBalanceEntity(
        val created : String?,
        val type : String?,
        val name : String?,
        val amount : Double?,
        @SerializedName(value = "address_from")
        val addressFrom : String?,
        @SerializedName(value = "address_to")
        val addressTo : String?,
        val state : String?,
        val description : String?,
        val username : String?,
        @SerializedName(value = "order_id")
        val orderId : Int?
)
