/*
 * Runs the signed-in app under Robolectric against BackendServer and checks the active orders
 * list, the order actions and the details screen, asserting both on views and on the server's
 * JSON. Every test starts with signIn, which sets the server, screen stack and main activity the
 * helpers read. The helpers lay the list out tall enough that each row has a view holder, and
 * AppHost.waitFor polls while network work finishes. Tests edit the server's JSON in place, then
 * make the app read it again, either with a new-order broadcast or by opening a details screen.
 */
package kz.ixtario.ixtario_delivery

import android.app.Dialog
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import kz.ixtario.ixtario_delivery.data.prefs.PreferencesDataRepository.Companion.LAST_LOCATION_UPDATE_TIME
import kz.ixtario.ixtario_delivery.presentation.boostzone.BoostZoneActivity
import kz.ixtario.ixtario_delivery.presentation.main.MainActivity
import kz.ixtario.ixtario_delivery.presentation.orders.active.ActiveOrdersFragment
import kz.ixtario.ixtario_delivery.presentation.orders.details.OrderDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The active orders screen, its order actions and an order's details. */
@RunWith(RobolectricTestRunner::class)
class ActiveOrdersTest {

    /**
     * A getter, so each read goes through AppHost to the application of the running test.
     */
    private val app get() = AppHost.app
    /**
     * Set by signIn; a test that reads server, screens or main before calling it fails with
     * UninitializedPropertyAccessException.
     */
    private lateinit var server: BackendServer
    private lateinit var screens: AppHost.Screens
    private lateinit var main: MainActivity
    /**
     * Looked up on every read instead of stored, so it reaches the view the frame's fragment holds
     * at that moment; the cast throws when the frame shows another fragment.
     */
    private val rv get() = (main.supportFragmentManager.findFragmentById(R.id.frameLayout) as ActiveOrdersFragment)
        .requireView().findViewById<RecyclerView>(R.id.rvActiveOrders)

    /** courier1 on the main screen, its three active orders (5101 assigned, 5102 accepted, 5103 picked up) listed. */
    private fun signIn() {
        // signedIn starts BackendServer from a fresh copy of its seed, so edits one test makes to
        // the server's data do not reach the next.
        screens = AppHost.signedIn()
        // Non-null here, because signedIn has just started the server through AppHost.backend.
        server = AppHost.server!!
        main = screens.top as MainActivity
        // The orders arrive over the network after MainActivity is on top, so rows are read only
        // once the adapter holds all three.
        AppHost.waitFor("3 orders") { rv.adapter?.itemCount == 3 }
    }

