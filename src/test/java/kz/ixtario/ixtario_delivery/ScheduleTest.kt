/*
 * Robolectric tests that drive the app's schedule screens through AppHost. They check the
 * work-state button, the day list with its week headers and slot counts, the hub polygons and
 * labels on the map, and choosing and cancelling slots. schedules() opens the fragment from the
 * menu and waits until the list has loaded. days() and holder() then read rows by binding each
 * adapter position into a fresh view. A click on such a view runs the adapter's own listeners.
 * That click opens HubsActivity or SlotsActivity, and the test picks the new activity up with
 * screens.waitFor.
 */
package kz.ixtario.ixtario_delivery

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.PolygonMapObject
import com.yandex.mapkit.mapview.MapView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Hub
import kz.ixtario.ixtario_delivery.presentation.main.MainActivity
import kz.ixtario.ixtario_delivery.presentation.schedule.hubs.HubsActivity
import kz.ixtario.ixtario_delivery.presentation.schedule.schedules.ScheduleAdapter
import kz.ixtario.ixtario_delivery.presentation.schedule.schedules.SchedulesFragment
import kz.ixtario.ixtario_delivery.presentation.schedule.slots.SlotsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Work state, schedules by day, hubs of a day on the map, slots of a hub. */
@RunWith(RobolectricTestRunner::class)
class ScheduleTest {

    /**
     * Waits for at least six adapter items because the tests index day rows up to the fourth one.
     * Reading them earlier would go out of range.
     */
    private fun schedules(screens: AppHost.Screens): RecyclerView {
        val rv = screens.open<SchedulesFragment>(R.id.menu_item_schedules).requireView().findViewById<RecyclerView>(R.id.rvSchedules)
        AppHost.waitFor("days") { (rv.adapter?.itemCount ?: 0) >= 6 }
        return rv
    }

    /** Day rows (headers left out) as the list binds them, in order. */
    private fun days(rv: RecyclerView) = (0 until rv.adapter!!.itemCount)
        .filter { rv.adapter!!.getItemViewType(it) == ScheduleAdapter.TYPE_ITEM }.map { holder(rv, it) }

