/*
 * Carries a single amount, as a Double, for a referral entry.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.objects

data class Referral(
    val amount: Double
)
