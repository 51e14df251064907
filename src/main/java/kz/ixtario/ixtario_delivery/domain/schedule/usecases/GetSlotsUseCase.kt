/*
 * Fetches the slots of one hub on one day from the schedule repository. setData stores both
 * values, and createObservableObject passes them to getSlots in hub-then-day order, so setData
 * must run before the stream is built.
 */
package kz.ixtario.ixtario_delivery.domain.schedule.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.schedule.ScheduleRepository
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Slot

class GetSlotsUseCase @Inject constructor(@Named(value = "executor_thread") executorThread: Scheduler,
                                          @Named(value = "ui_thread") uiThread: Scheduler,
                                          private val scheduleRepository: ScheduleRepository) : BaseUseCase<List<Slot>>(executorThread, uiThread) {

    /**
     * Reading it before setData throws UninitializedPropertyAccessException, while hubId silently
     * defaults to 0.
     */
    private lateinit var day: String
    private var hubId: Int = 0

    fun setData(hubId: Int, day: String) {
        this.hubId = hubId
        this.day = day
    }

    override fun createObservableObject(): Observable<List<Slot>> {
        return scheduleRepository.getSlots(hubId, day)
    }
}
