/*
 * Fetches the general report from ReportsRepository for a startedAt–endedAt range, as a
 * BaseUseCase producing GeneralReport; unlike the paged reports, it takes no page number.
 */
package kz.ixtario.ixtario_delivery.domain.reports.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.reports.ReportsRepository
import kz.ixtario.ixtario_delivery.domain.reports.objects.GeneralReport

class GetGeneralReportUseCase @Inject constructor(
        @Named("executor_thread") executorThread: Scheduler,
        @Named("ui_thread") uiThread: Scheduler,
        private val reportsRepository: ReportsRepository) : BaseUseCase<GeneralReport>(executorThread, uiThread) {

    private lateinit var startedAt: String
    private lateinit var endedAt: String

    /**
     * Call before createObservableObject, since reading either unset lateinit field throws
     * UninitializedPropertyAccessException.
     */
    fun setData(startedAt: String, endedAt: String) {
        this.startedAt = startedAt
        this.endedAt = endedAt
    }

    /**
     * Reads the fields at call time, so the latest setData values are the ones used.
     */
    override fun createObservableObject(): Observable<GeneralReport> {
        return reportsRepository.getGeneralReport( startedAt, endedAt)
    }
}
