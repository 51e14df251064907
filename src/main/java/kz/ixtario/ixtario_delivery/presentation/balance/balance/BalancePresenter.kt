/*
 * Loads a courier's balance figures for the balance screen and forwards each result to the
 * attached view. Every request first reads the stored profile and stops silently when there is
 * none. Range requests also convert their millisecond bounds into date strings and stop when
 * either string is empty. Each use case is configured through setters and then executed with an
 * observer whose onNext calls one view method. The view is held between attachView and detachView,
 * and results that arrive while no view is attached are dropped by the null-safe calls.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.balance

import io.reactivex.observers.DisposableObserver
import java.util.Date
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.domain.PagingNew
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.AdditionalPayments
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.AdditionalPaymentsType
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Balance
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.BalancePeriod
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.OrderBalance
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Penalties
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Referral
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetAdditionalPaymentsUseCase
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetBalancePeriodUseCase
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetBalanceReferralUseCase
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetBalanceUseCase
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetOrdersBalanceUseCase
import kz.ixtario.ixtario_delivery.domain.payment_detail.usecases.GetPenaltiesUseCase
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository
import kz.ixtario.ixtario_delivery.presentation.base.extensions.format

class BalancePresenter @Inject constructor(
    private val getBalanceUseCase: GetBalanceUseCase,
    private val getOrdersBalanceUseCase: GetOrdersBalanceUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val referralUseCase: GetBalanceReferralUseCase,
    private val getAdditionalPaymentsUseCase: GetAdditionalPaymentsUseCase,
    private val getPenaltiesUseCase: GetPenaltiesUseCase,
    private val getBalancePeriodUseCase: GetBalancePeriodUseCase
) : BalanceContract.Presenter {

    /**
     * Null before attachView and after detachView. Callbacks read it when a result is delivered,
     * not when the request is made, so a view attached later still receives an earlier request's
     * result.
     */
    private var view: BalanceContract.View? = null

    override fun getBalance() {
        // Without a stored profile there is no courier id, so no request is made and the view gets
        // nothing.
        val profile = preferencesRepository.getProfile()
        if (profile != null) {
            // The courier id is passed through a setter, so it has to be set before execute is
            // called.
            getBalanceUseCase.setCourierId(profile.id)
            getBalanceUseCase.execute(object : DisposableObserver<Balance>() {
                override fun onComplete() {

                }

                override fun onNext(balance: Balance) {
                    view?.showBalance(balance)
                }

                // Failures are only printed; the view is not told, so it keeps whatever it showed
                // before.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

            })
        }
    }

    /**
     * Uses the same profile guard as getBalance; the referral needs only the courier id and no
     * date range.
     */
    override fun getReferral() {
        val profile = preferencesRepository.getProfile()
        if (profile != null) {
            referralUseCase.setCourierId(profile.id)
            referralUseCase.execute(object : DisposableObserver<Referral>() {
                override fun onComplete() {

                }

                override fun onNext(referral: Referral) {
                    view?.showReferral(referral)
                }

                override fun onError(e: Throwable) {

                }

            })
        }
    }

    override fun getOrdersBalanceTotal(startDateAtMillis: Long, endDateAtMillis: Long) {
        val profile = preferencesRepository.getProfile()
        if (profile != null) {
            // Both bounds are epoch milliseconds and are formatted with the yyyy-MM-dd pattern for
            // the request.
            val startDate = Date(startDateAtMillis)
            val endDate = Date(endDateAtMillis)

            val startDateStr = startDate.format("yyyy-MM-dd")
            val endDateStr = endDate.format("yyyy-MM-dd")

            // Skips the request when formatting yields an empty string for either bound.
            if (startDateStr.isNotEmpty() && endDateStr.isNotEmpty()) {
                getOrdersBalanceUseCase.setCourierId(profile.id)
                // Only the first page is requested, and the view receives that single page inside
                // the PagingNew wrapper.
                getOrdersBalanceUseCase.setPage(page = 1)
                getOrdersBalanceUseCase.setDates(startDateStr, endDateStr)
                getOrdersBalanceUseCase.execute(object : DisposableObserver<PagingNew<OrderBalance>>() {
                    override fun onComplete() {

                    }

                    override fun onNext(data: PagingNew<OrderBalance>) {
                        view?.showOrdersBalanceTotal(data)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                })
            }
        }
    }

    /**
     * Shares getAdditionalPaymentsUseCase with getRefundAmountTotal; the type set below is what
     * selects additional payments rather than refund details.
     */
    override fun getAdditionalPaymentsTotal(startDateAtMillis: Long, endDateAtMillis: Long) {
        val profile = preferencesRepository.getProfile()
        if (profile != null) {
            val startDate = Date(startDateAtMillis)
            val endDate = Date(endDateAtMillis)

            val startDateStr = startDate.format("yyyy-MM-dd")
            val endDateStr = endDate.format("yyyy-MM-dd")

            if (startDateStr.isNotEmpty() && endDateStr.isNotEmpty()) {
                // All four setters run on every call because the shared instance may still hold
                // the RefundDetails type and dates from a previous getRefundAmountTotal call.
                getAdditionalPaymentsUseCase.setCourierId(profile.id)
                getAdditionalPaymentsUseCase.setPage(page = 1)
                getAdditionalPaymentsUseCase.setDates(startDateStr, endDateStr)
                getAdditionalPaymentsUseCase.setType(AdditionalPaymentsType.AdditionalPayments)
                getAdditionalPaymentsUseCase.execute(object : DisposableObserver<PagingNew<AdditionalPayments>>() {
                    override fun onComplete() {

                    }

                    override fun onNext(data: PagingNew<AdditionalPayments>) {
                        view?.showAdditionalPaymentsTotal(data)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
            }
        }
    }

    /**
     * Follows the same steps as getOrdersBalanceTotal with the penalties use case: profile guard,
     * yyyy-MM-dd bounds, empty-string check and first page only.
     */
    override fun getPenaltiesTotal(startDateAtMillis: Long, endDateAtMillis: Long) {
        val profile = preferencesRepository.getProfile()
        if (profile != null) {
            val startDate = Date(startDateAtMillis)
            val endDate = Date(endDateAtMillis)

            val startDateStr = startDate.format("yyyy-MM-dd")
            val endDateStr = endDate.format("yyyy-MM-dd")

            if (startDateStr.isNotEmpty() && endDateStr.isNotEmpty()) {
                getPenaltiesUseCase.setCourierId(profile.id)
                getPenaltiesUseCase.setPage(page = 1)
                getPenaltiesUseCase.setDates(startDateStr, endDateStr)
                getPenaltiesUseCase.execute(object : DisposableObserver<PagingNew<Penalties>>() {
                    override fun onComplete() {

                    }

                    override fun onNext(data: PagingNew<Penalties>) {
                        view?.showPenaltiesTotal(data)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                })
            }
        }
    }

    /**
     * Uses the same use case instance as getAdditionalPaymentsTotal. Only the RefundDetails type
     * differs, and the result goes to showRefundAmountTotal instead.
     */
    override fun getRefundAmountTotal(startDateAtMillis: Long, endDateAtMillis: Long) {
        val profile = preferencesRepository.getProfile()
        if (profile != null) {
            val startDate = Date(startDateAtMillis)
            val endDate = Date(endDateAtMillis)

            val startDateStr = startDate.format("yyyy-MM-dd")
            val endDateStr = endDate.format("yyyy-MM-dd")

            if (startDateStr.isNotEmpty() && endDateStr.isNotEmpty()) {
                getAdditionalPaymentsUseCase.setCourierId(profile.id)
                getAdditionalPaymentsUseCase.setPage(page = 1)
                getAdditionalPaymentsUseCase.setDates(startDateStr, endDateStr)
                getAdditionalPaymentsUseCase.setType(AdditionalPaymentsType.RefundDetails)
                getAdditionalPaymentsUseCase.execute(object : DisposableObserver<PagingNew<AdditionalPayments>>() {
                    override fun onComplete() {

                    }

                    override fun onNext(data: PagingNew<AdditionalPayments>) {
                        view?.showRefundAmountTotal(data)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
            }
        }
    }

    /**
     * Unlike the paged requests, this sets no page; the use case gets only the courier and the two
     * dates.
     */
    override fun getBalancePeriod(startDateAtMillis: Long, endDateAtMillis: Long) {
        val profile = preferencesRepository.getProfile()
        if (profile != null) {
            val startDate = Date(startDateAtMillis)
            val endDate = Date(endDateAtMillis)

            val startDateStr = startDate.format("yyyy-MM-dd")
            val endDateStr = endDate.format("yyyy-MM-dd")

            // Short day-month labels for display are computed here, before the request, and
            // captured by the observer below.
            val startDatePeriod = startDate.format("dd MMM")
            val endDatePeriod = endDate.format("dd MMM")

            if (startDateStr.isNotEmpty() && endDateStr.isNotEmpty()) {
                getBalancePeriodUseCase.setCourierId(profile.id)
                getBalancePeriodUseCase.setDates(startDateStr, endDateStr)
                getBalancePeriodUseCase.execute(object : DisposableObserver<BalancePeriod>() {
                    override fun onComplete() {

                    }

                    override fun onNext(data: BalancePeriod) {
                        // The labels are sent just before the data, so the shown range changes
                        // only when a result arrives; on error the old labels stay.
                        view?.setPeriodTime(startDatePeriod, endDatePeriod)
                        view?.showBalancePeriod(data)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                })
            }
        }
    }

    /**
     * Stores the view that all later callbacks write to; a second call replaces the first view.
     */
    override fun attachView(view: BalanceContract.View) {
        this.view = view
    }

    /**
     * Only the reference is cleared. Results still in flight reach their observers and are dropped
     * by the null-safe view calls.
     */
    override fun detachView() {
        view = null
    }
}
