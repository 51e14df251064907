/*
 * Fetches one page of archived orders. The caller stores the page number with setData, and
 * createObservableObject then passes it to the repository.
 */
package kz.ixtario.ixtario_delivery.domain.orders.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.Paging
import kz.ixtario.ixtario_delivery.domain.orders.OrdersRepository
import kz.ixtario.ixtario_delivery.domain.orders.objects.ArchivedOrder

class GetArchivedOrdersUseCase @Inject constructor(
    @Named("executor_thread") executorThread: Scheduler,
    @Named("ui_thread") uiThread: Scheduler,
    private val ordersRepository: OrdersRepository
) : BaseUseCase<Paging<ArchivedOrder>>(executorThread, uiThread) {

    /**
     * Defaults to 0, so an observable built without a setData call asks for page 0.
     */
    private var page: Int = 0

    /**
     * The page stays on this instance, so later runs reuse it until setData is called again.
     */
    fun setData(page: Int) {
        this.page = page
    }

    override fun createObservableObject(): Observable<Paging<ArchivedOrder>> {
        return ordersRepository.getArchivedOrders(page)
    }
}
