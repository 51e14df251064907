/*
 * Requests a courier's balance for a date range from BalanceRepository.getBalancePeriod, using the
 * courier id and dates stored by the setters.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.payment_detail.BalanceRepository
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.BalancePeriod

class GetBalancePeriodUseCase @Inject constructor(
    @Named("executor_thread") executorThread: Scheduler,
    @Named("ui_thread") uiThread: Scheduler,
    private val paymentDetailRepository: BalanceRepository
) : BaseUseCase<BalancePeriod>(executorThread, uiThread) {

    /**
     * Defaults to 0 when setCourierId is never called.
     */
    private var courierId: Int = 0
    /**
     * Both dates are uninitialized until setDates runs, so calling createObservableObject first
     * throws UninitializedPropertyAccessException. They are public and can also be assigned
     * directly.
     */
    lateinit var startDate: String
    lateinit var endDate: String

    fun setCourierId(courierId: Int) {
        this.courierId = courierId
    }

    fun setDates(startDate: String, endDate: String) {
        this.startDate = startDate
        this.endDate = endDate
    }

    override fun createObservableObject(): Observable<BalancePeriod> {
        return paymentDetailRepository.getBalancePeriod(courierId, startDate, endDate)
    }
}
