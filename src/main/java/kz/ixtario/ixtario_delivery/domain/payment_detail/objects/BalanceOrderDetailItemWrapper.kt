/*
 * Pairs a BalanceOrderDetailItem with its BalanceType so both travel as one element.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.objects

class BalanceOrderDetailItemWrapper(
        val type: BalanceType,
        val balanceOrderDetailItem: BalanceOrderDetailItem

) {
}
