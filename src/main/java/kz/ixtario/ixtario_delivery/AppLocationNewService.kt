/*
 * Runs a foreground service that requests fused location updates and posts each usable fix to the
 * server with the battery level. onCreate injects the dependencies, enters the foreground through
 * createNotification and then registers a LocationCallback. Each result is filtered, sent through
 * SendLocationV2UseCase, and, on success, saved to preferences and rebroadcast locally.
 * Availability changes rebuild the notification and broadcast the GPS state. onDestroy unregisters
 * the callback, and START_STICKY together with an alarm set in onTaskRemoved bring the service
 * back after it is killed or swiped away.
 */
package kz.ixtario.ixtario_delivery

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import io.reactivex.observers.DisposableObserver
import java.util.ArrayList
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository
import kz.ixtario.ixtario_delivery.domain.user.objects.State
import kz.ixtario.ixtario_delivery.domain.user.usecases.SendLocationV2UseCase
import kz.ixtario.ixtario_delivery.presentation.gps.FakeGpsActivity
import kz.ixtario.ixtario_delivery.presentation.start.StartActivity
import kz.ixtario.ixtario_delivery.presentation.whitelist.WhiteListManager

open class AppLocationNewService : Service() {

    @Inject
    lateinit var sendLocationUseCase: SendLocationV2UseCase

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var whiteListManager: WhiteListManager

    private var locationCallback: LocationCallback? = null

    var locationList: ArrayList<Location>? = null
    var oldLocationList: ArrayList<Location>? = null
    var noAccuracyLocationList: ArrayList<Location>? = null
    var inaccurateLocationList: ArrayList<Location>? = null
    var kalmanNGLocationList: ArrayList<Location>? = null
    var kalmanFilter: KalmanLatLong? = null
    var runStartTimeInMillis: Long = 0


