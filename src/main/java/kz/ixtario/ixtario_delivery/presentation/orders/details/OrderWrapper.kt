/*
 * Holds the fourteen fields shared by active and archived orders in one Serializable object, so
 * either kind can be passed on in the same form. Every property is nullable and defaults to null,
 * so the primary constructor can be called with only some fields. The two secondary constructors
 * copy the same fields, in the same order, from an ActiveOrder or an ArchivedOrder.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.details

import java.io.Serializable
import kz.ixtario.ixtario_delivery.domain.orders.objects.ActiveOrder
import kz.ixtario.ixtario_delivery.domain.orders.objects.ArchivedOrder

class OrderWrapper(
    val id: Int? = null,
    val vendorAddressComment: String? = null,
    val deliveryAddressComment: String? = null,
    val latitudeFrom: String? = null,
    val longitudeFrom: String? = null,
    val latitudeTo: String? = null,
    val longitudeTo: String? = null,
    val state: String? = null,
    val addressFrom: String? = null,
    val addressTo: String? = null,
    val clientName: String? = null,
    val clientPhone: String? = null,
    val partnerName: String? = null,
    val partnerPhone: String? = null
) : Serializable {

    /**
     * The arguments are positional, so their order must match the primary constructor's parameter
     * list. Swapping two String fields, such as latitudeFrom and longitudeFrom, would still
     * compile but would store the wrong values.
     */
    constructor(activeOrder: ActiveOrder) : this(
        activeOrder.id,
        activeOrder.vendorAddressComment,
        activeOrder.deliveryAddressComment,
        activeOrder.latitudeFrom,
        activeOrder.longitudeFrom,
        activeOrder.latitudeTo,
        activeOrder.longitudeTo,
        activeOrder.state,
        activeOrder.addressFrom,
        activeOrder.addressTo,
        activeOrder.clientName,
        activeOrder.clientPhone,
        activeOrder.partnerName,
        activeOrder.partnerPhone
    )

    constructor(archivedOrder: ArchivedOrder) : this(
        archivedOrder.id,
        archivedOrder.vendorAddressComment,
        archivedOrder.deliveryAddressComment,
        archivedOrder.latitudeFrom,
        archivedOrder.longitudeFrom,
        archivedOrder.latitudeTo,
        archivedOrder.longitudeTo,
        archivedOrder.state,
        archivedOrder.addressFrom,
        archivedOrder.addressTo,
        archivedOrder.clientName,
        archivedOrder.clientPhone,
        archivedOrder.partnerName,
        archivedOrder.partnerPhone
    )

}
