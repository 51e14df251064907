/*
 * Holds one waiting-charge entry: amount and type as text plus an optional Description.
 */
package kz.ixtario.ixtario_delivery.domain.reports.objects

data class WaitingCharge(
        val amount: String? = null,
        val paymentType: String? = null,
        val paymentDescription: Description? = null
)
