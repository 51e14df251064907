/*
 * Supplement record whose count, price and title are nullable strings.
 */
package kz.ixtario.ixtario_delivery.domain.orders.objects

data class Supplement(
    val count: String? = null,
    val price: String? = null,
    val title: String? = null
)
