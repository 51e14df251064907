/*
 * One titled amount row with an integer link, used by OrderDetailBalanceEntity for both its
 * payments and distance lists.
 */
package kz.ixtario.ixtario_delivery.data.payment_detail.entities

import com.google.gson.annotations.SerializedName

data class BalanceOrderDetailItemEntity(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("link")
    val link: Int?
)
