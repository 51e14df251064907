/*
 * Exposes the repository's active-orders stream as a use case: the executor and UI schedulers go
 * to BaseUseCase, and createObservableObject supplies the repository Observable.
 */
package kz.ixtario.ixtario_delivery.domain.orders.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.orders.OrdersRepository
import kz.ixtario.ixtario_delivery.domain.orders.objects.ActiveOrder

class GetActiveOrdersUseCase @Inject constructor(
    @Named("executor_thread") executorThread: Scheduler,
    @Named("ui_thread") uiThread: Scheduler,
    private val ordersRepository: OrdersRepository
) : BaseUseCase<List<ActiveOrder>>(executorThread, uiThread) {

    /**
     * It takes no input, so no setData call has to come before it.
     */
    override fun createObservableObject(): Observable<List<ActiveOrder>> {
        return ordersRepository.getActiveOrders()
    }
}
