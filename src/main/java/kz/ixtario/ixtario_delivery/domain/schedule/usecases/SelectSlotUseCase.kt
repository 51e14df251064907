/*
 * Selects a slot by id through the schedule repository: the caller stores the id with setData, and
 * the stream built by createObservableObject then calls selectSlot with that id, so setData must
 * come before subscribing.
 */
package kz.ixtario.ixtario_delivery.domain.schedule.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.schedule.ScheduleRepository

class SelectSlotUseCase @Inject constructor(@Named(value = "executor_thread") executorThread: Scheduler,
                                            @Named(value = "ui_thread") uiThread: Scheduler,
                                            private val scheduleRepository: ScheduleRepository) : BaseUseCase<Unit>(executorThread, uiThread) {
    /**
     * Stays 0 until setData runs.
     */
    private var slotId: Int = 0
    fun setData(slotId: Int) {
        this.slotId = slotId
    }

    override fun createObservableObject(): Observable<Unit> {
        return scheduleRepository.selectSlot(slotId)
    }
}
