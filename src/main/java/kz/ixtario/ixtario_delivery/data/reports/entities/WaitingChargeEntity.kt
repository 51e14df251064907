/*
 * Holds a waiting charge; the field description reads the JSON key payment_description into a
 * nested DescriptionEntity.
 */
package kz.ixtario.ixtario_delivery.data.reports.entities

import com.google.gson.annotations.SerializedName

data class WaitingChargeEntity(
        @SerializedName("amount")
        val amount: String? = null,

        @SerializedName("payment_type")
        val paymentType: String? = null,

        @SerializedName("payment_description")
        val description: DescriptionEntity? = null
)
