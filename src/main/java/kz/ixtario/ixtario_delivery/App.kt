/*
 * Sets up process-wide state when the application starts: it builds the Dagger component that
 * other classes inject from, loads Firebase Remote Config, initializes Yandex MapKit and installs
 * a global RxJava error handler. The companion holds the application instance and the component as
 * lateinit singletons, so reading them before attachBaseContext and onCreate have run throws
 * UninitializedPropertyAccessException.
 */
package kz.ixtario.ixtario_delivery

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.multidex.MultiDex
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.yandex.mapkit.MapKitFactory
import io.reactivex.plugins.RxJavaPlugins
import kz.ixtario.ixtario_delivery.di.component.ApplicationComponent
import kz.ixtario.ixtario_delivery.di.component.DaggerApplicationComponent
import kz.ixtario.ixtario_delivery.di.module.ApplicationModule
import kz.ixtario.ixtario_delivery.di.module.NetworkModule
import kz.ixtario.ixtario_delivery.di.module.PresenterModule
import kz.ixtario.ixtario_delivery.di.module.RepositoryModule
import kz.ixtario.ixtario_delivery.presentation.start.StartActivity

class App : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        // Assigned here rather than in onCreate so the static reference exists from the earliest
        // application callback.
        app = this
    }

    override fun onCreate() {
        super.onCreate()
        // Must run first, because the other startup steps and any service created later inject
        // through App.applicationComponent.
        initializeApplicationComponent()
        initializeFirebaseRemoteConfigs()
        initializeYandexMapKit()
        initializeRxErrorHandler()
    }

    private fun initializeApplicationComponent() {
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(ApplicationModule(this))
                .networkModule(NetworkModule())
                .repositoryModule(RepositoryModule())
                .presenterModule(PresenterModule())
                .build()

        applicationComponent.inject(this)
    }

    private fun initializeFirebaseRemoteConfigs() {
        val remoteConfig = Firebase.remoteConfig
        // In-app defaults from the XML resource apply until a fetched config is activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.setConfigSettingsAsync(
                remoteConfigSettings {
                    // 3600 seconds means a fetch made within one hour of the last successful one
                    // is served from cache.
                    minimumFetchIntervalInSeconds = 3600
                    fetchTimeoutInSeconds = 60
                }
        )
        // The returned task is not awaited, so startup continues while values are still being
        // fetched.
        remoteConfig.fetchAndActivate()
    }

    private fun initializeYandexMapKit() {
        MapKitFactory.setApiKey("YOUR_YANDEX_MAPKIT_API_KEY")
        MapKitFactory.initialize(this)
    }

    private fun initializeRxErrorHandler() {
        // Errors that RxJava cannot deliver to a subscriber are printed instead of reaching the
        // default handler, which would crash the process.
        RxJavaPlugins.setErrorHandler { e -> e.printStackTrace() }
    }

    companion object {
        lateinit var app: App

        lateinit var applicationComponent: ApplicationComponent

        fun restartApp() {
            val intent = Intent(app, StartActivity::class.java)
            // NEW_TASK is needed when starting from the application context, and CLEAR_TASK drops
            // every existing activity so the app starts over from StartActivity.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            app.startActivity(intent)
        }
    }
}
