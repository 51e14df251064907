/*
 * Holds report totals that Gson reads from the snake_case JSON keys.
 */
package kz.ixtario.ixtario_delivery.data.reports.entities

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so code that builds this must pass every value; all stay nullable, and
 * only totalIncome is a Double.
 */
data class GeneralReportEntity(
    @SerializedName("total_income")
    val totalIncome: Double?,

    @SerializedName("order_payment")
    val orderPayment: Int?,

    @SerializedName("working_time_payment")
    val workingTimePayment: Int?,

    @SerializedName("working_time_hours")
    val workingTimeHours: Int?,

    @SerializedName("number_of_orders")
    val numberOfOrders: Int?,

    @SerializedName("reservation")
    val reservation: Int?
)
