/*
 * Pages through the delivered-orders report for a date range and hands each page to an attached
 * view. The view exists only between attachView and detachView and may be null, so every callback
 * reaches it through a safe call. setDates must run before getDeliveredOrders, which reads both
 * dates. currentPage and hasMorePages carry the paging position from one call to the next.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import kz.ixtario.ixtario_delivery.domain.Paging
import kz.ixtario.ixtario_delivery.domain.reports.objects.DeliveredOrder
import kz.ixtario.ixtario_delivery.domain.reports.usecases.GetDeliveredOrdersReportUseCase

class DeliveredOrdersPresenter @Inject constructor(
        private val getDeliveredOrdersReportUseCase: GetDeliveredOrdersReportUseCase
) : DeliveredOrdersContract.Presenter {

    /**
     * Reading either date before setDates throws UninitializedPropertyAccessException.
     */
    private lateinit var startDate: String
    private lateinit var endDate: String
    private var hasMorePages = true
    private var currentPage = 0

    private var view: DeliveredOrdersContract.View? = null

    override fun attachView(view: DeliveredOrdersContract.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
        getDeliveredOrdersReportUseCase.clear()
    }

    override fun setDates(startDate: String, endDate: String) {
        this.startDate = startDate
        this.endDate = endDate
    }

    override fun getDeliveredOrders(isRefreshed: Boolean) {
        if (isRefreshed) {
            currentPage = 0
            hasMorePages = true
        }

        if (!hasMorePages) return

        // The page is claimed before the request starts, so a second call made while one is still
        // running asks for the following page.
        val page = ++currentPage
        getDeliveredOrdersReportUseCase.setData(startDate, endDate, page)
        getDeliveredOrdersReportUseCase.execute(object : DisposableObserver<Paging<DeliveredOrder>>() {
            override fun onStart() {
                view?.showDeliveredOrdersLoader()
            }

            override fun onNext(paging: Paging<DeliveredOrder>) {
                // A next value of 0 marks the last page. After that, calls return early until a
                // refresh resets the flag.
                hasMorePages = paging.next != 0
                if (paging.results.isEmpty()) {
                    view?.showDeliveredOrdersEmpty()
                } else {
                    view?.setDeliveredOrders(paging.results, isRefreshed)
                }
            }

            override fun onError(e: Throwable) {
                // Rolls back only if no later call has claimed a page since. For example, if page
                // 2 fails, currentPage returns to 1 and the next call asks for page 2 again.
                if (currentPage == page) currentPage = page - 1
                // The loader is hidden here as well, because onComplete does not follow an error.
                view?.hideDeliveredOrdersLoader()
                view?.showDeliveredOrdersError(e)
            }

            override fun onComplete() {
                view?.hideDeliveredOrdersLoader()
            }
        })
    }

    override fun hasMorePages() = hasMorePages
}
