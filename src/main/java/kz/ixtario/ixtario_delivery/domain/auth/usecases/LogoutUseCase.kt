/*
 * Logs out by clearing stored preferences and the AppMetrica profile, then emits a single Unit
 * through BaseUseCase's schedulers.
 */
package kz.ixtario.ixtario_delivery.domain.auth.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import kz.ixtario.ixtario_delivery.AppMetrica
import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository

class LogoutUseCase  @Inject constructor(
    @Named(value = "executor_thread")
    executorThread: Scheduler,
    @Named(value = "ui_thread") uiThread: Scheduler,
    private val preferencesRepository: PreferencesRepository,
    private val appMetrica: AppMetrica
) : BaseUseCase<Unit>(executorThread, uiThread) {

    override fun createObservableObject(): Observable<Unit> {
        // Runs as soon as the Observable is built, not on subscription, so preferences are cleared
        // even if nothing subscribes.
        preferencesRepository.clearAll()

        // clearProfile sits inside map, so it runs only when subscribed, after the preferences
        // clear.
        return Observable.just(Unit).map {
            appMetrica.clearProfile()
            Unit
        }
    }
}
