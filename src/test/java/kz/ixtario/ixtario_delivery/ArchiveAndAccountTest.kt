/*
 * Signs in through AppHost and checks the archived orders list's paging, its retry after a failed
 * page and its pull-to-refresh, then the account screen and a deactivated courier's screen. At the
 * end of the file, scrollToEnd sizes the list to a small window so a large scroll lands on the
 * last row. The row helper reads a position's texts by binding a new view holder, so rows off
 * screen can be checked.
 */
package kz.ixtario.ixtario_delivery

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendServer
import com.google.gson.JsonObject
import kz.ixtario.ixtario_delivery.presentation.account.AccountFragment
import kz.ixtario.ixtario_delivery.presentation.deactivated.DeactivatedAccountFragment
import kz.ixtario.ixtario_delivery.presentation.main.MainActivity
import kz.ixtario.ixtario_delivery.presentation.orders.archived.ArchivedOrdersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Archived orders with paging, the account screen, the deactivated account. */
@RunWith(RobolectricTestRunner::class)
class ArchiveAndAccountTest {

    @Test
    fun archivedOrdersLoadPageByPageAndStopAtTheLast() {
        val screens = AppHost.signedIn()
        // open taps the drawer item and waits until the frame holds the fragment.
        val fragment = screens.open<ArchivedOrdersFragment>(R.id.menu_item_archived_orders)
        val rv = fragment.requireView().findViewById<RecyclerView>(R.id.rvArchivedOrders)
        // The first page holds 10 orders.
        AppHost.waitFor("page 1") { rv.adapter!!.itemCount == 10 }
        assertEquals(listOf("Заказ №A-5126", "Доставлен"), row(rv, 0).take(2))
        assertEquals(listOf("Заказ №A-5128", "Отменён"), row(rv, 1).take(2))

        // A page whose request fails (the server is down) is asked for again by the next scroll, not skipped.
        fun courier1(server: BackendServer) = server.data().getAsJsonArray("couriers").map { it as JsonObject }.first { it["id"].asInt == 101 }
        // Kept before the stop because backend() restarts from a fresh copy of the seed; the token
        // is then put back on courier 101 so the app's session still matches.
        val token = courier1(AppHost.server!!)["token"]
        AppHost.server!!.stop()
        // With the server down, reaching the end requests page 2, and that request fails.
        scrollToEnd(rv)
        // The spinner stopping marks the end of the failed request.
        AppHost.waitFor("failed page") { !refreshing(fragment) }
        // backend starts a new server on the same port.
        courier1(AppHost.backend()).add("token", token)
        // Scrolling back 100 px makes the next scrollToEnd actually move the list; a scrollBy at
        // the end moves nothing and reports no scroll.
        rv.scrollBy(0, -100)

        // Each scroll to the end loads the next page; after the third (25 rows) no request starts.
        for (count in listOf(20, 25)) {
            scrollToEnd(rv)
            AppHost.waitFor("$count rows") { rv.adapter!!.itemCount == count && !refreshing(fragment) }
        }
        // row binds its own holder, so position 24 can be read even when it is off screen.
        assertEquals("Заказ №A-5104", row(rv, 24).first())
        scrollToEnd(rv)
        // Read right after the scroll: past the last page no request starts, so the spinner stays
        // off.
        assertFalse(refreshing(fragment))

        // Pull-to-refresh (the widget sets the spinner, then calls its listener) starts again from page 1.
        val srl = fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl)
        // The spinner is set first, as the widget would do; its listener sits in the private field
        // mListener, which is read by reflection.
        srl.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Back to 10 rows: the refresh replaces the list with page 1 instead of appending to it.
        AppHost.waitFor("refreshed") { rv.adapter!!.itemCount == 10 }
        scrollToEnd(rv)
        // Paging then continues from page 2 again.
        AppHost.waitFor("page 2 again") { rv.adapter!!.itemCount == 20 }
    }

    @Test
    fun accountShowsProfileLocationNavigatorAndGuide() {
        val screens = AppHost.signedIn()
        val main = screens.waitFor(MainActivity::class.java)
        // Written before the account screen opens, so the screen shows this choice.
        PreferenceManager.getDefaultSharedPreferences(main).edit().putString("PREFERRED_NAVIGATOR", "yandex").commit()
        val view = screens.open<AccountFragment>(R.id.menu_item_account).requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        // Waits for the profile request to fill in the name.
        AppHost.waitFor("profile") { text(R.id.tvUserName) == "Айдар Сейткали" }
        // No location has been reported yet.
        assertEquals("Нет данных", text(R.id.tvLastLocationUpdate))
        assertEquals("Яндекс Навигатор", text(R.id.tvNavigator))

        // A location reported by the service updates the time shown.
        val app = AppHost.app
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Drains recorded service starts up to the AppLocationService one; first throws if there
        // is none.
        val intent = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == AppLocationService::class.java.name }
        // Runs the service as startService would on a device.
        Robolectric.buildService(AppLocationService::class.java, intent).create().startCommand(0, 1)
        // Lets the service's start work run on the main looper before the location is sent.
        AppHost.idle()
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 43.2389; longitude = 76.8897; time = System.currentTimeMillis()
        })
        // A day, a month word and a four-digit year, then the time: the location's time as the
        // screen formats it.
        AppHost.waitFor("last location update") { text(R.id.tvLastLocationUpdate).matches(Regex("\\d+ \\S+ \\d{4} / \\d{2}:\\d{2}:\\d{2}")) }

        // Reset forgets the navigator.
        view.findViewById<View>(R.id.tvNavigatorReset).performClick()
        // Reset clears the choice on screen and hides its own link.
        assertEquals("Не выбран", text(R.id.tvNavigator))
        assertEquals(View.GONE, view.findViewById<View>(R.id.tvNavigatorReset).visibility)
        // The key is removed, not left empty.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(main).contains("PREFERRED_NAVIGATOR"))

        view.findViewById<View>(R.id.llNotificationsGuide).performClick()
        AppHost.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(AppHost.texts(dialog.window!!.decorView).containsAll(listOf("Как не пропускать уведомления", "Понятно")))
    }

    @Test
    fun deactivatedAccountShowsReasonAndCountdown() {
        // courier3's account is deactivated, so the main screen opens on the deactivated fragment.
        val main = AppHost.signedIn("courier3", "courier3pass").waitFor(MainActivity::class.java)
        AppHost.waitFor("deactivated screen") { main.supportFragmentManager.findFragmentById(R.id.frameLayout) is DeactivatedAccountFragment }
        val view = main.supportFragmentManager.findFragmentById(R.id.frameLayout)!!.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        AppHost.waitFor("reason") { text(R.id.tvDeactivationReason) == "Причина: Жалоба клиента на опоздание" }
        // The pattern accepts any ending on the word after the hour count.
        assertTrue(text(R.id.tvDeactivatedHeader).matches(Regex("Ваш аккаунт деактивирован на \\d+ час\\S*")))
        AppHost.waitFor("countdown") { view.findViewById<View>(R.id.tvTimeBeforeActivation).visibility == View.VISIBLE }
        // The days part is optional; the first argument prints the actual text if the match fails.
        assertTrue(text(R.id.tvTimeBeforeActivation), text(R.id.tvTimeBeforeActivation).matches(Regex("До активации осталось:( \\d+ д :)? \\d+ ч : \\d+ мин")))
    }
}

/**
 * True while the fragment's SwipeRefreshLayout shows its spinner, which the tests read as a page
 * request still running.
 */
private fun refreshing(fragment: Fragment) = fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing

private fun scrollToEnd(rv: RecyclerView) {
    // A 480 by 800 window holds only part of the rows, so there is an end to scroll to; scrollBy
    // stops at the last row however large the distance.
    rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 480, 800)
    rv.scrollBy(0, 1_000_000)
}

/** The visible texts of the row at [position], bound the way the list binds it. */
private fun row(rv: RecyclerView, position: Int): List<String> {
    val adapter = rv.adapter!!
    @Suppress("UNCHECKED_CAST")
    val holder = (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).createViewHolder(rv, adapter.getItemViewType(position))
    // Binds it as the list would, so the texts match a shown row without the row being laid out.
    adapter.bindViewHolder(holder, position)
    return AppHost.texts(holder.itemView)
}
