/*
 * Holds an order's timing, courier, addresses, coordinates, amounts and contacts as nullable
 * fields that all default to null, with coordinates and money kept as strings. The single method
 * inspects only the four coordinate strings.
 */
package kz.ixtario.ixtario_delivery.domain.orders.objects

import java.util.Date

data class ArchivedOrder(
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
    val isSmsVerificationRequired: Boolean? = null
) {
    /**
     * Returns true only when both coordinate pairs are present and the destination pair matches
     * the origin pair, so the drop-off point is the pickup point.
     */
    fun orderReturnSeemsToBeRequested(): Boolean {
        // Matching is exact text equality, so "43.25" and "43.250" differ, and any null coordinate
        // gives false.
        return latitudeTo != null &&
                latitudeFrom != null &&
                latitudeTo == latitudeFrom &&
                longitudeTo != null &&
                longitudeFrom != null &&
                longitudeTo == longitudeFrom
    }
}
