/*
 * Sends a location report that also carries the courier id taken from the stored profile. setData
 * stores the reading and looks up the id in PreferencesRepository. createObservableObject then
 * passes all five values to sendLocationV2, so setData must run first or the zero defaults are
 * sent.
 */
package kz.ixtario.ixtario_delivery.domain.user.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository
import kz.ixtario.ixtario_delivery.domain.user.UserRepository
import kz.ixtario.ixtario_delivery.domain.user.objects.State

class SendLocationV2UseCase
@Inject
constructor(
    @Named("executor_thread") executorThread: Scheduler,
    @Named("ui_thread") uiThread: Scheduler,
    private val userRepository: UserRepository,
    private val preferencesRepository: PreferencesRepository
) : BaseUseCase<State>(executorThread, uiThread) {

    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var batteryCharge: Int = 0
    private var isGps: Boolean = true
    // Zero is both the default and the value used when no profile is stored.
    private var courierId: Int = 0

    fun setData(latitude: Double, longitude: Double, batteryCharge: Int, isGps: Boolean) {
        this.latitude = latitude
        this.longitude = longitude
        this.batteryCharge = batteryCharge
        this.isGps = isGps
        // The id is read once per setData call, so a profile saved later is only seen on the next
        // setData; a missing profile gives 0.
        this.courierId = preferencesRepository.getProfile()?.id ?: 0
    }

    override fun createObservableObject(): Observable<State> =
        userRepository.sendLocationV2(latitude, longitude, batteryCharge, isGps, courierId)

}
