/*
 * Android service whose three lateinit dependencies are filled from App.applicationComponent in
 * onCreate; onBind returns null, so no client can bind to it.
 */
package kz.privoro.src.main.java.mad.location.manager.lib.Services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository
import kz.ixtario.ixtario_delivery.domain.user.usecases.SendLocationV2UseCase
import kz.ixtario.ixtario_delivery.presentation.whitelist.WhiteListManager

/**
 * Location service with the members its injector fills. Nothing in the app starts it.
 */
open class KalmanLocationService : Service() {

    @Inject
    lateinit var sendLocationUseCase: SendLocationV2UseCase

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var whiteListManager: WhiteListManager

    override fun onCreate() {
        super.onCreate()
        // Injection runs after super.onCreate, and reading any injected field before this line
        // throws UninitializedPropertyAccessException.
        App.applicationComponent.inject(this)
    }

    override fun onBind(intent: Intent): IBinder? = null
}
