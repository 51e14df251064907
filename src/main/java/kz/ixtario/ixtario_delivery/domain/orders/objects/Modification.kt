/*
 * A counted, priced modification of an item; every field defaults to null.
 */
package kz.ixtario.ixtario_delivery.domain.orders.objects

data class Modification(
    val count: Int? = null,
    val price: Int? = null,
    val title: String? = null,
)
