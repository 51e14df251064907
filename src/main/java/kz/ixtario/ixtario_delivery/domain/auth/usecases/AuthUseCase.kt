/*
 * Logs in through AuthRepository.auth, wrapping the resulting Token stream in BaseUseCase with the
 * named executor and UI schedulers.
 */
package kz.ixtario.ixtario_delivery.domain.auth.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.auth.AuthRepository
import kz.ixtario.ixtario_delivery.domain.auth.objects.Token

class AuthUseCase @Inject constructor(
    @Named(value = "executor_thread")
    executorThread: Scheduler,
    @Named(value = "ui_thread") uiThread: Scheduler,
    private val authRepository: AuthRepository
) : BaseUseCase<Token>(executorThread, uiThread) {

    private lateinit var username: String
    private lateinit var password: String

    /**
     * Must be called before createObservableObject runs, since reading the lateinit username or
     * password before it is set throws UninitializedPropertyAccessException.
     */
    fun setData(username: String, password: String) {
        this.username = username
        this.password = password
    }

    override fun createObservableObject(): Observable<Token> {
        return authRepository.auth(username, password)
    }
}
