/*
 * Title and value pair that AdditionalPaymentsEntity holds in its comment field.
 */
package kz.ixtario.ixtario_delivery.data.payment_detail.entities

data class Comment(
        val title : String?,
        val value : String?
)
