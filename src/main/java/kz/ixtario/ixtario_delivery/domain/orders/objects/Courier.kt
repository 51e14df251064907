/*
 * Courier record whose id, title and phone all default to null.
 */
package kz.ixtario.ixtario_delivery.domain.orders.objects

data class Courier(
    val id: Int? = null,
    val title: String? = null,
    val phone: String? = null,
)
