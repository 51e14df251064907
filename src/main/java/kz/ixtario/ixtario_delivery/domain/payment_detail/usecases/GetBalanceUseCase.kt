/*
 * Requests a courier's balance from BalanceRepository.getBalance, using the courier id stored by
 * setCourierId.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.payment_detail.BalanceRepository
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Balance

class GetBalanceUseCase @Inject constructor(
    @Named("executor_thread") executorThread: Scheduler,
    @Named("ui_thread") uiThread: Scheduler,
    private val paymentDetailRepository: BalanceRepository
) : BaseUseCase<Balance>(executorThread, uiThread) {

    /**
     * Defaults to 0. createObservableObject passes whatever value is held when it runs, so
     * setCourierId must be called before it.
     */
    private var courierId: Int = 0

    fun setCourierId(courierId: Int) {
        this.courierId = courierId
    }

    override fun createObservableObject(): Observable<Balance> {
        return paymentDetailRepository.getBalance(courierId)
    }
}
