/*
 * Checks an SMS code for an order and phone number through the orders repository. setData stores
 * the inputs, and the Observable carries no data.
 */
package kz.ixtario.ixtario_delivery.domain.orders.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.orders.OrdersRepository

class VerifySmsCodeUseCase @Inject constructor(
    @Named("executor_thread") executorThread: Scheduler,
    @Named("ui_thread") uiThread: Scheduler,
    private val rocketRepository: OrdersRepository
) : BaseUseCase<Unit>(executorThread, uiThread) {

    private lateinit var phoneNumber: String
    private lateinit var smsCode: String
    /**
     * Unlike the lateinit strings, this defaults to 0, so an unset id is passed on without error.
     */
    private var orderId = 0

    fun setData(orderId: Int, phoneNumber: String, smsCode: String) {
        this.orderId = orderId
        this.phoneNumber = phoneNumber
        this.smsCode = smsCode
    }

    /**
     * Emits Unit, so callers only learn whether the check completed or failed.
     */
    override fun createObservableObject(): Observable<Unit> {
        return rocketRepository.verifySMSCode(orderId, phoneNumber, smsCode)
    }
}
