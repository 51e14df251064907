/*
 * Loads the details of one order. setData stores the id, and createObservableObject later hands it
 * to the repository, so the two calls must come in that order.
 */
package kz.ixtario.ixtario_delivery.domain.orders.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.orders.OrdersRepository
import kz.ixtario.ixtario_delivery.domain.orders.objects.OrderDetails

class GetOrderDetailsUseCase @Inject constructor(
    @Named("executor_thread") executorThread: Scheduler,
    @Named("ui_thread") uiThread: Scheduler,
    private val ordersRepository: OrdersRepository
) : BaseUseCase<OrderDetails>(executorThread, uiThread) {

    /**
     * Being lateinit, reading it before setData throws UninitializedPropertyAccessException.
     */
    private lateinit var orderId: String

    fun setData(orderId: String) {
        this.orderId = orderId
    }

    /**
     * Each build uses whatever id was set last.
     */
    override fun createObservableObject(): Observable<OrderDetails> {
        return ordersRepository.getOrderDetails(orderId)
    }
}
