/*
 * Holds three totals for a date range, as returned by getBalancePeriod.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.objects

data class BalancePeriod(
        val income: Double,
        val cash: Double,
        val pay: Double
) {
}
