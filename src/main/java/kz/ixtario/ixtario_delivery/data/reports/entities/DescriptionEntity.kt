/*
 * Holds a date and working time as raw strings, nested in WaitingChargeEntity.
 */
package kz.ixtario.ixtario_delivery.data.reports.entities

import com.google.gson.annotations.SerializedName

data class DescriptionEntity(
    @SerializedName("date")
    val date: String? = null,

    @SerializedName("working_time")
    val workingTime: String? = null
)
