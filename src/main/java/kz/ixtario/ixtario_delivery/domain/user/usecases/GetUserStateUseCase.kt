/*
 * Exposes the repository's user state query as a BaseUseCase that takes no input and keeps no
 * state of its own.
 */
package kz.ixtario.ixtario_delivery.domain.user.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.user.UserRepository
import kz.ixtario.ixtario_delivery.domain.user.objects.State

class GetUserStateUseCase
@Inject
constructor(
    @Named("executor_thread") executorThread: Scheduler,
    @Named("ui_thread") uiThread: Scheduler,
    private val userRepository: UserRepository
) : BaseUseCase<State>(executorThread, uiThread) {

    // Each call returns whatever observable the repository builds; no result is cached here.
    override fun createObservableObject(): Observable<State> = userRepository.getState()
}
