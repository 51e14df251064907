/*
 * Loads the schedule list from the schedule repository with no input. createObservableObject
 * returns getSchedules directly, and the executor and UI schedulers injected by name are only
 * handed to BaseUseCase.
 */
package kz.ixtario.ixtario_delivery.domain.schedule.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.schedule.ScheduleRepository
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Schedule

class GetSchedulesUseCase @Inject constructor(@Named(value = "executor_thread") executorThread: Scheduler,
                                              @Named(value = "ui_thread") uiThread: Scheduler,
                                              private val scheduleRepository: ScheduleRepository) : BaseUseCase<List<Schedule>>(executorThread, uiThread) {

    /**
     * There is no setData step, so every call builds the stream from the repository with the same
     * arguments.
     */
    override fun createObservableObject(): Observable<List<Schedule>> {
        return scheduleRepository.getSchedules()
    }
}
