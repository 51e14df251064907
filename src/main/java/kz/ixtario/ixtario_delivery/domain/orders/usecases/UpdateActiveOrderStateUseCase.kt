/*
 * Sends a new state and the current coordinates for an active order, and emits the updated
 * ActiveOrder. setData must fill all four fields before createObservableObject reads them.
 */
package kz.ixtario.ixtario_delivery.domain.orders.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.orders.OrdersRepository
import kz.ixtario.ixtario_delivery.domain.orders.objects.ActiveOrder

class UpdateActiveOrderStateUseCase @Inject constructor(
    @Named("executor_thread") executorThread: Scheduler,
    @Named("ui_thread") uiThread: Scheduler,
    private val ordersRepository: OrdersRepository
) : BaseUseCase<ActiveOrder>(executorThread, uiThread) {

    /**
     * All four are lateinit, so a run before setData throws on the first unset field.
     */
    private lateinit var id: String
    private lateinit var latitude: String
    private lateinit var longitude: String
    private lateinit var state: String


    /**
     * State comes second here and in the repository call, which does not match the order in which
     * the fields are declared.
     */
    fun setData(id: String, state: String, latitude: String, longitude: String) {
        this.id = id
        this.state = state
        this.latitude = latitude
        this.longitude = longitude
    }

    override fun createObservableObject(): Observable<ActiveOrder> {
        return ordersRepository.updateActiveOrderState(id, state, latitude, longitude)
    }
}