    /**
     * The day of month, offset days from now, as the list prints it: pattern "d" gives no leading
     * zero. Calendar.add rolls over into the next month, so offset 1 on the 31st gives "1".
     */
    private fun day(offset: Int): String =
        SimpleDateFormat("d", Locale.getDefault()).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }.time)

    @Test
    fun workStateTurnsOnAndOff() {
        val screens = AppHost.signedIn("courier2", "courier2pass")
        schedules(screens)
        // Read after schedules() has opened the fragment, so this is the activity that hosts it
        // and owns the state button.
        val main = screens.top
        val button = main.findViewById<Button>(R.id.btnChangeState)
        // Waits for both the label and the visible state container before the first click, so that
        // the click does not land before the state has loaded.
        AppHost.waitFor("not working") { button.text == "Начать работу" && main.findViewById<View>(R.id.clStateContainer).visibility == View.VISIBLE }
        button.performClick()
        AppHost.waitFor("working") { button.text == "Закончить работу" }
        button.performClick()
        AppHost.waitFor("not working again") { button.text == "Начать работу" }
    }

    @Test
    fun schedulesShowEachDayOfTheWindow() {
        val rv = schedules(AppHost.signedIn())
        // Position 0 is the current-week header. The next-week header comes somewhere later, so
        // its position is searched rather than fixed.
        assertEquals(listOf("Текущая неделя"), AppHost.texts(holder(rv, 0)))
        assertTrue((0 until rv.adapter!!.itemCount).any { AppHost.texts(holder(rv, it)) == listOf("Следующая неделя") })
        val days = days(rv).map { AppHost.texts(it) }
        // For each day row, the first text is the day number and the last text is its slot
        // summary. Days 0 to 2 have slots and day 3 has none.
        assertEquals(listOf(day(0), "2 слота"), listOf(days[0].first(), days[0].last()))
        assertEquals(listOf(day(1), "1 слот"), listOf(days[1].first(), days[1].last()))
        assertEquals(listOf(day(2), "1 слот"), listOf(days[2].first(), days[2].last()))
        assertEquals(listOf(day(3), "Нет расписания"), listOf(days[3].first(), days[3].last()))
    }

    @Test
    fun hubsOfADayAreDrawnAndATapOpensTheHubsSlots() {
        val screens = AppHost.signedIn()
        // The fourth day has no schedule, and its new-schedule button opens the hubs of that day.
        days(schedules(screens))[3].findViewById<View>(R.id.ibNewSchedule).performClick()
        val hubs = screens.waitFor(HubsActivity::class.java)
        val map = hubs.findViewById<MapView>(R.id.mapView).map
        // Map objects can sit in nested collections, so they are flattened before counting. The
        // two polygons carry their Hub in userData, in drawing order.
        AppHost.waitFor("hubs") { flatten(map.mapObjects).filterIsInstance<PolygonMapObject>().size == 2 }
        val objects = flatten(map.mapObjects)
        val polygons = objects.filterIsInstance<PolygonMapObject>()
        assertEquals(listOf(1, 2), polygons.map { (it.userData as Hub).id })
        assertEquals(7, polygons[0].geometry.outerRing.points.size)
        assertEquals(listOf(43.25, 76.927), polygons[0].geometry.outerRing.points[0].let { listOf(it.latitude, it.longitude) })
        // One placemark per hub, in the same order as the polygons.
        val labels = objects.filterIsInstance<PlacemarkMapObject>().map { listOf(it.geometry.latitude, it.geometry.longitude) }
        assertEquals(listOf(listOf(43.238, 76.945), listOf(43.222, 76.851)), labels)

        // A tap on the first hub opens its slots of that day.
        polygons[0].tap(polygons[0].geometry.outerRing.points[0])
        val slots = screens.waitFor(SlotsActivity::class.java)
        val rv = slots.findViewById<RecyclerView>(R.id.rvSlots)
        // Waits until all three slots of the hub are bound before reading their time and state
        // texts.
        AppHost.waitFor("slots") { rv.adapter?.itemCount == 3 }
        assertEquals(listOf(listOf("09:00 – 13:00", "Свободно"), listOf("13:00 – 17:00", "Мест нет"), listOf("17:00 – 21:00", "Свободно")),
            (0..2).map { AppHost.texts(holder(rv, it)) })
    }

    @Test
    fun slotsAreChosenAndCanceledAndTheScheduleReloads() {
        val screens = AppHost.signedIn()
        // The second day starts with one chosen slot, and its edit icon opens that day's slots.
        days(schedules(screens))[1].findViewById<View>(R.id.ivEdit).performClick()
        val slots = screens.waitFor(SlotsActivity::class.java)
        val rv = slots.findViewById<RecyclerView>(R.id.rvSlots)
        // The state of slot row k is the last text in the row.
        fun state(k: Int) = AppHost.texts(holder(rv, k)).last()
        AppHost.waitFor("slots") { rv.adapter?.itemCount == 3 }
        assertEquals(listOf("Выбрано", "Свободно", "Свободно"), (0..2).map { state(it) })

        // Chooses slots 1 and 2, then cancels slot 0. That leaves two chosen, which the reload
        // check below expects. Each step also waits for the refresh to stop, so the next click
        // does not overlap the previous reload.
        for ((k, after) in listOf(1 to "Выбрано", 2 to "Выбрано", 0 to "Свободно")) {
            holder(rv, k).findViewById<View>(R.id.flState).performClick()
            AppHost.waitFor("slot $k $after") { state(k) == after && !slots.findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing }
        }

        // Back on the schedules, the day is reloaded with its two slots.
        slots.onBackPressed()
        val rvDays = screens.waitFor(MainActivity::class.java).findViewById<RecyclerView>(R.id.rvSchedules)
        AppHost.waitFor("reloaded") { AppHost.texts(days(rvDays)[1]).last() == "2 слота" }
    }
}

/**
 * Walks nested collections depth-first and returns only the leaf objects.
 */
private fun flatten(collection: MapObjectCollection): List<MapObject> =
    collection.objects.flatMap { if (it is MapObjectCollection) flatten(it) else listOf(it) }

/** The row at [position], bound by the list's own adapter (with its click listeners). */
private fun holder(rv: RecyclerView, position: Int): View {
    // The cast lets createViewHolder and bindViewHolder accept the adapter's own holder type.
    @Suppress("UNCHECKED_CAST")
    val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    // Creates and binds a new holder instead of reading laid-out children, so rows outside the
    // visible area can be reached too. The row is not attached to rv.
    return adapter.createViewHolder(rv, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
}
