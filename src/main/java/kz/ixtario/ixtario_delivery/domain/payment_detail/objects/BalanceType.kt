/*
 * Lists the two kinds used to tag BalanceOrderDetailItemWrapper items.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.objects

enum class BalanceType {
    PAYMENT,
    DISTANCE
}
