/*
 * Loads the user profile from the repository and reports each emitted profile to AppMetrica before
 * passing the same object on to subscribers of the BaseUseCase observable.
 */
package kz.ixtario.ixtario_delivery.domain.user.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import kz.ixtario.ixtario_delivery.AppMetrica
import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.user.UserRepository
import kz.ixtario.ixtario_delivery.domain.user.objects.Profile

class GetProfileUseCase
@Inject constructor(
    @Named("executor_thread") executorThread: Scheduler,
    @Named("ui_thread") uiThread: Scheduler,
    private val userRepository: UserRepository,
    private val appMetrica: AppMetrica
) : BaseUseCase<Profile>(executorThread, uiThread) {

    override fun createObservableObject(): Observable<Profile> =
        userRepository.getProfile()
            .map {
                // This side effect runs on every emission; if setProfile throws, map turns that
                // into an error and the stream ends without delivering the profile.
                appMetrica.setProfile(it)
                it
            }
}
