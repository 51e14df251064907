/*
 * Declares the report queries as RxJava Observables: one summary report and two paged lists. Each
 * query is bounded by start and end strings.
 */
package kz.ixtario.ixtario_delivery.domain.reports

import io.reactivex.Observable
import kz.ixtario.ixtario_delivery.domain.Paging
import kz.ixtario.ixtario_delivery.domain.reports.objects.DeliveredOrder
import kz.ixtario.ixtario_delivery.domain.reports.objects.GeneralReport
import kz.ixtario.ixtario_delivery.domain.reports.objects.WaitingCharge

interface ReportsRepository {

    fun getGeneralReport(startedAt: String, endedAt: String): Observable<GeneralReport>

    /**
     * page picks which Paging slice is emitted for the same period.
     */
    fun getDeliveredOrdersReport(startedAt: String, endedAt: String, page: Int): Observable<Paging<DeliveredOrder>>

    fun getWaitingChargeReport(startedAt: String, endedAt: String, page: Int): Observable<Paging<WaitingCharge>>
}
