/*
 * Signs couriers in through AppHost and checks the main screen's drawer, toolbar and GPS banner,
 * the log-out paths, the push token sent to the backend, and what an incoming push does. Tests
 * edit backend data inside synchronized(server) blocks and read it back through courier and
 * orders, which return the live JSON objects. Pushes are delivered by building AppMessagingService
 * with a messaging-event intent, and a new token by replaying the intent Firebase queued. The
 * After hook runs after every test and finishes whatever screens are still open.
 */
package kz.ixtario.ixtario_delivery

import android.app.NotificationManager
import android.content.Intent
import android.location.LocationManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import java.time.LocalDateTime
import kz.ixtario.ixtario_delivery.presentation.account.AccountFragment
import kz.ixtario.ixtario_delivery.presentation.auth.AuthActivity
import kz.ixtario.ixtario_delivery.presentation.balance.balance.BalanceFragment
import kz.ixtario.ixtario_delivery.presentation.base.ContainerActivity
import kz.ixtario.ixtario_delivery.presentation.deactivated.DeactivatedAccountFragment
import kz.ixtario.ixtario_delivery.presentation.main.MainActivity
import kz.ixtario.ixtario_delivery.presentation.orders.active.ActiveOrdersFragment
import kz.ixtario.ixtario_delivery.presentation.orders.archived.ArchivedOrdersFragment
import kz.ixtario.ixtario_delivery.presentation.reports.general.ReportsFragment
import kz.ixtario.ixtario_delivery.presentation.schedule.schedules.SchedulesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** Main screen, log out (refused while working, forced on 401), push token, push received. */
@RunWith(RobolectricTestRunner::class)
class MainAndPushTest {

    private val app get() = AppHost.app
    private lateinit var server: BackendServer
    private lateinit var screens: AppHost.Screens

    /**
     * Each test courier's password is its username followed by pass. The cast fails unless the
     * main activity is on top after sign-in.
     */
    private fun signIn(username: String): MainActivity {
        screens = AppHost.signedIn(username, "${username}pass")
        server = AppHost.server!!
        return screens.top as MainActivity
    }

    /** Closes the screens, so their receivers (LocalBroadcastManager outlives the test) hear no later test. */
    @After
    fun close() {
        // Finishes the top activity and settles, repeating until screens.top is no longer
        // available. runCatching turns a throwing top into the end of the loop, and a test that
        // never signed in skips the loop.
        while (::screens.isInitialized) (runCatching { screens.top }.getOrNull() ?: break).also { it.finish(); screens.settle() }
    }

    /**
     * The first courier with that username; first throws if none matches. The object is the live
     * one, so addProperty and remove change the backend data.
     */
    private fun courier(username: String) =
        server.data().getAsJsonArray("couriers").map { it.asJsonObject }.first { it["username"].asString == username }

    /**
     * Orders whose id is among ids, as live JSON objects, in the backend's order.
     */
    private fun orders(vararg ids: Int) =
        server.data().getAsJsonArray("orders").map { it.asJsonObject }.filter { it["id"].asInt in ids }

    /**
     * Text of tvText in the latest toast's custom view, or null when there is no toast or no such
     * view.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvText)?.text?.toString()

    /**
     * All texts in the drawer's header view.
     */
    private fun header(main: MainActivity) = AppHost.texts(main.findViewById<NavigationView>(R.id.navigationView).getHeaderView(0))

    private fun shown(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.frameLayout)

    /**
     * Performs the drawer item's action as if it was tapped, then lets the screens settle.
     */
    private fun select(main: MainActivity, id: Int) {
        main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(id, 0)
        screens.settle()
    }