    override fun onCreate() {
        super.onCreate()
        // Injection has to happen before startLocationTracking, which reads whiteListManager and
        // later preferencesRepository and sendLocationUseCase.
        App.applicationComponent.inject(this)
        // The service calls startForeground right away, assuming location is available, so it
        // meets the foreground deadline before the first availability callback arrives.
        createNotification(true)
        startLocationTracking()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_STICKY asks the system to recreate the service after it kills the process, which
        // may mean a null intent here. The intent is never read.
        return Service.START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? = null

    // Schedules a restart of the service one second after the task is removed
    override fun onTaskRemoved(rootIntent: Intent?) {
        val restartServicePendingIntent: PendingIntent?
        val restartService = Intent(applicationContext, this.javaClass)
        restartService.setPackage(packageName)
        restartServicePendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_ONE_SHOT lets the PendingIntent fire once, and request code 1 keeps it apart
            // from the notification's PendingIntent, which uses 0.
            PendingIntent.getService(applicationContext, 1, restartService, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getService(applicationContext, 1, restartService, PendingIntent.FLAG_ONE_SHOT)
        }
        val alarmService = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // An ELAPSED_REALTIME alarm does not wake the device, so if the device is asleep the
        // restart happens at the next wake-up after the one-second delay.
        alarmService[AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1000] = restartServicePendingIntent
        super.onTaskRemoved(rootIntent)
    }

    override fun onDestroy() {
        stopLocationTracking()
        super.onDestroy()
    }

    /**
     * Called at startup and again on every availability change. Because the same NOTIFICATION_ID
     * is reused, each call replaces the visible notification instead of adding a new one.
     */
    private fun createNotification(isLocationAvailable: Boolean) {
        val title = if (isLocationAvailable) getString(R.string.notification_location_title_ok) else getString(
            R.string.notification_location_title_not_ok
        )
        val body = if (isLocationAvailable) getString(R.string.notification_location_body_ok) else getString(
            R.string.notification_location_body_not_ok
        )
        // When location is unavailable, tapping the notification opens the system location
        // settings instead of the app.
        val intent = if (isLocationAvailable) Intent(
            this,
            StartActivity::class.java
        ) else Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        val pendingIntent: PendingIntent?
        val flags: Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent. This
                // matters because request code 0 is shared, while the target intent switches
                // between StartActivity and the settings screen.
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        pendingIntent = PendingIntent.getActivity(this, 0, intent, flags)


        val notification = NotificationCompat.Builder(this, getString(R.string.notification_location_channel_id))
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSilent(true)
            .setOngoing(true)
            .build()

        // Creating a channel that already exists does not create a second one, so repeated calls
        // here are harmless. Android O and later require the channel before a notification with
        // its ID can be shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                getString(R.string.notification_location_channel_id),
                getString(R.string.notification_location_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q on, the foreground service type must be declared to receive location
            // updates while in the foreground.
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    protected fun startLocationTracking() {
        // Without location permissions nothing is registered and locationCallback stays null, so
        // stopLocationTracking does nothing and the service keeps only its notification.
        if (whiteListManager.areLocationPermissionsGiven()) {
            val locationRequest = LocationRequest.create()
                .apply {
                    interval = locationInterval()
                    // Setting the fastest interval equal to the interval stops the fused provider
                    // from delivering batches faster than locationInterval, even when other apps
                    // request location more often.
                    fastestInterval = locationInterval()
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                }

            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    for (location in locationResult.locations) {
                        // A mocked fix opens FakeGpsActivity and asks the service to stop. The
                        // rest of the batch is still checked, because stopSelf takes effect only
                        // after this callback returns.
                        if (location.isFromMockProvider) {
                            FakeGpsActivity.startActivity(this@AppLocationNewService)
                            stopSelf()
                            continue
                        }

                        // After logout, the service stops instead of sending locations for a user
                        // who is no longer signed in.
                        if (!preferencesRepository.isAuthorized()) {
                            stopSelf()
                            continue
                        }

                        // A fix with a coordinate of exactly 0.0 is skipped as unusable and never
                        // sent.
                        if (location.latitude == 0.0 || location.longitude == 0.0) {
                            continue
                        }

                        // setData is called on the shared use case right before execute, so each
                        // fix in a batch is sent with its own coordinates and the battery level
                        // read at that moment.
                        sendLocationUseCase.setData(
                            location.latitude, location.longitude,
                            getBatteryPercentage(), true
                        )
                        sendLocationUseCase.execute(object : DisposableObserver<State>() {
                            override fun onNext(state: State) {
                                // The last update time and last location are saved only after the
                                // server answers with a State, so they reflect confirmed sends,
                                // not every fix received.
                                preferencesRepository.setLastLocationUpdateTime()
                                preferencesRepository.setLastKnownLocation(location)

                                val intent = Intent(AppConstants.BROADCAST_LOCATION)
                                intent.putExtra(AppConstants.BROADCAST_LOCATION_EXTRA_LOCATION, location)
                                // Receivers get the fix together with the state value returned by
                                // the server for it.
                                intent.putExtra(AppConstants.BROADCAST_LOCATION_EXTRA_STATE, state.state)
                                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                            }

                            // Failed sends are dropped without a retry, and the saved last
                            // location keeps its previous value.
                            override fun onError(e: Throwable) {}
                            override fun onComplete() {}
                        })
                    }
                }

                override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                    super.onLocationAvailability(locationAvailability)

                    val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // The GPS provider's enabled flag is read directly, not the
                    // LocationAvailability argument. So the notification and broadcast show
                    // whether GPS is switched on, not whether a fix is currently possible.
                    val isGpsAvailable = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)

                    createNotification(isGpsAvailable)
                    val intent = Intent(AppConstants.BROADCAST_GPS)
                    intent.putExtra(AppConstants.BROADCAST_GPS_EXTRA_IS_AVAILABLE, isGpsAvailable)
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                }
            }

            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback!!,
                Looper.getMainLooper()
            )
        }


    }

    @Suppress("DEPRECATION")
    fun getBatteryPercentage(): Int {
        // On Lollipop and later, BatteryManager gives the capacity directly as a percentage.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val batteryManager = getSystemService(BATTERY_SERVICE) as BatteryManager
            batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        } else {
            // Passing a null receiver returns the last sticky battery broadcast without
            // registering anything.
            val batteryStatus: Intent? = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) ?: 0
            val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, 100) ?: 100
            // The raw level is scaled to a percentage: level 45 with scale 100 gives 45, and level
            // 90 with scale 200 also gives 45. With no sticky intent the fallbacks give 0*100/100
            // = 0.
            level * 100 / scale
        }
    }

    /**
     * Open so that subclasses can change the update rate. The default of 30000 ms asks for a fix
     * about every 30 seconds.
     */
    protected open fun locationInterval(): Long = 30000L

    protected fun stopLocationTracking() {
        if (locationCallback != null) {
            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
            // Removing updates with the same callback instance that was registered is what stops
            // delivery after the service is destroyed.
            fusedLocationProviderClient.removeLocationUpdates(locationCallback!!)
        }
    }

    companion object {
        const val NOTIFICATION_ID = 1
    }
}
