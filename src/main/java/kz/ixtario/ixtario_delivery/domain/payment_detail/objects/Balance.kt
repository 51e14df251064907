/*
 * Holds three amounts for a courier, as returned by BalanceRepository.getBalance.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.objects

data class Balance(
        val available: Double,
        val cash: Double,
        val onAccount: Double
) {
}
