/*
 * Holds one day's amount, filled by Gson from the JSON keys day and amount.
 */
package kz.ixtario.ixtario_delivery.data

import com.google.gson.annotations.SerializedName

data class DayEntity(
    @SerializedName("day") val date: String?,
    @SerializedName("amount") val amount: Double?,
)
