/*
 * Balance totals split into available, cash and on-account amounts, each of which may be null.
 */
package kz.ixtario.ixtario_delivery.data.payment_detail.entities

import com.google.gson.annotations.SerializedName

data class BalanceEntity(
        val available : Double?,
        val cash : Double?,
        @SerializedName(value = "on_account")
        val onAccount : Double?
)
