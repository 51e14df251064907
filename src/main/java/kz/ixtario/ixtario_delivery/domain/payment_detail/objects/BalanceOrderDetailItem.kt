/*
 * Holds one amount with a title and a nullable integer link.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.objects

class BalanceOrderDetailItem(
        val amount: Double,
        val title: String,
        val link: Int?
) {
}
