/*
 * Loads a courier's order balance for a date range one page at a time and hands each page to the
 * attached view. The page counter and the more-pages flag persist between calls: a refresh call
 * resets both, and each later call asks for the next page. Results reach the view only through
 * safe calls, so they are dropped while no view is attached.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.orders

import io.reactivex.observers.DisposableObserver

import java.util.Date

import javax.inject.Inject

import kz.ixtario.ixtario_delivery.domain.PagingNew
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.OrderBalance
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetOrdersBalanceUseCase
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository
import kz.ixtario.ixtario_delivery.presentation.base.extensions.format

class OrdersBalancePresenter @Inject constructor(
    private val getOrdersBalanceUseCase: GetOrdersBalanceUseCase,
    private val preferencesRepository: PreferencesRepository
) : OrdersBalanceContract.Presenter {

    /**
     * Set by attachView and cleared by detachView, so callbacks that arrive after detaching do
     * nothing.
     */
    private var view: OrdersBalanceContract.View? = null
    /**
     * Holds the page last requested, where 0 means nothing has been requested since the last
     * refresh.
     */
    private var currentPage: Int = 0
    /**
     * Cleared once the server reports the last page; only a refresh sets it again.
     */
    private var hasMorePages: Boolean = true

    /**
     * Returns early with the counter untouched if there are no more pages, no stored profile, a
     * null date or an empty formatted date.
     */
    override fun getOrdersBalance(isRefreshed: Boolean, startDateAtMillis: Long?, endDateAtMillis: Long?) {
        if (isRefreshed) {
            currentPage = 0
            hasMorePages = true
        }

        // After the last page, non-refresh calls stop here, so scrolling past the end sends no
        // request.
        if (!hasMorePages) return

        val profile = preferencesRepository.getProfile() ?: return

        if (startDateAtMillis == null || endDateAtMillis == null) return

        val startDate = Date(startDateAtMillis)
        val endDate = Date(endDateAtMillis)

        val startDateString = startDate.format("yyyy-MM-dd")
        val endDateString = endDate.format("yyyy-MM-dd")

        // This check comes before the counter moves, so an unusable date never uses up a page
        // number.
        if (startDateString.isEmpty() || endDateString.isEmpty()) return

        getOrdersBalanceUseCase.setCourierId(profile.id)
        // Pre-increment: the first request sends page 1. The counter advances before the request
        // runs, so it holds the page last requested; a failed request steps it back.
        val page = ++currentPage
        getOrdersBalanceUseCase.setPage(page)
        getOrdersBalanceUseCase.setDates(startDateString, endDateString)

        getOrdersBalanceUseCase.execute(object : DisposableObserver<PagingNew<OrderBalance>>() {
            override fun onStart() {
                view?.showProgress()
            }

            override fun onNext(pagingOrderBalance: PagingNew<OrderBalance>) {
                // With currentPage 2 and allPages 3, more pages remain; with 3 of 3, later
                // non-refresh calls stop at the check above.
                hasMorePages = pagingOrderBalance.currentPage < pagingOrderBalance.allPages

                view?.showOrdersBalance(pagingOrderBalance.result, pagingOrderBalance.days, isRefreshed)
                view?.hideProgress()
            }

            override fun onError(e: Throwable) {
                // The step back happens only if no newer request has moved the counter. If page 3
                // fails while the counter is still 3, it drops to 2 and the next call retries page
                // 3. If a refresh has meanwhile set it to 1, it is left alone.
                if (currentPage == page) currentPage = page - 1
                view?.hideProgress()
            }

            override fun onComplete() {
                view?.hideProgress()
            }
        })
    }

    /**
     * Not part of the contract; it lets a holder of this class check before asking for another
     * page.
     */
    fun hasMorePages() = hasMorePages

    override fun attachView(view: OrdersBalanceContract.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }
}
