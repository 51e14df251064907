/*
 * Holds one delivered order as Gson reads it from the JSON keys in the annotations, with its
 * payments as a nested list of PaymentEntity.
 */
package kz.ixtario.ixtario_delivery.data.reports.entities

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Each field defaults to null, so an absent key leaves it null; distances and geometries stay raw
 * strings.
 */
data class DeliveredOrderEntity(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("client_order_code")
    val clientOrderCode: String? = null,

    @SerializedName("partner_name")
    val partnerName: String? = null,

    @SerializedName("vendor_distance")
    val vendorDistance: String? = null,

    @SerializedName("client_distance")
    val clientDistance: String? = null,

    @SerializedName("vendor_geometry")
    val vendorGeometry: String? = null,

    @SerializedName("client_geometry")
    val clientGeometry: String? = null,

    @SerializedName("started_at")
    val startedAt: Date? = null,

    @SerializedName("ended_at")
    val endedAt: Date? = null,

    @SerializedName("payments")
    val payments: List<PaymentEntity>? = null
)
