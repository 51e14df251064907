/*
 * Requests a courier's paged order balances, optionally limited to a date range, from
 * BalanceRepository.getOrdersBalance. The setters store the courier, page and dates in fields that
 * createObservableObject reads when it builds the call, so they must be set beforehand. Calling
 * setPage again and rebuilding the observable requests the next page with the other fields
 * unchanged.
 */
package kz.ixtario.ixtario_delivery.domain.payment_detail.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler

import javax.inject.Inject
import javax.inject.Named

import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.PagingNew
import kz.ixtario.ixtario_delivery.domain.payment_detail.BalanceRepository
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.OrderBalance

class GetOrdersBalanceUseCase @Inject constructor(
    @Named("executor_thread") executorThread: Scheduler,
    @Named("ui_thread") uiThread: Scheduler,
    private val paymentDetailRepository: BalanceRepository
) : BaseUseCase<PagingNew<OrderBalance>>(executorThread, uiThread) {

    private var courierId: Int = 0
    private var page: Int = 0
    /**
     * Both dates stay null until setDates is called, and while unset they are passed to the
     * repository as null.
     */
    private var startDate: String? = null
    private var endDate: String? = null

    fun setCourierId(courierId: Int) {
        this.courierId = courierId
    }

    fun setPage(page: Int) {
        this.page = page
    }

    fun setDates(startDate: String, endDate: String) {
        this.startDate = startDate
        this.endDate = endDate
    }

    override fun createObservableObject(): Observable<PagingNew<OrderBalance>> {
        return paymentDetailRepository.getOrdersBalance(courierId, page, startDate, endDate)
    }
}
