/*
 * Holds one payment row of a DeliveredOrder as three optional strings.
 */
package kz.ixtario.ixtario_delivery.domain.reports.objects

data class Payment(
    val amount: String? = null,
    val title: String? = null,
    val paymentAction: String? = null
)
