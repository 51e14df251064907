/*
 * Loads refund details page by page for a date range and pushes each page to the attached view. A
 * caller attaches a view, then calls getRefundDetails with isRefreshed true to start over or false
 * to fetch the next page. The page counter and the more-pages flag persist between calls.
 * detachView stops any further view updates from requests still running.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.refund_details

import io.reactivex.observers.DisposableObserver

import java.util.Date

import javax.inject.Inject

import kz.ixtario.ixtario_delivery.domain.PagingNew
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.AdditionalPayments
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.AdditionalPaymentsType
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetAdditionalPaymentsUseCase
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository
import kz.ixtario.ixtario_delivery.presentation.base.extensions.format

class RefundDetailsPresenter @Inject constructor(
    private val getAdditionalPaymentsUseCase: GetAdditionalPaymentsUseCase,
    private val preferencesRepository: PreferencesRepository
) : RefundDetailsContract.Presenter {

    private var view: RefundDetailsContract.View? = null

    /**
     * This paging state is shared by calls and observer callbacks: currentPage is the last page
     * requested, and hasMorePages is cleared once the server reports the final page.
     */
    private var hasMorePages = true
    private var currentPage = 0

    override fun hasMorePages() = hasMorePages

    override fun getRefundDetails(
        isRefreshed: Boolean,
        startDateAtMillis: Long?,
        endDateAtMillis: Long?
    ) {

        if (isRefreshed) {
            currentPage = 0
            hasMorePages = true
        }

        // Once the last page has arrived, calls without a refresh do nothing until the next
        // refresh.
        if (!hasMorePages) return

        val profile = preferencesRepository.getProfile()

        // With no stored profile or a missing date, nothing is requested and the counter stays
        // unchanged.
        if (profile != null && startDateAtMillis != null && endDateAtMillis != null) {

            val startDate = Date(startDateAtMillis)
            val endDate = Date(endDateAtMillis)

            val firstDate = startDate.format("yyyy-MM-dd")
            val secondDate = endDate.format("yyyy-MM-dd")

            if (firstDate.isNotEmpty() && secondDate.isNotEmpty()) {

                getAdditionalPaymentsUseCase.setDates(firstDate, secondDate)
                getAdditionalPaymentsUseCase.setCourierId(profile.id)
                // The pre-increment makes the first request after a reset ask for page 1, and page
                // keeps this request's number for the error handler.
                val page = ++currentPage
                getAdditionalPaymentsUseCase.setPage(page)
                getAdditionalPaymentsUseCase.setType(AdditionalPaymentsType.RefundDetails)
                getAdditionalPaymentsUseCase.execute(object : DisposableObserver<PagingNew<AdditionalPayments>>() {

                    override fun onStart() {
                        view?.showProgress()
                    }

                    override fun onNext(pagingNew: PagingNew<AdditionalPayments>) {
                        // For example, currentPage 3 with allPages 3 clears the flag, while 2 of 3
                        // keeps it.
                        hasMorePages = pagingNew.currentPage < pagingNew.allPages
                        view?.showRefundDetails(pagingNew.result, pagingNew.days, isRefreshed)
                        view?.hideProgress()
                    }

                    override fun onError(e: Throwable) {
                        // Rolls the counter back so a retry asks for the same page, but only if no
                        // later request has advanced it in the meantime.
                        if (currentPage == page) currentPage = page - 1
                        view?.hideProgress()
                    }

                    override fun onComplete() {
                        view?.hideProgress()
                    }
                })
            }
        }
    }

    override fun attachView(view: RefundDetailsContract.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }
}
