/*
 * Wraps each schedule call on Api so that callers get domain objects or an error. Every method
 * maps each response the Api stream emits: a response counts as good only when it is successful
 * and has a non-null body. A good response goes to ScheduleMapper, or becomes Unit for the slot
 * actions. Any other response is thrown as ApiResponseException, which the reactive stream passes
 * to subscribers as an error.
 */
package kz.ixtario.ixtario_delivery.data.schedule

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kz.ixtario.ixtario_delivery.data.api.Api
import kz.ixtario.ixtario_delivery.data.api.exceptions.ApiResponseException
import kz.ixtario.ixtario_delivery.domain.schedule.ScheduleRepository
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Hub
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Schedule
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Slot

@Singleton
class ScheduleDataRepository @Inject constructor(
    private val api: Api,
    private val scheduleMapper: ScheduleMapper
) : ScheduleRepository {

    /**
     * Throwing inside map ends the stream with that error. The non-null check in the condition is
     * what lets the !! on the next line pass.
     */
    override fun getSchedules() = api.getSchedules().map {
        when (it.isSuccessful && it.body() != null) {
            true -> scheduleMapper.mapSchedules(it.body()!!)
            false -> throw ApiResponseException(it)
        }
    }

    override fun getHubs(day: String) = api.getHubs(day).map {
        when (it.isSuccessful && it.body() != null) {
            true -> scheduleMapper.mapHubs(it.body()!!)
            false -> throw ApiResponseException(it)
        }
    }

    override fun getSlots(hubId: Int, day: String) = api.getSlots(hubId, day).map {
        when (it.isSuccessful && it.body() != null) {
            true -> scheduleMapper.mapSlots(it.body()!!)
            false -> throw ApiResponseException(it)
        }
    }

    /**
     * The body is thrown away, but it must still be present, so a successful empty response is
     * treated as an error.
     */
    override fun selectSlot(slotId: Int) = api.selectSlot(slotId).map {
        when (it.isSuccessful && it.body() != null) {
            true -> Unit
            false -> throw ApiResponseException(it)
        }
    }

    /**
     * Uses the same rule as selectSlot: it needs a successful, non-null response and emits Unit.
     */
    override fun cancelSlot(slotId: Int) = api.cancelSlot(slotId).map {
        when (it.isSuccessful && it.body() != null) {
            true -> Unit
            false -> throw ApiResponseException(it)
        }
    }
}
