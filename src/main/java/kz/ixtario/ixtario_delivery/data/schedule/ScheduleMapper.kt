/*
 * Turns the API entity lists into domain objects, one element at a time, keeping list order and
 * length. Schedules reuse the slot mapping for their nested slots. Hubs differ because their
 * geometry comes as JSON text, and that text is parsed here with Gson into polygon entities. Only
 * the coordinates are kept from that parse.
 */
package kz.ixtario.ixtario_delivery.data.schedule

import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import kz.ixtario.ixtario_delivery.data.schedule.entities.GeoPolygonCenterEntity
import kz.ixtario.ixtario_delivery.data.schedule.entities.GeoPolygonEntity
import kz.ixtario.ixtario_delivery.data.schedule.entities.HubEntity
import kz.ixtario.ixtario_delivery.data.schedule.entities.ScheduleEntity
import kz.ixtario.ixtario_delivery.data.schedule.entities.SlotEntity
import kz.ixtario.ixtario_delivery.domain.schedule.objects.GeoPolygon
import kz.ixtario.ixtario_delivery.domain.schedule.objects.GeoPolygonCenter
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Hub
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Schedule
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Slot

@Singleton
class ScheduleMapper @Inject constructor() {

    fun mapSchedules(scheduleEntities: List<ScheduleEntity>): List<Schedule> =
        scheduleEntities.map { mapSchedule(it) }

    /**
     * A null slot list stays null instead of becoming an empty list.
     */
    private fun mapSchedule(scheduleEntity: ScheduleEntity): Schedule {
        return Schedule(
            day = scheduleEntity.day,
            hubId = scheduleEntity.hubId,
            hubTitle = scheduleEntity.hubTitle,
            slots = scheduleEntity.slots?.map { mapSlot(it) }
        )
    }

    fun mapHubs(hubEntities: List<HubEntity>): List<Hub> =
        hubEntities.map { mapHub(it) }

    /**
     * A GeoPolygon and a GeoPolygonCenter are always built. When the JSON text is missing, they
     * wrap null coordinates instead of being null themselves.
     */
    private fun mapHub(hubEntity: HubEntity): Hub {
        return Hub(
            id = hubEntity.id,
            title = hubEntity.title,
            available = hubEntity.available,
            geoPolygon = GeoPolygon(hubEntity.geoPolygon?.let {
                mapPolygon(
                    it
                ).coordinates
            }),
            geoPolygonCenter = GeoPolygonCenter(hubEntity.geoPolygonCenter?.let {
                mapPolygonCenter(
                    it
                ).coordinates
            })
        )
    }

    fun mapSlots(slotEntities: List<SlotEntity>): List<Slot> =
        slotEntities.map { mapSlot(it) }

    /**
     * Copies each field across unchanged, including nulls. Nested schedule slots and top-level
     * slots both map through here.
     */
    private fun mapSlot(slotEntity: SlotEntity): Slot {
        return Slot(
            id = slotEntity.id,
            startedAt = slotEntity.startedAt,
            endedAt = slotEntity.endedAt,
            state = slotEntity.state,
            hubId = slotEntity.hubId,
            hubTitle = slotEntity.hubTitle,
            registeredCouriers = slotEntity.registeredCouriers
        )
    }

    /**
     * Creates a new Gson for each call. Malformed JSON makes Gson throw, and that error escapes
     * the mapping of the whole hub list.
     */
    private fun mapPolygon(json: String) =
        Gson().fromJson(json, GeoPolygonEntity::class.java)

    private fun mapPolygonCenter(json: String) =
        Gson().fromJson(json, GeoPolygonCenterEntity::class.java)
}
