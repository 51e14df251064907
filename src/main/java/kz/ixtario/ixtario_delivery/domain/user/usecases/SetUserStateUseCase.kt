/*
 * Asks the repository to set a user's state and emits the State it returns. setData has to run
 * before the observable is built: state is lateinit, and reading it unset throws
 * UninitializedPropertyAccessException.
 */
package kz.ixtario.ixtario_delivery.domain.user.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.user.UserRepository
import kz.ixtario.ixtario_delivery.domain.user.objects.State

class SetUserStateUseCase
@Inject
constructor(
    @Named("executor_thread") executorThread: Scheduler,
    @Named("ui_thread") uiThread: Scheduler,
    private val userRepository: UserRepository
) : BaseUseCase<State>(executorThread, uiThread) {

    private var userId: Int = 0
    private lateinit var state: String

    fun setData(userId: Int, state: String) {
        this.userId = userId
        this.state = state
    }

    // Both fields are read here; if state was never set, the exception is thrown before the
    // repository is called.
    override fun createObservableObject(): Observable<State> =
        userRepository.setState(userId, state)
}
