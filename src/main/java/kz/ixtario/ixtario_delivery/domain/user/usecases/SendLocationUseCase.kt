/*
 * Sends one location report to the repository and emits the State it returns. Callers store the
 * reading with setData before the observable is created, because createObservableObject reads the
 * fields then. Without setData, the defaults are sent: zero coordinates, zero charge and GPS true.
 */
package kz.ixtario.ixtario_delivery.domain.user.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.user.UserRepository
import kz.ixtario.ixtario_delivery.domain.user.objects.State

class SendLocationUseCase
@Inject
constructor(
    @Named("executor_thread") executorThread: Scheduler,
    @Named("ui_thread") uiThread: Scheduler,
    private val userRepository: UserRepository
) : BaseUseCase<State>(executorThread, uiThread) {

    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var batteryCharge: Int = 0
    private var isGps: Boolean = true

    // Each call overwrites all four fields, so one instance holds only the latest reading.
    fun setData(latitude: Double, longitude: Double, batteryCharge: Int, isGps: Boolean) {
        this.latitude = latitude
        this.longitude = longitude
        this.batteryCharge = batteryCharge
        this.isGps = isGps
    }

    // The values are passed when the observable is built, so a later setData does not change a
    // report that was already created.
    override fun createObservableObject(): Observable<State> =
        userRepository.sendLocation(latitude, longitude, batteryCharge, isGps)
}
