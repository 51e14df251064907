/*
 * Holds one delivery order as an immutable value whose fields are all nullable and default to
 * null, so an instance can be built from whatever order data is present. Its only behaviour
 * compares the pickup and drop-off coordinate strings to flag a probable return trip.
 */
package kz.ixtario.ixtario_delivery.domain.orders.objects

import java.util.Date

/**
 * As a data class, equality, hashCode and copy cover every constructor field, including the items
 * list and the nested courier and delivery service.
 */
data class ActiveOrder(
        val id: Int? = null,
        val willBeReadyAt: Date? = null,

        val courier: Courier? = null,

        val createdAt: Date? = null,
        val startedAt: Date? = null,
        val endedAt: Date? = null,

        val vendorAddressComment: String? = null,
        val deliveryAddressComment: String? = null,

        val latitudeFrom: String? = null,
        val longitudeFrom: String? = null,
        val latitudeTo: String? = null,
        val longitudeTo: String? = null,

        val state: String? = null,
        val hub: Int? = null,

        val deliveryService: DeliveryService? = null,

        val addressFrom: String? = null,
        val addressTo: String? = null,

        val amountFromClient: String? = null,
        val amountToPartner: String? = null,
        val totalPrice: String? = null,
        val paymentType: String? = null,

        val clientOrderCode: String? = null,

        val comment: String? = null,
        val clientName: String? = null,
        val clientPhone: String? = null,

        val partnerName: String? = null,
        val partnerPhone: String? = null,

        val atClient: Date? = null,
        val atPartner: Date? = null,

        val isSmsVerificationRequired: Boolean? = null,

        val items: List<Item>? = null,

        val vendorDistance: Int? = null,
        val clientDistance: Int? = null
    ) {

        // True when the drop-off coordinates are present and equal to the pickup coordinates
        fun orderReturnSeemsToBeRequested(): Boolean {
            // Coordinates are compared as exact strings, so "43.25" and "43.250" count as
            // different points; a null on either side gives false.
            return if (latitudeTo != null && latitudeFrom != null && latitudeTo == latitudeFrom) {
                if (longitudeTo != null && longitudeFrom != null && longitudeTo == longitudeFrom) {
                    true
                }
                else false
            }
            else false
        }

        }
