/*
 * Order line record with count, prices, title and nested lists, all nullable and defaulting to
 * null.
 */
package kz.ixtario.ixtario_delivery.domain.orders.objects

data class Item(
    val count: Int? = null,
    val price: Int? = null,
    val totalPrice: Int? = null,
    val title: String? = null,
    val additions: List<Addition>? = null,
    val modifications: List<Modification>? = null,
)
