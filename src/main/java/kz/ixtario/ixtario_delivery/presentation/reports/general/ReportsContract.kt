/*
 * Defines the two-way contract for the general reports screen: the presenter pushes date range
 * strings, loading state, report data and errors to the view, and the view forwards user actions
 * back.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.general

import kz.ixtario.ixtario_delivery.domain.reports.objects.GeneralReport
import kz.ixtario.ixtario_delivery.presentation.base.BasePresenter
import kz.ixtario.ixtario_delivery.presentation.base.BaseView

interface ReportsContract {

  interface View : BaseView<Presenter> {

    fun setReportDateRange(startedAt: String, endedAt: String)
    fun showReportLoader()
    fun hideReportLoader()
    fun setReport(generalReport: GeneralReport)
    fun showReportError(e: Throwable)
    fun navigateToDeliveredOrders(startedAt: String, endedAt: String)
    fun navigateToWaitingCharge(startedAt: String, endedAt: String)
  }

  interface Presenter : BasePresenter<View> {

    /**
     * Takes raw millisecond bounds, while every other method here carries already formatted date
     * strings.
     */
    fun setReportDateRange(startedAtMillis: Long, endedAtMillis: Long)
    fun getReport()
    fun navigateToDeliveredOrders(startedAt: String, endedAt: String)
    fun navigateToWaitingCharge(startedAt: String, endedAt: String)
  }
}
