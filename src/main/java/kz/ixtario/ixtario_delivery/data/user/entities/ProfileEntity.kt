/*
 * Gson model of a profile: a required integer id, plus a nullable name, phone, state and nested
 * DeliveryService.
 */
package kz.ixtario.ixtario_delivery.data.user.entities

import com.google.gson.annotations.SerializedName

import kz.ixtario.ixtario_delivery.domain.orders.objects.DeliveryService

data class ProfileEntity(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val name: String?,

    @SerializedName("phone")
    val phone: String?,

    @SerializedName("state")
    val state: String?,

    @SerializedName("delivery_service")
    val deliveryService: DeliveryService?
)