    /** The location service MainActivity asked for reports one fix, which the app stores. */
    private fun locate(lat: Double, lon: Double) {
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS is switched on before the service starts, so the service finds the provider enabled
        // from its start.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Each nextStartedService call removes one recorded start, so this drains them up to the
        // AppLocationService one. The sequence ends at null, and first then throws if no such
        // service was asked for.
        val intent = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == AppLocationService::class.java.name }
        // Robolectric records service starts without running them; building the service with that
        // intent and calling startCommand runs it the way startService would on a device.
        Robolectric.buildService(AppLocationService::class.java, intent).create().startCommand(0, 1)
        // Both the wall-clock time and the elapsed-realtime stamp are set to now, so the location
        // reads as current by either clock.
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        // The accept check reads the stored LAST_LOCATION_UPDATE_TIME, so locate returns only
        // after the app has written it.
        AppHost.waitFor("location stored") { prefs().contains(LAST_LOCATION_UPDATE_TIME) }
    }

    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * Reads the server's live JSON, and the app shows edits made to the returned object once it
     * loads again. first throws NoSuchElementException if no order has the id.
     */
    private fun order(id: Int) = server.data().getAsJsonArray("orders").map { it as JsonObject }.first { it["id"].asInt == id }

    /**
     * Polls the server's copy of the order, not the screen, so it passes as soon as the backend
     * has stored the new state.
     */
    private fun waitState(id: Int, state: String) = AppHost.waitFor("$id $state") { order(id)["state"].asString == state }

    private fun laidOut(list: RecyclerView): RecyclerView {
        // An exact size of 1080 by 20000 makes the list tall enough to bind all its rows at once.
        // An unmeasured RecyclerView has no children, and findViewHolderForAdapterPosition would
        // return null for every position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return list
    }

    /**
     * The !! throws for a position with no bound holder, such as one past the item count.
     */
    private fun row(position: Int): View = laidOut(rv).findViewHolderForAdapterPosition(position)!!.itemView

    private fun <T : View> view(position: Int, id: Int): T = row(position).findViewById(id)

    private fun text(position: Int, id: Int) = view<TextView>(position, id).text.toString()

    /**
     * Reads the text of the toast's custom layout, and gives null when no toast has been shown or
     * the toast lacks that view. The latest toast stays the latest, so a check after an action
     * that shows no toast sees the earlier text.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvText)?.text?.toString()

    /** The latest dialog, laid out (bottom sheets slide in and out over a few frames). */
    private fun dialog(): Dialog = AppHost.idle(300).let { ShadowDialog.getLatestDialog() }

    /**
     * Each poll advances the main looper by 50 ms so a closing bottom sheet can finish its
     * animation before isShowing is read.
     */
    private fun closed(d: Dialog) = AppHost.waitFor("dialog closed") { AppHost.idle(50); !d.isShowing }

    /** A new-order push makes the list reload. */
    private fun reload() = LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(AppConstants.BROADCAST_NEW_ORDER))

    @Test
    fun listShowsTheOrdersCopiesACodeAndOffersBoostZonesWhenEmpty() {
        signIn()
        // texts collects visible, non-blank TextViews depth-first, so the list follows the view
        // tree and first() is the row's heading.
        assertEquals("Новый заказ №A-5101", AppHost.texts(row(0)).first())
        assertEquals(listOf("Заказ №A-5102", "Принят"), AppHost.texts(row(1)).take(2))
        assertEquals(listOf("Заказ №A-5103", "Забран"), AppHost.texts(row(2)).take(2))
        assertEquals("Суши «Сакура»", text(2, R.id.tvRestaurantTitle))

        // A recycled card keeps no restaurant name once no order is carried to a client.
        synchronized(server) { order(5103).addProperty("state", "accepted") }
        reload()
        // The reload fetches over the network, so row 2 is read again until its binding shows the
        // new state.
        AppHost.waitFor("row rebound") { AppHost.texts(row(2)).take(2) == listOf("Заказ №A-5103", "Принят") }
        // All three positions are checked, including row 2, which showed a title before the edit.
        assertTrue((0..2).all { view<View>(it, R.id.tvRestaurantTitle).visibility == View.GONE })
        // Nor the sum to pay once a cash order has none.
        assertEquals("5000 ₸", text(1, R.id.tvPaymentSum))
        synchronized(server) { order(5102).addProperty("amount_to_partner", "0") }
        reload()
        // The sum's text is emptied rather than its view hidden, so the check is on the text.
        AppHost.waitFor("sum cleared") { text(1, R.id.tvPaymentSum).isEmpty() }

        view<View>(1, R.id.clBaseInfo).performClick()
        // The clipboard gets the bare code A-5102, without the words the row's heading puts before
        // it.
        assertEquals("A-5102", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("Номер заказа скопирован", toast())

        // Moves every order of courier 101 to courier 999, so the signed-in courier has none after
        // the next reload.
        server.data().getAsJsonArray("orders").map { it as JsonObject }.filter { it["courier"].asInt == 101 }.forEach { it.addProperty("courier", 999) }
        reload()
        val empty = main.findViewById<View>(R.id.llEmptyOrdersContainer)
        AppHost.waitFor("empty state") { empty.visibility == View.VISIBLE }
        // With no orders, the list is hidden and the empty container is shown in its place.
        assertEquals(View.GONE, rv.visibility)
        empty.findViewById<View>(R.id.btnBoostZone).performClick()
        // Screens is not stepped here, so only the recorded intent is checked and the activity is
        // never created.
        assertEquals(BoostZoneActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun assignedOrderShowsTheDeliveryAddressOnlyWithTheRemoteFlag() {
        signIn()
        // Without the Remote Config flag, the assigned order hides its address block.
        assertEquals(View.GONE, view<View>(0, R.id.clAddressExperimental).visibility)
        assertEquals("Примите заказ", text(0, R.id.tvCallToAction))

        // The flag as Remote Config would deliver it (the stand-in has no setter; its live values).
        @Suppress("UNCHECKED_CAST")
        (FirebaseRemoteConfig::class.java.getDeclaredField("values").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>)["show_delivery_address_when_order_assigned"] = "true"
        // The flag is written into the FirebaseRemoteConfig instance's private values map by
        // reflection. The reload makes the list bind its rows again, and that new bind shows the
        // address.
        reload()
        AppHost.waitFor("flag applied") { view<View>(0, R.id.clAddressExperimental).visibility == View.VISIBLE }
        assertEquals("Примите заказ. Адрес доставки:", text(0, R.id.tvCallToAction))
        assertTrue(AppHost.texts(row(0)).contains("ул. Байтурсынова, 102, кв. 84"))
        // Row 1 is accepted, not assigned, so it keeps the address hidden even with the flag on.
        assertEquals(View.GONE, view<View>(1, R.id.clAddressExperimental).visibility)
    }

    @Test
    fun acceptNeedsALocationFreshWithinFiveMinutes() {
        signIn()
        // Asserts the label before each tap, so the test fails if row 0 has already left the
        // assigned state.
        val accept = { view<Button>(0, R.id.btnAction).also { assertEquals("Принять", it.text) }.performClick() }
        accept()
        // No location has been stored yet, so the tap is refused before any request is sent.
        assertEquals("Местоположение не определено. Включите геолокацию и попробуйте снова", toast())

        locate(43.25, 76.93)
        // Sets the stored time to now minus 6 × 60 000 = 360 000 ms, past the five-minute limit,
        // so the next tap is refused as stale; commit writes the value before returning.
        prefs().edit().putLong(LAST_LOCATION_UPDATE_TIME, System.currentTimeMillis() - 6 * 60_000).commit()
        accept()
        assertEquals("Местоположение устарело. Дождитесь обновления геолокации и попробуйте снова", toast())

        // Now minus 4 × 60 000 = 240 000 ms is within five minutes, so this tap is accepted.
        prefs().edit().putLong(LAST_LOCATION_UPDATE_TIME, System.currentTimeMillis() - 4 * 60_000).commit()
        accept()
        waitState(5101, "accepted")
        // Only the last tap reached the backend, with the stored location.
        val track = order(5101).getAsJsonArray("track").single().asJsonObject
        // The coordinates come back as strings, the form the server stores them in, and they match
        // the location that locate reported.
        assertEquals(listOf("43.25", "76.93"), listOf(track["latitude"].asString, track["longitude"].asString))
        // After the order is accepted, the row's button moves on to the next step's label.
        AppHost.waitFor("row updated") { text(0, R.id.btnAction) == "Я в ресторане" }
        assertEquals("Заказ №A-5101", text(0, R.id.tvOrderId))
    }

    @Test
    fun orderAdvancesStepByStepWithCheckListAndSmsCodes() {
        signIn()
        // A fresh location is stored first, because the accept test shows that order actions check
        // for one.
        locate(43.26, 76.94)
        // Acts on row 1, order 5102, and asserts its button label before each tap.
        val next = { label: String -> view<Button>(1, R.id.btnAction).also { assertEquals(label, it.text) }.performClick() }

        next("Я в ресторане")
        waitState(5102, "awaited_in_restaurant")
        // Arriving at the restaurant opens no dialog, and none has been shown in this test yet.
        assertEquals(null, ShadowDialog.getLatestDialog())

        // At the restaurant: every line of the check list must be ticked first.
        AppHost.waitFor("row updated") { text(1, R.id.btnAction) == "Заказ забран" }
        next("Заказ забран")
        // This tap opens the check list instead of changing the state.
        val checkList = dialog()
        // The dialog's own RecyclerView is laid out too, so each of its rows has a holder whose
        // CheckBox can be clicked.
        val lines = laidOut(checkList.findViewById(R.id.rvCheckList)).let { list -> (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<CheckBox>(R.id.cbTitle) } }
        assertEquals(3, lines.size)
        assertTrue(lines[0].text.startsWith("Пицца Маргарита") && lines[1].text.contains("Двойной сыр") && lines[2].text.startsWith("Морс"))
        lines.take(2).forEach { it.performClick() }
        checkList.findViewById<View>(R.id.btnChecked).performClick()
        // With only two of the three lines ticked, the confirm button leaves the dialog open.
        assertTrue(checkList.isShowing)
        lines[2].performClick()
        checkList.findViewById<View>(R.id.btnChecked).performClick()
        closed(checkList)

        // Then the partner's code: a wrong one is refused in the dialog, the right one picks the order up.
        val sms = dialog()
        assertEquals("Введите код, который назовёт ресторан", sms.findViewById<TextView>(R.id.tvDescription).text)
        // No button is pressed: setting the text is enough for the dialog to send the code.
        sms.findViewById<TextView>(R.id.petSmsVerification).text = "0000"
        val error = sms.findViewById<TextView>(R.id.tvError)
        // The error appears after the server answers, so the test polls for it.
        AppHost.waitFor("wrong code") { error.visibility == View.VISIBLE }
        assertEquals("Неверный SMS-код.", error.text)
        // A refused code leaves the server's state unchanged.
        assertEquals("awaited_in_restaurant", order(5102)["state"].asString)
        sms.findViewById<TextView>(R.id.petSmsVerification).text = "2580"
        waitState(5102, "picked_up")
        // The code dialog closes by itself once the right code is taken.
        closed(sms)

        AppHost.waitFor("row updated") { text(1, R.id.btnAction) == "Я у клиента" }
        next("Я у клиента")
        waitState(5102, "arrived_to_client")

        // At the client: the client's code, then the complete-order dialog and the list without the order.
        AppHost.waitFor("row updated") { text(1, R.id.btnAction) == "Доставлено" }
        next("Доставлено")
        val clientSms = dialog()
        assertEquals("Введите код из SMS клиента", clientSms.findViewById<TextView>(R.id.tvDescription).text)
        clientSms.findViewById<TextView>(R.id.petSmsVerification).text = "2580"
        waitState(5102, "delivered")
        // The delivered order leaves the list, which goes from 3 rows to 2.
        AppHost.waitFor("list reloaded") { rv.adapter!!.itemCount == 2 }
        // dialog() now returns the complete-order dialog, which is shown after the client's code
        // is taken.
        val complete = dialog()
        assertEquals("Статус заказа изменён", complete.findViewById<TextView>(R.id.tvTitle).text)
        complete.findViewById<Button>(R.id.btnAction).also { assertEquals("Вернуться", it.text) }.performClick()
        closed(complete)
    }

    @Test
    fun declineAsksFirstThenReassignsTheOrder() {
        signIn()
        view<View>(0, R.id.btnCancelOrder).performClick()
        // No closes the confirmation without sending anything.
        dialog().findViewById<View>(R.id.btnNo).performClick()
        // dialog() here returns the confirmation just answered, so closed waits for its closing
        // animation to end.
        closed(dialog())
        view<View>(0, R.id.btnCancelOrder).performClick()
        // A second confirmation, answered Yes this time, asks the server to reassign order 5101.
        dialog().findViewById<View>(R.id.btnYes).performClick()
        waitState(5101, "should_be_reassigned")
        AppHost.waitFor("list reloaded") { rv.adapter!!.itemCount == 2 }
        // With 5101 gone, 5102 moves up to row 0.
        assertEquals("Заказ №A-5102", text(0, R.id.tvOrderId))
    }

    @Test
    fun callDialsThePartnerBeforePickUpAndTheClientAfter() {
        signIn()
        // Row 1 is accepted, before pick-up, and dials the partner; row 2 is picked up and dials
        // the client. The app puts tel:+ before the stored digits.
        for ((position, phone) in listOf(1 to "77272500022", 2 to "77019990001")) {
            view<View>(position, R.id.ivPersonCall).performClick()
            // nextStartedActivity removes the intent it returns, so each pass reads the dial that
            // its own tap started.
            val dial = shadowOf(app).nextStartedActivity
            // ACTION_DIAL only opens the dialer with the number filled in.
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals("tel:+$phone", dial.dataString)
        }
    }

    @Test
    fun navigatorIsChosenOnceThenOpensDirectly() {
        signIn()
        // Yandex Navigator is installed on the phone; 2GIS and Google Maps are not.
        val yandex = ComponentName("ru.yandex.yandexnavi", "ru.yandex.yandexnavi.Navigator")
        // Registering an activity and a VIEW filter for its URI scheme makes the package manager
        // report that navigator as installed; the other navigators have no entry.
        shadowOf(app.packageManager).addActivityIfNotPresent(yandex)
        shadowOf(app.packageManager).addIntentFilterForActivity(yandex, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("yandexnavi") })

        // Row 1 is accepted, so the route leads to the pick-up point.
        view<View>(1, R.id.ivAddressNavigation).performClick()
        val chooser = dialog()
        // The chooser's state labels come from the package manager's answer for each navigator.
        assertEquals("Установлен", chooser.findViewById<TextView>(R.id.tvYandexState).text)
        assertEquals("Доступен для установки", chooser.findViewById<TextView>(R.id.tv2GisState).text)
        // Ticking remember before choosing makes the choice apply to later taps.
        chooser.findViewById<View>(R.id.cbRemember).performClick()
        chooser.findViewById<View>(R.id.llYandex).performClick()
        closed(chooser)
        // The route URI carries the destination's latitude and longitude as lat_to and lon_to.
        assertEquals("yandexnavi://build_route_on_map?lat_to=43.2606&lon_to=76.9421", shadowOf(app).nextStartedActivity.dataString)

        // Remembered: the next order's navigation (picked up: to the client) opens Yandex with no dialog.
        view<View>(2, R.id.ivAddressNavigation).performClick()
        // getLatestDialog still returns the earlier chooser, which shows that no new dialog was
        // built.
        assertTrue(dialog() === chooser)
        assertEquals("yandexnavi://build_route_on_map?lat_to=43.2328&lon_to=76.9581", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun detailsShowItemsAndPricesAndTheClientOnlyFromPickUp() {
        signIn()
        view<View>(1, R.id.btnOrderDetails).performClick()
        // waitFor settles the activity stack, so the details screen that the click started is
        // created on top.
        val accepted = screens.waitFor(OrderDetailsActivity::class.java)
        val items = accepted.findViewById<RecyclerView>(R.id.rvItems)
        AppHost.waitFor("items") { items.adapter?.itemCount == 2 }
        fun text(id: Int) = accepted.findViewById<TextView>(id).text.toString()
        // 5000 ₸ of items plus 800 ₸ of delivery gives the 5800 ₸ total.
        assertEquals(listOf("ул. Жибек Жолы, 64", "800 ₸", "5800 ₸", "Без комментария"),
            listOf(text(R.id.tvAddressFrom), text(R.id.tvDeliveryPrice), text(R.id.tvTotal), text(R.id.tvComment)))
        assertTrue(text(R.id.tvPersonFrom).contains("77272500022"))
        // Before pick-up, the details screen shows the wrong-state note and hides the client's
        // address.
        assertEquals(View.VISIBLE, accepted.findViewById<View>(R.id.tvWrongState).visibility)
        assertEquals(View.GONE, accepted.findViewById<View>(R.id.clAddressTo).visibility)

        accepted.finish()
        // Settling closes the finished details screen and resumes MainActivity before the next row
        // is tapped.
        screens.waitFor(MainActivity::class.java)
        view<View>(2, R.id.btnOrderDetails).performClick()
        val pickedUp = screens.waitFor(OrderDetailsActivity::class.java)
        AppHost.waitFor("items") { pickedUp.findViewById<RecyclerView>(R.id.rvItems).adapter?.itemCount == 2 }
        assertEquals(View.VISIBLE, pickedUp.findViewById<View>(R.id.clAddressTo).visibility)
        assertEquals("ул. Фурманова, 16, кв. 74", pickedUp.findViewById<TextView>(R.id.tvAddressTo).text.toString())
        // Once the order is picked up, the total block is hidden.
        assertEquals(View.GONE, pickedUp.findViewById<View>(R.id.llTotal).visibility)

        // A delivery cost the server leaves empty counts as none.
        pickedUp.finish()
        screens.waitFor(MainActivity::class.java)
        // The key is set to an empty string, not removed. No broadcast follows; the details screen
        // opened next shows the edit.
        synchronized(server) { order(5102).addProperty("delivery_cost", "") }
        view<View>(1, R.id.btnOrderDetails).performClick()
        val noCost = screens.waitFor(OrderDetailsActivity::class.java)
        // Waits for the prices to be filled so the checks do not read the empty layout.
        AppHost.waitFor("prices") { noCost.findViewById<TextView>(R.id.tvTotal).text.isNotEmpty() }
        assertEquals("0 ₸", noCost.findViewById<TextView>(R.id.tvDeliveryPrice).text.toString())
        // 5000 ₸ of items plus 0 ₸ of delivery.
        assertEquals("5000 ₸", noCost.findViewById<TextView>(R.id.tvTotal).text.toString())
    }
}
