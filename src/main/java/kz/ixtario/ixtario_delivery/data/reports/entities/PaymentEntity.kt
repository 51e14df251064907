/*
 * Holds one payment line of a delivered order; amount stays a string rather than a number.
 */
package kz.ixtario.ixtario_delivery.data.reports.entities

import com.google.gson.annotations.SerializedName

data class PaymentEntity(
    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("payment_action")
    val paymentAction: String? = null
)
