/*
 * Keeps the base service's location tracking running at an interval that can change while the
 * service is alive. On creation it injects its fields, listens on the local broadcast bus for an
 * interval broadcast, and asks the server once through the interval use case. Either source saves
 * the new value in preferences and restarts tracking. locationInterval answers with that saved
 * value. onDestroy unregisters the receiver and drops the pending request before the base teardown
 * runs.
 */
package kz.ixtario.ixtario_delivery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.domain.user.objects.CoordinatesInterval
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetCoordinatesIntervalUseCase

/**
 * The location service that MainActivity starts: AppLocationNewService's job, at the interval the
 * server gives (stored in preferences, 30 s until one arrives).
 */
class AppLocationService : AppLocationNewService() {

    @Inject
    lateinit var getCoordinatesIntervalUseCase: GetCoordinatesIntervalUseCase

    private val coordinatesIntervalBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == AppConstants.BROADCAST_COORDINATES_INTERVAL) {
                // If the broadcast has no extra, the current saved interval is used, so tracking
                // still restarts but at the same rate.
                updateInterval(intent.getLongExtra(AppConstants.BROADCAST_COORDINATES_INTERVAL_EXTRA, locationInterval()))
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        App.applicationComponent.inject(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(
            coordinatesIntervalBroadcastReceiver,
            IntentFilter(AppConstants.BROADCAST_COORDINATES_INTERVAL)
        )
        // Server errors are ignored, so the saved interval stays as it was. For example, a
        // mandatory value of 45 becomes 45000 ms.
        getCoordinatesIntervalUseCase.execute(object : DisposableObserver<CoordinatesInterval>() {
            override fun onNext(t: CoordinatesInterval) {
                // mandatory is in seconds, as in ActiveOrdersPresenter.
                updateInterval(t.mandatory.toLong() * 1000)
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(coordinatesIntervalBroadcastReceiver)
        // Disposes the request if it is still running, so no onNext reaches a destroyed service.
        getCoordinatesIntervalUseCase.clear()
        super.onDestroy()
    }

    override fun locationInterval(): Long = preferencesRepository.getCoordinatesInterval()

    /**
     * The value is saved before the restart, so locationInterval already returns it when tracking
     * starts again.
     */
    private fun updateInterval(interval: Long) {
        preferencesRepository.setCoordinatesInterval(interval)
        stopLocationTracking()
        startLocationTracking()
    }
}
