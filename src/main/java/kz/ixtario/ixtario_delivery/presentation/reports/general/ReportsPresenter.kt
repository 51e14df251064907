/*
 * Loads the general report for a stored or default period and drives the attached view through
 * loading, data and error states. The range chosen in the picker is persisted in preferences as
 * milliseconds, and each load reads it back, formats it as day strings, shows it, and passes it to
 * the use case before executing.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.general

import io.reactivex.observers.DisposableObserver

import java.util.Date

import javax.inject.Inject

import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository
import kz.ixtario.ixtario_delivery.domain.reports.objects.GeneralReport
import kz.ixtario.ixtario_delivery.domain.reports.usecases.GetGeneralReportUseCase
import kz.ixtario.ixtario_delivery.presentation.base.extensions.format

class ReportsPresenter @Inject constructor(
  private val getGeneralReportUseCase: GetGeneralReportUseCase,
  private val preferencesRepository: PreferencesRepository,
) : ReportsContract.Presenter {

  private var view: ReportsContract.View? = null

  override fun attachView(view: ReportsContract.View) {
    this.view = view
    // Every attach starts a fresh load, so recreating the fragment's view refetches the report.
    getReport()
  }

  override fun detachView() {
    // The view is dropped first, so any late observer callback hits the null-safe calls and
    // changes nothing.
    view = null
    getGeneralReportUseCase.clear()
  }

  override fun setReportDateRange(startedAtMillis: Long, endedAtMillis: Long) {
    preferencesRepository.setLastReportPeriod(startedAtMillis to endedAtMillis)
  }

  override fun getReport() {
    val (startedAt, endedAt) = getLastReportPeriodOrDefault()
    view?.setReportDateRange(startedAt, endedAt)
    // setData must come before execute so the request uses the range just shown.
    getGeneralReportUseCase.setData(startedAt, endedAt)
    getGeneralReportUseCase.execute(
      object : DisposableObserver<GeneralReport>() {
        override fun onStart() {
          view?.showReportLoader()
        }

        override fun onNext(t: GeneralReport) {
          view?.setReport(t)
        }

        override fun onError(e: Throwable) {
          // Rx never calls onComplete after onError, so the loader has to be hidden here as well.
          view?.hideReportLoader()
          view?.showReportError(e)
        }

        override fun onComplete() {
          view?.hideReportLoader()
        }
      }
    )
  }

  private fun getLastReportPeriodOrDefault(): Pair<String, String> {
    var lastReportPeriod = preferencesRepository.getLastReportPeriod()
    if (lastReportPeriod == null) {
      val endedAt = System.currentTimeMillis()
      // Default period covers the last 31 days
      val startedAt = System.currentTimeMillis() - 2678400000L
      lastReportPeriod = startedAt to endedAt
    }
    val (startedAt, endedAt) = lastReportPeriod
    // Only the date part survives this format, so the time of day in the stored milliseconds never
    // reaches the view or the use case.
    return Date(startedAt).format("yyyy-MM-dd") to Date(endedAt).format("yyyy-MM-dd")
  }

  override fun navigateToDeliveredOrders(startedAt: String, endedAt: String) {
    view?.navigateToDeliveredOrders(startedAt, endedAt)
  }

  override fun navigateToWaitingCharge(startedAt: String, endedAt: String) {
    view?.navigateToWaitingCharge(startedAt, endedAt)
  }
}
