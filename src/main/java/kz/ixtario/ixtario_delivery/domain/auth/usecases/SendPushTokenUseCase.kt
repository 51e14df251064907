/*
 * Sends a device push token through AuthRepository.sendPushToken, emitting Unit on the schedulers
 * passed to BaseUseCase.
 */
package kz.ixtario.ixtario_delivery.domain.auth.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.auth.AuthRepository

class SendPushTokenUseCase @Inject constructor(
    @Named(value = "executor_thread")
    executorThread: Scheduler,
    @Named(value = "ui_thread") uiThread: Scheduler,
    private val authRepository: AuthRepository
) : BaseUseCase<Unit>(executorThread, uiThread) {

    private lateinit var pushToken: String

    /**
     * Must be called before createObservableObject runs, since reading the lateinit pushToken
     * before it is set throws UninitializedPropertyAccessException.
     */
    fun setData(pushToken: String) {
        this.pushToken = pushToken
    }

    override fun createObservableObject(): Observable<Unit> {
        return authRepository.sendPushToken(pushToken)
    }
}