    /**
     * Each pair becomes a string extra of a messaging-event intent; with no pairs the push carries
     * no data.
     */
    private fun push(vararg data: Pair<String, String>) {
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
        data.forEach { intent.putExtra(it.first, it.second) }
        // create and then onStartCommand, where the service handles the event.
        Robolectric.buildService(AppMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun mainScreenHeaderDrawerAndGpsBanner() {
        val main = signIn("courier1")
        // The name, phone and state text of courier1 in the header.
        AppHost.waitFor("profile") { header(main) == listOf("Айдар Сейткали", "77011112233", "Ожидает принятия заказа") }

        // The start screen's title, not the window title (the app label).
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Активные заказы", toolbar.title)
        // Each drawer item opens its fragment and sets the toolbar title to the item's title. The
        // list ends on active orders, the start screen.
        listOf(
            R.id.menu_item_archived_orders to ArchivedOrdersFragment::class.java,
            R.id.menu_item_schedules to SchedulesFragment::class.java,
            R.id.menu_item_balance to BalanceFragment::class.java,
            R.id.menu_item_reports to ReportsFragment::class.java,
            R.id.menu_item_account to AccountFragment::class.java,
            R.id.menu_item_active_orders to ActiveOrdersFragment::class.java
        ).forEach { (id, screen) ->
            select(main, id)
            assertTrue(screen.isInstance(shown(main)))
            assertEquals(main.findViewById<NavigationView>(R.id.navigationView).menu.findItem(id).title, toolbar.title)
        }

        // The location service tells of the GPS switch.
        val service = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == AppLocationService::class.java.name }
        // The service intent queued at sign-in is run by hand so its GPS broadcasts reach the main
        // screen.
        val location = Robolectric.buildService(AppLocationService::class.java, service).create().startCommand(0, 1)
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        val banner = main.findViewById<View>(R.id.tvGps)
        // Switching the GPS provider off shows the banner; switching it on again hides it with
        // GONE.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        AppHost.waitFor("banner shown") { banner.visibility == View.VISIBLE }
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        AppHost.waitFor("banner hidden") { banner.visibility == View.GONE }
        // Destroys the service so it stops listening after the test.
        location.destroy()
    }

    @Test
    fun logOutReturnsToLogin() {
        val main = signIn("courier2")
        main.findViewById<View>(R.id.llLogout).performClick()
        screens.waitFor(AuthActivity::class.java)
        // Log out stops the location service.
        assertEquals(AppLocationService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        // The stored Firebase token is removed from the firebase_messaging preferences.
        assertFalse(app.getSharedPreferences("firebase_messaging", 0).contains("token"))
    }

    /** MainPresenter.tryLogout: each working state the server reports refuses with its message. */
    @Test
    fun logOutRefusedWhileWorking() {
        val main = signIn("courier1")
        val logout = main.findViewById<View>(R.id.llLogout)
        // Taps log out and waits for exactly this toast text.
        fun refused(message: String) {
            logout.performClick()
            AppHost.waitFor(message) { toast() == message }
        }
        // With the backend's default data, an order is still waiting to be accepted.
        refused("Примите или отклоните заказ перед выходом")
        // Once order 5101 is accepted, the message asks for the delivery to be finished.
        synchronized(server) { orders(5101)[0].addProperty("state", "accepted") }
        refused("Завершите доставку перед выходом")
        // With all three orders delivered, log out is still refused, with a third message.
        synchronized(server) { orders(5101, 5102, 5103).forEach { it.addProperty("state", "delivered") } }
        refused("Закончите работу перед выходом")
        // Main stays on top through all three refusals.
        assertSame(main, screens.settle().top)
    }

    /** AuthorizationInterceptor: any 401 ends the session and restarts at the login screen. */
    @Test
    fun unauthorizedAnswerLogsOut() {
        val main = signIn("courier1")
        // Without its token on the backend, the courier's next request must get a 401.
        synchronized(server) { courier("courier1").remove("token") }
        // Opening the account screen makes that request.
        select(main, R.id.menu_item_account)
        screens.waitFor(AuthActivity::class.java)
        assertFalse(app.getSharedPreferences("firebase_messaging", 0).contains("token"))
        // A fresh launch also stops at the login screen, so the session was not kept.
        screens = AppHost.Screens().launch().settle(3000)
        assertTrue(screens.top is AuthActivity)
    }

    @Test
    fun pushTokenSentAndSentAgainWhenNew() {
        signIn("courier1")
        // The courier's registered device tokens, or an empty list when there is no devices array.
        val devices = { courier("courier1").getAsJsonArray("devices")?.map { it.asString }.orEmpty() }
        val first = FirebaseMessaging.getInstance().token.result
        AppHost.waitFor("token sent") { devices() == listOf(first) }

        // Firebase issues a new token and hands it to the messaging service.
        FirebaseMessaging.getInstance().deleteToken()
        // After deleteToken, the next token call gives a new value.
        val second = FirebaseMessaging.getInstance().token.result
        // The last queued new-token intent, so the newest token event is the one delivered.
        val event = generateSequence { shadowOf(app).nextStartedService }.last { it.action == FirebaseMessagingService.ACTION_NEW_TOKEN }
        Robolectric.buildService(AppMessagingService::class.java, event).create().startCommand(0, 1)
        // Both tokens are kept, the old one first, so a new token is added rather than replacing
        // the old one.
        AppHost.waitFor("new token sent") { devices() == listOf(first, second) }
    }

    @Test
    fun pushShowsNotificationPlaysSoundAndReloads() {
        val players = ArrayList<MediaPlayer>()
        // Collects every MediaPlayer created from here on.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        // The phone has a notification sound and its volume up.
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Registers the default notification sound with a 1000 ms duration so the shadow player
        // can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, sound), ShadowMediaPlayer.MediaInfo(1000, 0))
        // The ring stream is turned up to 5 before any push.
        app.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_RING, 5, 0)
        val main = signIn("courier1")
        val list = main.findViewById<RecyclerView>(R.id.rvActiveOrders)
        // Three active orders before the push.
        AppHost.waitFor("orders") { list.adapter?.itemCount == 3 }

        // A new order is assigned on the server and its push arrives.
        synchronized(server) {
            // Order 5199 is a deep copy of 5101, so it has the same data without sharing the JSON
            // object.
            server.data().getAsJsonArray("orders").add(orders(5101)[0].deepCopy().apply { addProperty("id", 5199) })
        }
        // A push with no data: a new-order notification, a playing sound and a reload must follow.
        push()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(notifications.any { shadowOf(it).contentTitle == "Новый заказ" })
        assertTrue(players.any { it.isPlaying })
        // The reload picks up 5199, giving four items.
        AppHost.waitFor("reload") { list.adapter?.itemCount == 4 }

        // The account is deactivated on the server: main reloads the profile and shows the deactivated screen.
        synchronized(server) {
            courier("courier1").apply {
                addProperty("state", "deactivated")
                // The window runs from an hour ago to a day ahead, so now lies inside it.
                // withNano(0) drops fractions of a second from the ISO text.
                addProperty("deactivated_from", LocalDateTime.now().minusHours(1).withNano(0).toString())
                addProperty("deactivated_until", LocalDateTime.now().plusDays(1).withNano(0).toString())
            }
        }
        push(AppMessagingService.DATA_TYPE to AppMessagingService.TYPE_DEACTIVATION)
        // The header's last text becomes the deactivated state, and main shows the deactivated
        // fragment.
        AppHost.waitFor("deactivated") { header(main).last() == "Деактивирован" && shown(main) is DeactivatedAccountFragment }

        // On a detail screen the same push restarts the screens at main.
        select(main, R.id.menu_item_balance)
        // Opens a detail screen in a ContainerActivity above main.
        main.findViewById<View>(R.id.llOrdersBalance).performClick()
        screens.waitFor(ContainerActivity::class.java)
        push(AppMessagingService.DATA_TYPE to AppMessagingService.TYPE_DEACTIVATION)
        // A new MainActivity instance comes up, not the old one.
        assertNotSame(main, screens.waitFor(MainActivity::class.java))
    }
}

