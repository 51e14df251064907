/*
 * Holds a single nullable referral amount as an immutable value.
 */
package kz.ixtario.ixtario_delivery.data.payment_detail.entities

data class ReferralEntity(
    val amount: Double?
)
