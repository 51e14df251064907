/*
 * Delivery service record; its id and title are nullable and default to null.
 */
package kz.ixtario.ixtario_delivery.domain.orders.objects

data class DeliveryService(
    val id: Int? = null,
    val title: String? = null,
)
