/*
 * Fetches the waiting charge report one page at a time through the use case and hands each result
 * to the attached view. The dates from setDates and the page counter shape each request. A refresh
 * resets the counter to zero. Every call then increments it and sends that page number. The next
 * field of each response sets hasMorePages, and the activity's scroll listener checks it before
 * asking for more.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.waitingCharge

import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.domain.Paging
import kz.ixtario.ixtario_delivery.domain.reports.objects.WaitingCharge
import kz.ixtario.ixtario_delivery.domain.reports.usecases.GetWaitingChargeReportUseCase

class WaitingChargePresenter @Inject constructor(
    private val getWaitingChargeReportUseCase: @JvmSuppressWildcards GetWaitingChargeReportUseCase
) : WaitingChargeContract.Presenter {

    private var view: WaitingChargeContract.View? = null
    private lateinit var startDate: String
    private lateinit var endDate: String
    /**
     * Holds the number of the last page requested; zero means nothing has been requested yet.
     */
    private var currentPage = 0
    private var hasMorePages: Boolean = true

    override fun attachView(view: WaitingChargeContract.View) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
        getWaitingChargeReportUseCase.clear()
    }

    override fun setDates(startDate: String, endDate: String) {
        this.startDate = startDate
        this.endDate = endDate
    }

    override fun getWaitingCharge(isRefreshed: Boolean) {
        if (isRefreshed) {
            currentPage = 0
            hasMorePages = true
        }
        // Once a response reports no next page, later calls that are not refreshes do nothing.
        if (!hasMorePages) {
            return
        }
        val page = ++currentPage
        getWaitingChargeReportUseCase.setData(startDate, endDate, page)
        getWaitingChargeReportUseCase.execute(object :
            DisposableObserver<Paging<WaitingCharge>>() {
            override fun onStart() {
                view?.showWaitingChargeLoader()
            }

            override fun onNext(t: Paging<WaitingCharge>) {
                // A next value of 0 means the last page has been reached.
                hasMorePages = t.next != 0
                if (t.results.isEmpty()) {
                    view?.showWaitingChargeEmpty()
                } else {
                    view?.setWaitingCharge(t.results, isRefreshed)
                }
            }

            override fun onError(e: Throwable) {
                // On failure the counter is rolled back so the same page is asked for again later.
                // For example, if page 3 fails, currentPage goes from 3 to 2. The equality check
                // stops a rollback when a refresh has already reset the counter in the meantime.
                if (currentPage == page) {
                    currentPage = page - 1
                }
                view?.hideWaitingChargeLoader()
                view?.showWaitingChargeError(e)
            }

            override fun onComplete() {
                view?.hideWaitingChargeLoader()
            }
        })
    }

    override fun hasMorePages(): Boolean {
        return hasMorePages
    }
}
