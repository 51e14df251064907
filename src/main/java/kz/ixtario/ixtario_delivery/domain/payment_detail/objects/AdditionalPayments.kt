/*
 * Holds one additional payment. The comment may be null and reuses the data-layer Comment entity.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.objects

import kz.ixtario.ixtario_delivery.data.payment_detail.entities.Comment

data class AdditionalPayments(
        val created: String,
        val type: String,
        val amount: Double,
        val description: String,
        val comment: Comment?
) {
}
