/*
 * Holds an optional price and title, both defaulting to null.
 */
package kz.ixtario.ixtario_delivery.domain.orders.objects

data class Addition(
    val price: Int? = null,
    val title: String? = null
)
