/*
 * Checks courier1's reports screen against the backend data: the general report's fields, two
 * paged lists opened from its cards, the route map of a delivered order, and the boost-zone map
 * reached by a courier with no orders. openReports opens the screen and waits for the income text.
 * pageToTheEnd scrolls a list until all rows are loaded, then reads them back row by row. The
 * boost-zone test recomputes each H3 cell's centre and colour from the backend data and compares
 * them with the drawn polygons, and the last test calls ReportMapper directly on JSON read by the
 * app's Gson.
 */
package kz.ixtario.ixtario_delivery

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.uber.h3core.H3Core
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.PolygonMapObject
import com.yandex.mapkit.map.PolylineMapObject
import com.yandex.mapkit.mapview.MapView
import java.time.LocalDateTime
import java.time.ZoneId
import kz.ixtario.ixtario_delivery.data.PagingEntity
import kz.ixtario.ixtario_delivery.data.reports.ReportMapper
import kz.ixtario.ixtario_delivery.data.reports.entities.DeliveredOrderEntity
import kz.ixtario.ixtario_delivery.data.reports.entities.GeneralReportEntity
import kz.ixtario.ixtario_delivery.data.reports.entities.WaitingChargeEntity
import kz.ixtario.ixtario_delivery.di.module.NetworkModule
import kz.ixtario.ixtario_delivery.domain.Paging
import kz.ixtario.ixtario_delivery.domain.reports.objects.GeneralReport
import kz.ixtario.ixtario_delivery.domain.reports.objects.WaitingCharge
import kz.ixtario.ixtario_delivery.presentation.boostzone.BoostZoneActivity
import kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders.DeliveredOrdersActivity
import kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders.route.RouteActivity
import kz.ixtario.ixtario_delivery.presentation.reports.general.ReportsFragment
import kz.ixtario.ixtario_delivery.presentation.reports.waitingCharge.WaitingChargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reports of courier1 for the default period, a delivered order's route, the boost zones. */
@RunWith(RobolectricTestRunner::class)
class ReportsAndZonesTest {

    private lateinit var screens: AppHost.Screens

    private fun openReports(): Activity {
        screens = AppHost.signedIn()
        screens.open<ReportsFragment>(R.id.menu_item_reports)
        val main = screens.top
        // The safe-call chain keeps the wait false while the view or its text is missing.
        AppHost.waitFor("report") { main.findViewById<TextView>(R.id.tvTotalIncome)?.text?.isNotEmpty() == true }
        return main
    }

    /** Scrolls to the end until [rows] are loaded; returns each row's texts. */
    private fun pageToTheEnd(rv: RecyclerView, rows: Int): List<List<String>> {
        // Scrolling to the last item on each poll loads the next page. The wait ends only when the
        // count is exactly rows, so overshooting times out.
        AppHost.waitFor("$rows rows") { rv.scrollToPosition(rv.adapter!!.itemCount - 1); rv.adapter!!.itemCount == rows }
        // Each row is scrolled into view and given 20 ms to bind before its view holder is read;
        // if the row is not laid out, the holder is null and !! fails.
        return (0 until rows).map { p ->
            rv.scrollToPosition(p)
            AppHost.idle(20)
            AppHost.texts(rv.findViewHolderForAdapterPosition(p)!!.itemView)
        }
    }

