/*
 * Fetches the hubs for one day from the schedule repository. setData stores the day string, which
 * createObservableObject passes to getHubs, and the two named schedulers are only handed to
 * BaseUseCase.
 */
package kz.ixtario.ixtario_delivery.domain.schedule.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.schedule.ScheduleRepository
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Hub

class GetHubsUseCase @Inject constructor(@Named(value = "executor_thread") executorThread: Scheduler,
                                         @Named(value = "ui_thread") uiThread: Scheduler,
                                         private val scheduleRepository: ScheduleRepository) : BaseUseCase<List<Hub>>(executorThread, uiThread) {

    /**
     * Reading it before setData throws UninitializedPropertyAccessException, so the stream cannot
     * be built without a day.
     */
    private lateinit var day: String

    fun setData(day: String) {
        this.day = day
    }

    override fun createObservableObject(): Observable<List<Hub>> {
        return scheduleRepository.getHubs(day)
    }
}
