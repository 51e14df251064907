/*
 * Order state names kept as compile-time string constants, which Kotlin inlines where they are
 * used.
 */
package kz.ixtario.ixtario_delivery.domain.orders.objects

object OrderStates {

    /**
     * Each value is the lowercase snake_case form of its constant's name.
     */
    const val ASSIGNED = "assigned"
    const val DESTINATION_CHANGED = "destination_changed"
    const val SHOULD_BE_REASSIGNED = "should_be_reassigned"
    const val REASSIGNED = "reassigned"
    const val ACCEPTED = "accepted"
    const val ARRIVED_TO_CLIENT = "arrived_to_client"
    const val DELIVERED = "delivered"
    const val PICKED_UP = "picked_up"
    const val AWAITED_IN_RESTAURANT = "awaited_in_restaurant"

}
