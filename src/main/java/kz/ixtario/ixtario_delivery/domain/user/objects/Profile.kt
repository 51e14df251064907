/*
 * A user profile: the id is required, while name, phone, state and delivery service may be null.
 */
package kz.ixtario.ixtario_delivery.domain.user.objects

import kz.ixtario.ixtario_delivery.domain.orders.objects.DeliveryService

data class Profile(
    val id: Int,
    val name: String?,
    val phone: String?,
    val state: String?,
    val deliveryService: DeliveryService? = null
)
