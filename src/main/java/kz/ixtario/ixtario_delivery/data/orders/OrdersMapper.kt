/*
 * Converts network entities into domain objects, copying fields by position into each domain
 * constructor. Nested parts are converted through private helpers: courier, delivery service and
 * items, and each item's additions and modifications. An absent nested value stays null through
 * ?.let and ?.map instead of raising an error. Along the way, phone numbers get a plus prefix and
 * distance strings are rounded to whole numbers. The class holds no state, so the single injected
 * instance serves all callers.
 */
package kz.ixtario.ixtario_delivery.data.orders

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt
import kz.ixtario.ixtario_delivery.data.PagingEntity
import kz.ixtario.ixtario_delivery.data.orders.entities.ActiveOrderEntity
import kz.ixtario.ixtario_delivery.data.orders.entities.AdditionEntity
import kz.ixtario.ixtario_delivery.data.orders.entities.ArchivedOrderEntity
import kz.ixtario.ixtario_delivery.data.orders.entities.CourierEntity
import kz.ixtario.ixtario_delivery.data.orders.entities.DeliveryServiceEntity
import kz.ixtario.ixtario_delivery.data.orders.entities.ItemEntity
import kz.ixtario.ixtario_delivery.data.orders.entities.ModificationEntity
import kz.ixtario.ixtario_delivery.data.orders.entities.OrderDetailsEntity
import kz.ixtario.ixtario_delivery.domain.Paging
import kz.ixtario.ixtario_delivery.domain.orders.objects.ActiveOrder
import kz.ixtario.ixtario_delivery.domain.orders.objects.Addition
import kz.ixtario.ixtario_delivery.domain.orders.objects.ArchivedOrder
import kz.ixtario.ixtario_delivery.domain.orders.objects.Courier
import kz.ixtario.ixtario_delivery.domain.orders.objects.DeliveryService
import kz.ixtario.ixtario_delivery.domain.orders.objects.Item
import kz.ixtario.ixtario_delivery.domain.orders.objects.Modification
import kz.ixtario.ixtario_delivery.domain.orders.objects.OrderDetails

@Singleton
class OrdersMapper @Inject constructor() {
    /**
     * Only a number starting with "7" gets a "+" prefix: "77011234567" becomes "+77011234567".
     * Numbers starting with "+", "8" or any other character are returned unchanged.
     */
    private fun mapPhone(phone: String?): String? {
        return when {
            phone == null -> null
            phone.startsWith("7") -> "+$phone"
            else -> phone
        }
    }

    /**
     * Parses the string and rounds ties upward, so "12.5" becomes 13 and "12.4" becomes 12. A null
     * or non-numeric string yields null. A string that parses to NaN makes roundToInt throw, and
     * values beyond the Int range clamp to its limits.
     */
    private fun mapDistance(distance: String?): Int? {
        return distance?.toDoubleOrNull()?.roundToInt()
    }

    /**
     * The courier phone is copied as is and is not normalised through mapPhone.
     */
    private fun mapCourier(courierEntity: CourierEntity): Courier {
        return Courier(courierEntity.id, courierEntity.title, courierEntity.phone)
    }

    private fun mapDeliveryService(deliveryServiceEntity: DeliveryServiceEntity): DeliveryService {
        return DeliveryService(deliveryServiceEntity.id, deliveryServiceEntity.title)
    }

    /**
     * Keeps input order and any duplicate ids; OrdersDataRepository removes duplicates and sorts
     * afterwards.
     */
    fun mapActiveOrders(activeOrdersEntity: List<ActiveOrderEntity>) = activeOrdersEntity.map { mapActiveOrder(it) }

    /**
     * Arguments are positional and must follow ActiveOrder's constructor order. Swapping two
     * fields of the same type, such as the latitudes or the two addresses, would still compile.
     * The client and partner phones are normalised, items are converted, and the two distance
     * strings become rounded Ints.
     */
    fun mapActiveOrder(activeOrderEntity: ActiveOrderEntity): ActiveOrder {
        return ActiveOrder(
            activeOrderEntity.id,
            activeOrderEntity.willBeReadyAt,
            activeOrderEntity.courier?.let { mapCourier(it) },
            activeOrderEntity.createdAt,
            activeOrderEntity.startedAt,
            activeOrderEntity.endedAt,
            activeOrderEntity.vendorAddressComment,
            activeOrderEntity.deliveryAddressComment,
            activeOrderEntity.latitudeFrom,
            activeOrderEntity.longitudeFrom,
            activeOrderEntity.latitudeTo,
            activeOrderEntity.longitudeTo,
            activeOrderEntity.state,
            activeOrderEntity.hub,
            activeOrderEntity.deliveryService?.let { mapDeliveryService(it) },
            activeOrderEntity.addressFrom,
            activeOrderEntity.addressTo,
            activeOrderEntity.amountFromClient,
            activeOrderEntity.amountToPartner,
            activeOrderEntity.totalPrice,
            activeOrderEntity.paymentType,
            activeOrderEntity.clientOrderCode,
            activeOrderEntity.comment,
            activeOrderEntity.clientName,
            mapPhone(activeOrderEntity.clientPhone),
            activeOrderEntity.partnerName,
            mapPhone(activeOrderEntity.partnerPhone),
            activeOrderEntity.atClient,
            activeOrderEntity.atPartner,
            activeOrderEntity.isSmsVerificationRequired,
            activeOrderEntity.items?.map { mapItem(it) },
            mapDistance(activeOrderEntity.vendorDistance),
            mapDistance(activeOrderEntity.clientDistance)
        )
    }

