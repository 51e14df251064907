/*
 * Holds one archived delivery order as read from JSON by Gson, with each property bound to a
 * snake_case key through @SerializedName. The courier and delivery service map to their own nested
 * entity types, while hub arrives as a plain integer rather than an object.
 */
package kz.ixtario.ixtario_delivery.data.orders.entities

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor that Gson can
 * use, and any key absent from the JSON stays null. Coordinates, money amounts and state are kept
 * as strings, so callers must parse them and handle null or malformed text themselves. For
 * example, a response without total_price yields totalPrice == null.
 */
data class ArchivedOrderEntity(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("will_be_ready_at")
    val willBeReadyAt: Date? = null,
    @SerializedName("courier")
    val courier: CourierEntity? = null,
    @SerializedName("created_at")
    val createdAt: Date? = null,
    @SerializedName("started_at")
    val startedAt: Date? = null,
    @SerializedName("ended_at")
    val endedAt: Date? = null,
    @SerializedName("vendor_address_comment")
    val vendorAddressComment: String? = null,
    @SerializedName("delivery_address_comment")
    val deliveryAddressComment: String? = null,
    @SerializedName("latitude_from")
    val latitudeFrom: String? = null,
    @SerializedName("longitude_from")
    val longitudeFrom: String? = null,
    @SerializedName("latitude_to")
    val latitudeTo: String? = null,
    @SerializedName("longitude_to")
    val longitudeTo: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("hub")
    val hub: Int? = null,
    @SerializedName("delivery_service")
    val deliveryService: DeliveryServiceEntity? = null,
    @SerializedName("address_from")
    val addressFrom: String? = null,
    @SerializedName("address_to")
    val addressTo: String? = null,
    @SerializedName("amount_from_client")
    val amountFromClient: String? = null,
    @SerializedName("amount_to_partner")
    val amountToPartner: String? = null,
    @SerializedName("total_price")
    val totalPrice: String? = null,
    @SerializedName("payment_type")
    val paymentType: String? = null,
    @SerializedName("client_order_code")
    val clientOrderCode: String? = null,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("client_name")
    val clientName: String? = null,
    @SerializedName("client_phone")
    val clientPhone: String? = null,
    @SerializedName("partner_name")
    val partnerName: String? = null,
    @SerializedName("partner_phone")
    val partnerPhone: String? = null,
    @SerializedName("at_client")
    val atClient: Date? = null,
    @SerializedName("at_partner")
    val atPartner: Date? = null,
    @SerializedName("is_sms_verification_required")
    val isSmsVerificationRequired: Boolean? = null
)
