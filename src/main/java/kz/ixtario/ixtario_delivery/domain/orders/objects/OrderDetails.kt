/*
 * Order details with nullable fields that default to null; total price and delivery cost are held
 * as strings.
 */
package kz.ixtario.ixtario_delivery.domain.orders.objects

data class OrderDetails(
    val id: Int? = null,
    val comment: String? = null,
    val totalPrice: String? = null,
    val isPaid: Boolean? = null,
    val changeFrom: Any? = null,
    val deliveryCost: String? = null,
    val paymentType: String? = null,
    val items: List<Item>? = null
)
