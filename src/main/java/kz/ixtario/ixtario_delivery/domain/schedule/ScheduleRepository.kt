/*
 * Declares the schedule data source behind Observables: reading schedules, hubs and per-hub slots
 * for a day string, and selecting or cancelling slots by id, whose Unit results carry no data.
 */
package kz.ixtario.ixtario_delivery.domain.schedule

import io.reactivex.Observable

import kz.ixtario.ixtario_delivery.domain.schedule.objects.Hub
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Schedule
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Slot

interface ScheduleRepository {

    fun getSchedules(): Observable<List<Schedule>>
    fun getSlots(hubId: Int, day: String): Observable<List<Slot>>
    fun getHubs(day: String): Observable<List<Hub>>
    fun selectSlot(slotId: Int): Observable<Unit>
    fun cancelSlot(slotId: Int): Observable<Unit>

}
