/*
 * Carries one penalty's nullable creation time, type, amount, description and name.
 */
package kz.ixtario.ixtario_delivery.data.payment_detail.entities

data class PenaltiesEntity(
    val created: String?,
    val type: String?,
    val amount: Double?,
    val description: String?,
    val name: String?
)
