/*
 * Returns the coordinates interval for one fixed app id from the repository as a BaseUseCase
 * observable, with the executor and UI schedulers injected by name and passed to the base class.
 */
package kz.ixtario.ixtario_delivery.domain.user.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.user.UserRepository
import kz.ixtario.ixtario_delivery.domain.user.objects.CoordinatesInterval

class GetCoordinatesIntervalUseCase
@Inject
constructor(
    @Named("executor_thread") executorThread: Scheduler,
    @Named("ui_thread") uiThread: Scheduler,
    private val userRepository: UserRepository
) : BaseUseCase<CoordinatesInterval>(executorThread, uiThread) {

    companion object {
        /**
         * Every request from this use case sends this same constant, so the caller cannot pick
         * another id.
         */
        const val CLIENT_APP_ID: Int = 10
    }

    override fun createObservableObject(): Observable<CoordinatesInterval> =
        userRepository.getCoordinatesInterval(CLIENT_APP_ID)
}