    @Test
    fun generalReportOfTheLastMonth() {
        val main = openReports()
        // Period from 31 days back to today, the two hour values with their subtitles, then
        // income, order count and the two report sums.
        assertEquals(listOf(AppHost.day(31, "yyyy-MM-dd"), AppHost.day(0, "yyyy-MM-dd"), "8", "часа", "56", "часа", "53683 ₸", "23 заказа", "22558 ₸", "17025 ₸"),
            listOf(R.id.tvPeriodStart, R.id.tvPeriodEnd, R.id.tvReservedHours, R.id.tvReservedHoursSubtitle, R.id.tvActiveHours,
                R.id.tvActiveHoursSubtitle, R.id.tvTotalIncome, R.id.tvCompletedOrders, R.id.tvDeliveredOrdersReport,
                R.id.tvWaitingChargeReport).map { main.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun deliveredOrdersPageToTheLast_andARouteIsDrawnOnTheMap() {
        openReports().findViewById<View>(R.id.cvDeliveredOrdersReport).performClick()
        val rv = screens.waitFor(DeliveredOrdersActivity::class.java).findViewById<RecyclerView>(R.id.rvDeliveredOrders)
        AppHost.waitFor("first page") { (rv.adapter?.itemCount ?: 0) > 0 }
        AppHost.idle(100)
        // The whole list of 23 rows, each row's texts in view order.
        val rows = pageToTheEnd(rv, 23)
        assertEquals(listOf("Бургерная «Гриль»", "Заказ №A-5126", "6.0 км · " + AppHost.day(1, "d MMMM yyyy") + " / 19:27", "Базовая ставка", "600 ₸", "Доплата за расстояние", "724 ₸", "Маршрут"), rows[0])
        // The order numbers in each row's second text are all different, so no row repeats across
        // pages.
        assertEquals(23, rows.map { it[1] }.distinct().size)

        rv.scrollToPosition(0)
        AppHost.idle(100)
        // The route link of the first row opens RouteActivity.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvRoute).performClick()
        val route = screens.waitFor(RouteActivity::class.java)
        val line = route.findViewById<MapView>(R.id.mapView).map.mapObjects.objects.filterIsInstance<PolylineMapObject>().single()
        // The decoder drops the last digit now and then (43.2186 -> 43.21859): compared to 4 places.
        val points = line.geometry.points.map { listOf(it.latitude, it.longitude).map { Math.round(it * 1e4) / 1e4 } }
        // The route has exactly two points, its start and its end.
        assertEquals(listOf(listOf(43.254, 76.897), listOf(43.2186, 76.9535)), points)
    }

    @Test
    fun waitingChargePageToTheLast() {
        openReports().findViewById<View>(R.id.cvWaitingChargeReport).performClick()
        val screen = screens.waitFor(WaitingChargeActivity::class.java)
        val rv = screen.findViewById<RecyclerView>(R.id.rvWaitingCharge)
        AppHost.waitFor("first page") { (rv.adapter?.itemCount ?: 0) > 0 }
        AppHost.idle(100)
        val rows = pageToTheEnd(rv, 14)
        // Today's row shows 3 h 0 min for 900 ₸ and row 12, 24 days back, shows 45 min for 225 ₸;
        // both come to 5 ₸ a minute.
        assertEquals(listOf(AppHost.day(0, "dd.MM.yyyy"), "3 ч 0 мин", "900 ₸"), rows[0])
        assertEquals(listOf(AppHost.day(24, "dd.MM.yyyy"), "45 мин", "225 ₸"), rows[12])
        // The last page has no next link: paging stops and the list stays.
        assertFalse(screen.waitingChargePresenter.hasMorePages())
        // The list is still shown after paging ends.
        assertTrue(rv.isShown)
    }

    /**
     * Flattens nested collections recursively, so polygons inside sub-collections are found too.
     */
    private fun all(collection: MapObjectCollection): List<MapObject> =
        collection.objects.flatMap { if (it is MapObjectCollection) all(it) else listOf(it) }

    @Test
    fun boostZoneHexagonsColouredByDemand() {
        val server = AppHost.backend()
        AppHost.phone()
        AppHost.grantWhiteList()
        // Launches, settles for 3000 ms and logs in as courier2 by hand.
        screens = AppHost.Screens().launch().settle(3000).logIn("courier2", "courier2pass")
        val main = screens.waitFor(kz.ixtario.ixtario_delivery.presentation.main.MainActivity::class.java)
        // The wait ends once the boost-zone button is shown.
        AppHost.waitFor("empty orders") { main.findViewById<View>(R.id.btnBoostZone)?.isShown == true }
        main.findViewById<View>(R.id.btnBoostZone).performClick()
        val zone = screens.waitFor(BoostZoneActivity::class.java)
        val map = zone.findViewById<MapView>(R.id.mapView).map
        // Cells of the first boost zone in the backend data.
        val cells = server.data().getAsJsonArray("boost_zones")[0].asJsonObject.getAsJsonArray("hexagon").map { it.asJsonObject }
        // Waits until one polygon per cell has been drawn.
        AppHost.waitFor("hexagons") { all(map.mapObjects).filterIsInstance<PolygonMapObject>().size == cells.size }
        val polygons = all(map.mapObjects).filterIsInstance<PolygonMapObject>()
        val h3 = H3Core.newSystemInstance()
        val expected = cells.map { c ->
            val centre = h3.h3ToGeo(c["h3index"].asString)
            // The centre is rounded to three decimals as a Long, so 43.2389 becomes 43239. The
            // colour has alpha 191 and red 255, and green falls as demand grows: demand 0.5 gives
            // (1 - 0.5) * 255 = 127.5, cut to 127, and demand 1 gives 0.
            listOf(Math.round(centre.lat * 1e3), Math.round(centre.lng * 1e3),
                Color.argb(191, 255, ((1 - c["demand_number"].asDouble) * 255).toInt(), 0).toLong())
        }
        val drawn = polygons.map { p ->
            val ring = p.geometry.outerRing.points
            // A drawn polygon's centre is the mean of its outer ring's points, at the same three
            // decimals, and its fill colour is read alongside.
            listOf(Math.round(ring.map { it.latitude }.average() * 1e3), Math.round(ring.map { it.longitude }.average() * 1e3), p.fillColor.toLong())
        }
        // Both sides are sorted by their text, so drawing order does not matter and each cell must
        // match one polygon.
        assertEquals(expected.sortedBy { it.toString() }, drawn.sortedBy { it.toString() })
    }

    /** Rule: report pages take their numbers from the links, dates are read by the app's Gson, the income is truncated. */
    @Test
    fun reportMapperReadsPagesDatesAndIncome() {
        val gson = NetworkModule().gson()
        val mapper = ReportMapper()
        val delivered = mapper.mapDeliveredOrdersReport(gson.fromJson("""{"count":23,"results":[{"id":5126,"ended_at":"2026-12-16T19:27:00"}],
            "next":"http://h/api/courier/orders/payments/?starts_at=2026-11-16&page=3","previous":"http://h/api/courier/orders/payments/?starts_at=2026-11-16"}""",
            object : TypeToken<PagingEntity<DeliveredOrderEntity>>() {}.type))
        // next is the page number in its link, 3 from page=3; a previous link with no page
        // parameter gives 0.
        assertEquals(listOf(23, 3, 0), listOf(delivered.count, delivered.next, delivered.previous))
        // ended_at without an offset is read as local time, so converted back in the system zone
        // it gives the same wall time, 19:27.
        assertEquals(LocalDateTime.of(2026, 12, 16, 19, 27), LocalDateTime.ofInstant(delivered.results.single().endedAt!!.toInstant(), ZoneId.systemDefault()))
        // An empty object maps to zero counts and an empty list.
        assertEquals(Paging<WaitingCharge>(0, 0, 0, emptyList()),
            mapper.mapWaitingChargeReport(gson.fromJson("{}", object : TypeToken<PagingEntity<WaitingChargeEntity>>() {}.type)))
        // 1999.9 becomes 1999 because the income is truncated, not rounded to 2000; the other five
        // fields are 0.
        assertEquals(GeneralReport(1999, 0, 0, 0, 0, 0), mapper.mapGeneralReport(gson.fromJson("""{"total_income":1999.9}""", GeneralReportEntity::class.java)))
    }
}
