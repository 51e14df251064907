/*
 * Groups an order's state, client geometry, end time, payment items and distance items.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.objects

data class OrderDetailBalance(
    val state: String,
    val clientGeometry: String,
    val endedAt: String,
    val payments: List<BalanceOrderDetailItem>,
    val distances: List<BalanceOrderDetailItem>
)
