/*
 * Payment type names as compile-time string constants; each value is the lowercase word after the
 * prefix.
 */
package kz.ixtario.ixtario_delivery.domain.orders.objects

object PaymentTypes {

    const val PAYMENT_TYPE_CASH = "cash"
    const val PAYMENT_TYPE_CARD = "card"
    const val PAYMENT_TYPE_RAHMET = "rahmet"
    const val PAYMENT_TYPE_BALANCE = "balance"
    const val PAYMENT_TYPE_BONUS = "bonus"

}
