/*
 * One penalty record: creation time, type, amount, description and name.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.objects

data class Penalties(
    val created: String,
    val type: String,
    val amount: Double,
    val description: String,
    val name: String
)
