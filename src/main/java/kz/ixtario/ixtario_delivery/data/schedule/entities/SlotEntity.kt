/*
 * Gson-mapped record of one schedule slot. Every JSON key feeds a nullable property that defaults
 * to null, so a key missing from the payload leaves its field null instead of breaking parsing.
 */
package kz.ixtario.ixtario_delivery.data.schedule.entities

import com.google.gson.annotations.SerializedName

import java.util.Date

data class SlotEntity (
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("started_at")
    val startedAt: Date? = null,
    @SerializedName("ended_at")
    val endedAt: Date? = null,
    @SerializedName("slot_state")
    val state: String? = null,
    @SerializedName("hub")
    val hubId: Int? = null,
    @SerializedName("hub_title")
    val hubTitle: String? = null,
    @SerializedName("registered_couriers")
    val registeredCouriers: Int? = null
)
