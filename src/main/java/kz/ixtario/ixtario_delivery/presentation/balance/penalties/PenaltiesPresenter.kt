/*
 * Loads a courier's penalties for a date range one page at a time and pushes each page to the
 * attached view. A call with isRefreshed true starts over and a call with false appends the next
 * page. currentPage and hasMorePages carry paging state between calls. Results arriving while no
 * view is attached are dropped.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.penalties

import io.reactivex.observers.DisposableObserver
import java.util.Date
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.domain.PagingNew
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Penalties
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetPenaltiesUseCase
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository
import kz.ixtario.ixtario_delivery.presentation.base.extensions.format

class PenaltiesPresenter @Inject constructor(
    private val getPenaltiesUseCase: GetPenaltiesUseCase,
    private val preferencesRepository: PreferencesRepository
) : PenaltiesContract.Presenter {

    private var view: PenaltiesContract.View? = null

    /**
     * Set from each response; once false, non-refresh calls return early until a refresh resets
     * it.
     */
    private var hasMorePages = true
    /**
     * Last page requested; it is incremented before the request is sent, so 0 means nothing has
     * been requested yet.
     */
    private var currentPage = 0

    fun hasMorePages() = hasMorePages

    override fun getPenalties(isRefreshed: Boolean, startDateAtMillis: Long?, endDateAtMillis: Long?) {
        if (isRefreshed) {
            currentPage = 0
            hasMorePages = true
        }
        if (!hasMorePages) return

        val profile = preferencesRepository.getProfile() ?: return
        // No request is made without a profile or without both range ends, but a refresh has
        // already reset paging state by this point.
        if (startDateAtMillis == null || endDateAtMillis == null) {
            return
        }
        val startDate = Date(startDateAtMillis)
        val endDate = Date(endDateAtMillis)
        val fromDate = startDate.format("yyyy-MM-dd")
        val toDate = endDate.format("yyyy-MM-dd")
        if (fromDate.isNotEmpty() && toDate.isNotEmpty()) {
            getPenaltiesUseCase.setCourierId(profile.id)
            // Pre-increment: after a refresh the first request asks for page 1.
            val page = ++currentPage
            getPenaltiesUseCase.setPage(page)
            getPenaltiesUseCase.setDates(fromDate, toDate)
            getPenaltiesUseCase.execute(object : DisposableObserver<PagingNew<Penalties>>() {
                override fun onStart() {
                    view?.showProgress()
                }

                override fun onNext(t: PagingNew<Penalties>) {
                    // For example, page 2 of 2 gives false, so later non-refresh calls stop at the
                    // early return.
                    hasMorePages = t.currentPage < t.allPages
                    view?.showPenalties(t.result, t.days, isRefreshed)
                    view?.hideProgress()
                }

                override fun onError(e: Throwable) {
                    // Undo the increment so the same page is retried, but only if no newer request
                    // has moved currentPage meanwhile.
                    if (currentPage == page) currentPage = page - 1
                    view?.hideProgress()
                }

                override fun onComplete() {
                    view?.hideProgress()
                }
            })
        }
    }

    override fun attachView(view: PenaltiesContract.View) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }
}
