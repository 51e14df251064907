/*
 * Requests the balance details of one order from BalanceRepository.getOrderDetailBalance, keyed by
 * the order id stored through setOrderId.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.payment_detail.BalanceRepository
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.OrderDetailBalance

class GetOrderDetailUseCase @Inject constructor(
    @Named("executor_thread") executorThread: Scheduler,
    @Named("ui_thread") uiThread: Scheduler,
    private val paymentDetailRepository: BalanceRepository
) : BaseUseCase<OrderDetailBalance>(executorThread, uiThread) {

    /**
     * Defaults to 0 and is read only when createObservableObject runs, so setOrderId must be
     * called before the observable is built.
     */
    private var orderId: Int = 0

    fun setOrderId(orderId: Int) {
        this.orderId = orderId
    }

    override fun createObservableObject(): Observable<OrderDetailBalance> {
        return paymentDetailRepository.getOrderDetailBalance(orderId)
    }
}