    /**
     * A missing results list becomes an empty list, so callers can always iterate it. A missing
     * count becomes 0 and the page links pass through as received.
     */
    fun mapArchivedOrders(pagingEntity: PagingEntity<ArchivedOrderEntity>): Paging<ArchivedOrder> {
        return Paging(
            pagingEntity.countValue,
            pagingEntity.nextPage,
            pagingEntity.previousPage,
            pagingEntity.results?.map { mapArchivedOrder(it) } ?: emptyList()
        )
    }


    /**
     * Mirrors mapActiveOrder field for field, except that ArchivedOrder receives no items and no
     * distances.
     */
    private fun mapArchivedOrder(archivedOrderEntity: ArchivedOrderEntity): ArchivedOrder {
        return ArchivedOrder(
            archivedOrderEntity.id,
            archivedOrderEntity.willBeReadyAt,
            archivedOrderEntity.courier?.let { mapCourier(it) },
            archivedOrderEntity.createdAt,
            archivedOrderEntity.startedAt,
            archivedOrderEntity.endedAt,
            archivedOrderEntity.vendorAddressComment,
            archivedOrderEntity.deliveryAddressComment,
            archivedOrderEntity.latitudeFrom,
            archivedOrderEntity.longitudeFrom,
            archivedOrderEntity.latitudeTo,
            archivedOrderEntity.longitudeTo,
            archivedOrderEntity.state,
            archivedOrderEntity.hub,
            archivedOrderEntity.deliveryService?.let { mapDeliveryService(it) },
            archivedOrderEntity.addressFrom,
            archivedOrderEntity.addressTo,
            archivedOrderEntity.amountFromClient,
            archivedOrderEntity.amountToPartner,
            archivedOrderEntity.totalPrice,
            archivedOrderEntity.paymentType,
            archivedOrderEntity.clientOrderCode,
            archivedOrderEntity.comment,
            archivedOrderEntity.clientName,
            mapPhone(archivedOrderEntity.clientPhone),
            archivedOrderEntity.partnerName,
            mapPhone(archivedOrderEntity.partnerPhone),
            archivedOrderEntity.atClient,
            archivedOrderEntity.atPartner,
            archivedOrderEntity.isSmsVerificationRequired
        )
    }

    /**
     * Unlike the archived results list, a null items list stays null here rather than becoming
     * empty.
     */
    fun mapOrderDetails(orderDetailsEntity: OrderDetailsEntity): OrderDetails {
        return OrderDetails(
            orderDetailsEntity.id,
            orderDetailsEntity.comment,
            orderDetailsEntity.totalPrice,
            orderDetailsEntity.isPaid,
            orderDetailsEntity.changeFrom,
            orderDetailsEntity.deliveryCost,
            orderDetailsEntity.paymentType,
            orderDetailsEntity.items?.map { mapItem(it) }
        )
    }

    /**
     * Null additions or modifications stay null, so consumers must tell a missing list apart from
     * an empty one.
     */
    private fun mapItem(itemEntity: ItemEntity): Item {
        return Item(
            itemEntity.count,
            itemEntity.price,
            itemEntity.totalPrice,
            itemEntity.title,
            itemEntity.additions?.map { mapAddition(it) },
            itemEntity.modifications?.map { mapModification(it) }
        )
    }

    private fun mapAddition(additionEntity: AdditionEntity): Addition {
        return Addition(
            additionEntity.price,
            additionEntity.title
        )
    }

    /**
     * Copies count, price and title by position; like mapAddition, it applies no normalisation.
     */
    private fun mapModification(modificationEntity: ModificationEntity) = Modification(
        modificationEntity.count,
        modificationEntity.price,
        modificationEntity.title
    )


}
