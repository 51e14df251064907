/*
 * Holds the summary totals as non-null Ints, so every value must be given on construction.
 */
package kz.ixtario.ixtario_delivery.domain.reports.objects

data class GeneralReport(
    val totalIncome: Int,
    val orderPayment: Int,
    val workingTimePayment: Int,
    val workingTimeHours: Int,
    val numberOfOrders: Int,
    val reservation: Int
)
