/*
 * Loads a courier's additional payments for a date range one page at a time and passes each page
 * to the attached view. currentPage and hasMorePages persist across calls: a refresh resets them,
 * and each accepted call requests the page after the last one. A successful response sets
 * hasMorePages from the server's paging data. A failed response moves the counter back. Call
 * attachView first so progress and results reach a screen; after detachView, callbacks still run
 * but show nothing.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.additional_payment

import io.reactivex.observers.DisposableObserver

import java.util.Date

import javax.inject.Inject

import kz.ixtario.ixtario_delivery.domain.PagingNew
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.AdditionalPayments
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.AdditionalPaymentsType
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetAdditionalPaymentsUseCase
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository
import kz.ixtario.ixtario_delivery.presentation.base.extensions.format

class AdditionalPaymentPresenter @Inject constructor(
    private val getAdditionalPaymentsUseCase: GetAdditionalPaymentsUseCase,
    private val preferencesRepository: PreferencesRepository
) : AdditionalPaymentContract.Presenter {

    /**
     * Nullable so that responses arriving after detachView change only the paging state.
     */
    private var view: AdditionalPaymentContract.View? = null

    /**
     * Last page requested; 0 means none yet, so the next request asks for page 1.
     */
    private var currentPage: Int = 0
    private var hasMorePages: Boolean = true

    /**
     * Reports the flag left by the latest successful response, or the reset value after a refresh.
     */
    fun hasMorePages(): Boolean = hasMorePages

    override fun getAdditionalPayments(
        isRefreshed: Boolean,
        startDateAtMillis: Long?,
        endDateAtMillis: Long?
    ) {
        // The reset happens before the hasMorePages check, so a refresh gets past it even after
        // the last page arrived.
        if (isRefreshed) {
            currentPage = 0
            hasMorePages = true
        }

        if (!hasMorePages) return

        // A missing profile, a null date or an empty formatted date ends the call quietly: no
        // progress is shown and the counter does not move.
        val profile = preferencesRepository.getProfile() ?: return

        if (startDateAtMillis == null || endDateAtMillis == null) return

        val startDate = Date(startDateAtMillis)
        val endDate = Date(endDateAtMillis)

        val dateFormat = "yyyy-MM-dd"

        val startDateString = startDate.format(dateFormat)
        val endDateString = endDate.format(dateFormat)

        if (startDateString.isEmpty() || endDateString.isEmpty()) return

        // The use case is configured through setters and then executed, so every parameter is set
        // again on each call.
        getAdditionalPaymentsUseCase.setCourierId(profile.id)
        // Pre-increment: after a refresh currentPage goes 0 → 1. If this request later fails, the
        // counter is stepped back so the same page is requested again.
        val page = ++currentPage
        getAdditionalPaymentsUseCase.setPage(page)
        getAdditionalPaymentsUseCase.setDates(startDateString, endDateString)
        getAdditionalPaymentsUseCase.setType(AdditionalPaymentsType.AdditionalPayments)
        getAdditionalPaymentsUseCase.execute(object :
            DisposableObserver<PagingNew<AdditionalPayments>>() {
            override fun onStart() {
                view?.showProgress()
            }

            override fun onNext(pagingAdditionalPayments: PagingNew<AdditionalPayments>) {
                // Paging continues while the reported page is before allPages, e.g. page 2 of
                // 3 keeps it true.
                hasMorePages = pagingAdditionalPayments.currentPage < pagingAdditionalPayments.allPages
                // isRefreshed comes from this call, so the view learns whether this page answers a
                // refresh.
                view?.showAdditionalPayments(pagingAdditionalPayments.result, pagingAdditionalPayments.days, isRefreshed)
                view?.hideProgress()
            }

            override fun onError(e: Throwable) {
                // Steps back only if no later call has moved the counter since. If page 3 fails
                // while currentPage is still 3, it becomes 2; if a newer call already made it 4,
                // it stays 4.
                if (currentPage == page) currentPage = page - 1
                view?.hideProgress()
            }

            override fun onComplete() {
                view?.hideProgress()
            }
        })
    }

    override fun attachView(view: AdditionalPaymentContract.View) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }
}
