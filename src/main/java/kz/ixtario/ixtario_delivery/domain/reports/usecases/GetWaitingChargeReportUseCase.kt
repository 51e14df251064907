/*
 * Fetches one page of the waiting-charge report from ReportsRepository for a startedAt–endedAt
 * range, as a BaseUseCase producing Paging<WaitingCharge>; setData stores the arguments and
 * createObservableObject forwards them.
 */
package kz.ixtario.ixtario_delivery.domain.reports.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.Paging
import kz.ixtario.ixtario_delivery.domain.reports.ReportsRepository
import kz.ixtario.ixtario_delivery.domain.reports.objects.WaitingCharge

class GetWaitingChargeReportUseCase @Inject constructor(
        @Named("executor_thread") executorThread: Scheduler,
        @Named("ui_thread") uiThread: Scheduler,
        private var reportsRepository: ReportsRepository) : BaseUseCase<Paging<WaitingCharge>>(executorThread, uiThread) {

    private lateinit var startedAt: String
    private lateinit var endedAt: String
    /**
     * Stays 1 if setData is never called, though the lateinit range fields still have to be set
     * first.
     */
    private var page: Int = 1

    fun setData(startedAt: String, endedAt: String, page: Int) {
        this.startedAt = startedAt
        this.endedAt = endedAt
        this.page = page
    }

    /**
     * Each call asks the repository again with the current field values.
     */
    override fun createObservableObject(): Observable<Paging<WaitingCharge>> {
        return reportsRepository.getWaitingChargeReport(startedAt, endedAt, page)
    }
}
