/*
 * Order balance detail with state, client geometry, end time and two lists of
 * BalanceOrderDetailItemEntity rows.
 */
package kz.ixtario.ixtario_delivery.data.payment_detail.entities

import com.google.gson.annotations.SerializedName

data class OrderDetailBalanceEntity(
    val state: String?,
    @SerializedName("client_geometry")
    val clientGeometry: String?,
    @SerializedName("ended_at")
    val endedAt: String?,
    @SerializedName("payments")
    val payments: List<BalanceOrderDetailItemEntity>?,
    @SerializedName("distance")
    val distances: List<BalanceOrderDetailItemEntity>?
)
