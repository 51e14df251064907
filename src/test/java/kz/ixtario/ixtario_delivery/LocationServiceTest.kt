/*
 * Runs the app's location service from the intent queued when courier1 signs in. It feeds the
 * service fixes through Robolectric's LocationManager shadow and checks what is sent to the
 * backend, stored in preferences and broadcast locally. startService signs in, lets a test edit
 * the backend data, enables GPS and registers one receiver for both broadcast actions into
 * received before building the service. locations and interval then read the results on the
 * backend and on the LocationManager.
 */
package kz.ixtario.ixtario_delivery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.SystemClock
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import backend.BackendServer
import com.google.gson.JsonObject
import kz.ixtario.ixtario_delivery.data.prefs.PreferencesDataRepository
import kz.ixtario.ixtario_delivery.presentation.gps.FakeGpsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The foreground location service. */
@RunWith(RobolectricTestRunner::class)
class LocationServiceTest {

    /**
     * Getters, so each use reads the current AppHost application and its LocationManager.
     */
    private val app get() = AppHost.app
    private val lm get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Every intent of either action, in the order it arrived; the tests filter by action.
     */
    private val received = ArrayList<Intent>()
    private lateinit var server: BackendServer
    private lateinit var screens: AppHost.Screens

    /** Signs courier1 in (MainActivity asks for the service), then runs the service it asked for. */
    private fun startService(beforeStart: () -> Unit = {}): AppLocationService {
        screens = AppHost.signedIn()
        server = AppHost.server!!
        // Runs before the service is built, so backend edits made here are in place when the
        // service starts.
        beforeStart()
        // GPS starts enabled so the service can request fixes; tests switch it off later.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) { received.add(intent) }
        }
        // The same receiver is registered for both actions, so received collects both kinds.
        listOf(AppConstants.BROADCAST_LOCATION, AppConstants.BROADCAST_GPS)
            .forEach { LocalBroadcastManager.getInstance(app).registerReceiver(receiver, IntentFilter(it)) }
        // Drains the started-service queue up to the intent for AppLocationService. The sequence
        // ends at the first null, and first then throws if no such intent was queued.
        val intent = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == AppLocationService::class.java.name }
        // Calls create and then onStartCommand with flags 0 and start id 1, and returns the
        // service instance.
        return Robolectric.buildService(AppLocationService::class.java, intent).create().startCommand(0, 1).get()
    }

    private fun fix(lat: Double, lon: Double, mock: Boolean = false) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lon; time = System.currentTimeMillis()
        // isMock marks the fix as coming from a mock provider, which the mock test relies on.
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos(); isMock = mock
    }

    /**
     * The locations the backend holds for courier id 101, or an empty list when the courier has no
     * such array.
     */
    private fun locations() = server.data().getAsJsonArray("couriers")
        .first { it.asJsonObject["id"].asInt == 101 }.asJsonObject.getAsJsonArray("locations")?.map { it as JsonObject } ?: emptyList()

    /**
     * single fails unless exactly one GPS request is registered.
     */
    private fun interval() = shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).single().intervalMillis

    @Test
    fun eachFixIsSentStoredAndBroadcastAndGpsOffIsBroadcast() {
        val service = startService()
        // Battery at 77 percent, later expected in the sent fix as battery_charge.
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 77)
        assertEquals("Вы на линии", shadowOf(shadowOf(service).lastForegroundNotification).contentTitle)
        // Waits until the coordinates interval key exists in preferences before the request
        // interval is checked.
        AppHost.waitFor("interval from the server") { PreferenceManager.getDefaultSharedPreferences(app).contains(PreferencesDataRepository.COORDINATES_INTERVAL) }
        // 30 000 ms is the interval expected with the backend's default data.
        assertEquals(30000L, interval())

        // A fix at 0.0 counts as none; the next goes to the backend, is stored and broadcast with the courier's state.
        shadowOf(lm).simulateLocation(fix(0.0, 76.8897))
        // Time moves on by one interval, 30 000 ms, before the next fix.
        AppHost.idle(30_000) // the next fix comes an interval later

        shadowOf(lm).simulateLocation(fix(43.2389, 76.8897))
        AppHost.waitFor("location broadcast") { received.any { it.action == AppConstants.BROADCAST_LOCATION } }
        // single: the 0.0 fix was not sent, so exactly one location reached the backend.
        val sent = locations().single()
        // The fix's coordinates, the battery level set above and is_gps, all compared as strings.
        assertEquals(listOf("43.2389", "76.8897", "77", "true"), listOf("latitude", "longitude", "battery_charge", "is_gps").map { sent[it].asString })
        val broadcast = received.single { it.action == AppConstants.BROADCAST_LOCATION }
        // The broadcast carries the courier's state string, here should_accept.
        assertEquals("should_accept", broadcast.getStringExtra(AppConstants.BROADCAST_LOCATION_EXTRA_STATE))
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // Coordinates are stored as the raw bits of a double in a Long preference, so they are
        // read back with Double.fromBits and compared within 1e-9.
        assertEquals(43.2389, Double.fromBits(prefs.getLong(PreferencesDataRepository.LAST_KNOWN_LATITUDE, 0)), 1e-9)
        assertEquals(76.8897, Double.fromBits(prefs.getLong(PreferencesDataRepository.LAST_KNOWN_LONGITUDE, 0)), 1e-9)
        // The stored update time must fall within the last 10 seconds.
        assertTrue(System.currentTimeMillis() - prefs.getLong(PreferencesDataRepository.LAST_LOCATION_UPDATE_TIME, 0) < 10_000)

        // GPS switched off: broadcast, and the notification says so.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // Lets the provider change reach the service before the broadcasts are read.
        AppHost.idle()
        // The last GPS broadcast; the default of true makes a missing extra fail.
        assertFalse(received.last { it.action == AppConstants.BROADCAST_GPS }.getBooleanExtra(AppConstants.BROADCAST_GPS_EXTRA_IS_AVAILABLE, true))
        assertEquals("Геолокация выключена", shadowOf(shadowOf(service).lastForegroundNotification).contentTitle)
    }

    @Test
    fun mockLocationOpensTheFakeGpsScreenAndStopsTheService() {
        val service = startService()
        AppHost.idle()
        // The first fix is a mock one.
        shadowOf(lm).simulateLocation(fix(43.2389, 76.8897, mock = true))
        val fake = screens.waitFor(FakeGpsActivity::class.java)
        // The service has stopped itself after the mock fix.
        assertTrue(shadowOf(service).isStoppedBySelf)
        AppHost.waitFor("courier's name") { fake.findViewById<TextView>(R.id.tvTitle).text == "Айдар Сейткали, обнаружена подмена местоположения" }
        // The mock fix was neither sent to the backend nor broadcast as a location.
        assertTrue(locations().isEmpty())
        assertTrue(received.none { it.action == AppConstants.BROADCAST_LOCATION })
    }

    @Test
    fun serviceAsksForFixesAtTheServersInterval() {
        // mandatory_version of the first remote configuration is set to 45 before the service
        // starts, and a 45 000 ms request interval must follow.
        startService { server.data().getAsJsonArray("remote_configurations")[0].asJsonObject.addProperty("mandatory_version", "45") }
        AppHost.waitFor("45 s interval") { interval() == 45000L }
    }
}
