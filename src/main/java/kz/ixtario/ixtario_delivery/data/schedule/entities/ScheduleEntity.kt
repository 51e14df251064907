/*
 * One hub's schedule for a day. Its slots are read from the "schedules" key, and every field may
 * be null.
 */
package kz.ixtario.ixtario_delivery.data.schedule.entities

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ScheduleEntity(
    @SerializedName("day")
    val day: Date? = null,
    @SerializedName("hub_id")
    val hubId: Int? = null,
    @SerializedName("hub_title")
    val hubTitle: String? = null,
    @SerializedName("schedules")
    val slots: List<SlotEntity>? = null
)
