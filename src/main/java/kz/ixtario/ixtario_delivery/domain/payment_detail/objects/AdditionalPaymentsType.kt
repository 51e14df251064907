/*
 * Gives each payment category a numeric id. AdditionalPayments uses -1.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.objects

enum class AdditionalPaymentsType(val id: Int) {
        RefundDetails(16),
        OrderBonus(17),
        AdditionalPayments(-1)
}
