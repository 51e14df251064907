package kz.ixtario.ixtario_delivery

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.widget.Button
import android.widget.EditText
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import kz.ixtario.ixtario_delivery.presentation.auth.AuthActivity
import kz.ixtario.ixtario_delivery.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Jobs 7, 8, 9, 11: location reporting at the server's interval, push token, push received. */
@RunWith(RobolectricTestRunner::class)
class AppServicesTest {

    private val received = ArrayList<String>()
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) { received.add(intent.action!!) }
    }

    @Test
    fun servicesWork() {
        val server = AppHost.backend()
        AppHost.phone()
        AppHost.grantWhiteList()
        val app = AppHost.app
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        LocalBroadcastManager.getInstance(app).also { lbm ->
            listOf(AppConstants.BROADCAST_LOCATION, AppConstants.BROADCAST_NEW_ORDER, AppConstants.BROADCAST_DEACTIVATION_STATE)
                .forEach { lbm.registerReceiver(receiver, IntentFilter(it)) }
        }

        val screens = AppHost.Screens().launch().settle(3000)
        val auth = screens.waitFor(AuthActivity::class.java)
        auth.findViewById<EditText>(R.id.etName).setText("courier1")
        auth.findViewById<EditText>(R.id.etPassword).setText("courier1pass")
        auth.findViewById<Button>(R.id.btnAuth).performClick()
        screens.waitFor(MainActivity::class.java)

        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        val locationIntent = started.first { it.component?.className == AppLocationService::class.java.name }
        val courier = server.data().getAsJsonArray("couriers").first { it.asJsonObject["id"].asInt == 101 }.asJsonObject

        // The service starts in the foreground, takes the server's interval (30) and reports a fix.
        val location = Robolectric.buildService(AppLocationService::class.java, locationIntent).create().startCommand(0, 1).get()
        AppHost.waitFor("interval") { shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).any { it.intervalMillis == 30000L } }
        assertTrue(shadowOf(location).isForegroundStopped.not() && shadowOf(location).lastForegroundNotification != null)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 43.2389; longitude = 76.8897; time = System.currentTimeMillis()
        })
        AppHost.waitFor("location posted") { received.contains(AppConstants.BROADCAST_LOCATION) }
        assertEquals(43.2389, courier.getAsJsonArray("locations").last().asJsonObject["latitude"].asDouble, 1e-6)

        // A new interval from the active-orders screen re-requests the updates.
        LocalBroadcastManager.getInstance(app).sendBroadcast(
            Intent(AppConstants.BROADCAST_COORDINATES_INTERVAL).putExtra(AppConstants.BROADCAST_COORDINATES_INTERVAL_EXTRA, 60000L)
        )
        AppHost.idle()
        assertEquals(60000L, shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).single().intervalMillis)

        // A new token goes to api/devices/.
        Robolectric.buildService(AppMessagingService::class.java,
            Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "token-2")
        ).create().startCommand(0, 1)
        AppHost.waitFor("token sent") { courier.getAsJsonArray("devices")?.any { it.asString == "token-2" } == true }

        // A push shows the notification and broadcasts; type=deactivation broadcasts the state change.
        // The device's default notification sound and ringer volume, as a phone has them.
        app.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_RING, 5, 0)
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound.toString()), ShadowMediaPlayer.MediaInfo(1000, 0))
        val push = Robolectric.buildService(AppMessagingService::class.java, Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)).create().startCommand(0, 2).get()
        val ringtone = AppSoundManager::class.java.getDeclaredField("ringtone").apply { isAccessible = true }
        assertTrue((ringtone.get(push.appSoundManager) as Ringtone).isPlaying)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(notifications.allNotifications.any { shadowOf(it).contentTitle == "Новый заказ" })
        assertTrue(received.contains(AppConstants.BROADCAST_NEW_ORDER))
        Robolectric.buildService(AppMessagingService::class.java,
            Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra(AppMessagingService.DATA_TYPE, AppMessagingService.TYPE_DEACTIVATION)
        ).create().startCommand(0, 3)
        assertTrue(received.contains(AppConstants.BROADCAST_DEACTIVATION_STATE))
        push.appSoundManager.stopSound()
        AppMessagingService.hideNotification(app)
        assertEquals(null, ringtone.get(push.appSoundManager))
        assertTrue(notifications.allNotifications.none { shadowOf(it).contentTitle == "Новый заказ" })
    }
}
