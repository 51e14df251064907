/*
 * Drives the balance screen of a signed-in courier through the AppHost helpers and checks its
 * fifteen text blocks, a custom period picked in the calendar dialog, and the detail lists that
 * its rows open. Each UI test starts with openBalance, which stores the screens helper that
 * openList later needs to find the ContainerActivity a row starts. The helpers poll with
 * AppHost.waitFor before asserting, because the screens fill in only after their requests. The
 * last test calls PaymentDetailMapper and formatAmount directly on JSON read by the app's own
 * Gson, with no screen at all.
 */
package kz.ixtario.ixtario_delivery

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.PolylineMapObject
import com.yandex.mapkit.mapview.MapView
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kz.ixtario.ixtario_delivery.data.PagingNewEntity
import kz.ixtario.ixtario_delivery.data.payment_detail.PaymentDetailMapper
import kz.ixtario.ixtario_delivery.data.payment_detail.entities.OrderBalanceEntity
import kz.ixtario.ixtario_delivery.data.payment_detail.entities.OrderDetailBalanceEntity
import kz.ixtario.ixtario_delivery.data.payment_detail.entities.PenaltiesEntity
import kz.ixtario.ixtario_delivery.di.module.NetworkModule
import kz.ixtario.ixtario_delivery.domain.Day
import kz.ixtario.ixtario_delivery.domain.PagingNew
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.OrderBalance
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Penalties
import kz.ixtario.ixtario_delivery.presentation.base.extensions.formatAmount
import kz.ixtario.ixtario_delivery.presentation.balance.balance.BalanceFragment
import kz.ixtario.ixtario_delivery.presentation.balance.orders.OrdersBalanceFragment
import kz.ixtario.ixtario_delivery.presentation.base.ContainerActivity
import kz.ixtario.ixtario_delivery.presentation.base.items.DateAndSumListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.GeneralListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.HeaderListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The balance screen of courier1, its period and the detail lists it opens. */
@RunWith(RobolectricTestRunner::class)
class BalanceTest {

    /**
     * Set by openBalance and read by openList and the order test, so openBalance must run first in
     * every UI test.
     */
    private lateinit var screens: AppHost.Screens

    /**
     * Signs in, switches the drawer to the balance item and returns the activity then on top,
     * which hosts BalanceFragment.
     */
    private fun openBalance(): Activity {
        screens = AppHost.signedIn()
        screens.open<BalanceFragment>(R.id.menu_item_balance)
        return screens.top
    }

    /** Waits until the balance blocks show [expected], then compares. */
    private fun assertBlocks(main: Activity, expected: List<String>) {
        // A lambda rather than a list, so each call re-reads the fifteen TextViews. The order of
        // the ids fixes the order of the expected strings; for example, index 3 is the period
        // label.
        val shown = { listOf(R.id.tvBalanceAvailable, R.id.tvBalanceTypeCashValue, R.id.tvBalanceOnAccount, R.id.tvTotalBalancePeriod,
            R.id.tvIncomeByPeriod, R.id.tvCashByPeriod, R.id.tvPayByPeriod, R.id.tvOrdersBalanceCount, R.id.tvOrdersBalanceAmount,
            R.id.tvAdditionalPaymentsCount, R.id.tvAdditionalPaymentsAmount, R.id.tvPenaltiesCount, R.id.tvPenaltiesAmount,
            R.id.tvRefundCount, R.id.tvRefundAmount).map { main.findViewById<TextView>(it).text.toString() } }
        // A timeout in the wait is swallowed here, so the assertEquals below fails with both full
        // lists instead of only the wait's label.
        runCatching { AppHost.waitFor("balance blocks") { shown() == expected } }
        assertEquals(expected, shown())
    }

    /** Opens a detail row of the balance screen and waits for its list's first page. */
    private fun openList(main: Activity, row: Int, list: Int): RecyclerView {
        main.findViewById<View>(row).performClick()
        // The row starts a ContainerActivity, so the list id is looked up in that activity, not in
        // main.
        val rv = screens.waitFor(ContainerActivity::class.java).findViewById<RecyclerView>(list)
        // Ready means at least one item from the first page; the count stays 0 while the adapter
        // is still absent.
        AppHost.waitFor("list") { (rv.adapter?.itemCount ?: 0) > 0 }
        // Extra idle time lets the first rows be laid out before their texts are read.
        AppHost.idle(100)
        return rv
    }

    /**
     * Flattens a view tree in pre-order: the view itself, then each child's subtree in child
     * order. A view that is not a group gives a one-element list.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The user taps [from] and [to] in the range picker's calendar and confirms. */
    private fun pickRange(from: LocalDate, to: LocalDate) {
        // The picker is a dialog, and the latest shown dialog is taken as the picker.
        AppHost.waitFor("picker") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        for (date in listOf(from, to)) {
            // Day cells are matched by their adapter item, which is compared with the date's
            // midnight in UTC as epoch milliseconds, not with local midnight.
            val millis = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
            AppHost.waitFor("day $date") {
                // Each month is a GridView; the grid that holds the day is the one whose adapter
                // has an item equal to millis.
                val grid = views(root).filterIsInstance<GridView>().firstOrNull { g -> (0 until g.count).any { g.adapter.getItem(it) == millis } }
                // When no grid shows the day yet, the month list scrolls up by 200 pixels and the
                // wait polls again, reaching earlier months.
                if (grid == null) views(root).filterIsInstance<RecyclerView>().first().scrollBy(0, -200)
                // The click goes to the child at the adapter position minus the first visible
                // position, because GridView keeps children only for visible cells. The block
                // turns true once a click is made.
                grid?.let { g -> (0 until g.count).first { g.adapter.getItem(it) == millis }.let { g.performItemClick(g.getChildAt(it - g.firstVisiblePosition), it, millis) } } != null
            }
        }
        // Confirming applies the two taps as the range; without it the balance keeps its default
        // period.
        root.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
    }

    @Test
    fun balanceShowsCurrentAndPeriodTotals_andAPickedRange() {
        val main = openBalance()
        // The default period runs from one month back to today, formatted with the default locale
        // in the same way as the screen label.
        val monthAgo = LocalDate.now().minusMonths(1).format(DateTimeFormatter.ofPattern("dd MMM", Locale.getDefault()))
        assertBlocks(main, listOf("5 583 ₸", "800 ₸", "6 383 ₸", "$monthAgo - ${AppHost.day(0, "dd MMM")}", "53 683 ₸", "5 600 ₸", "45 783 ₸",
            "23 шт.", "22 558 ₸", "4 шт.", "6 700 ₸", "3 шт.", "2 300 ₸", "2 шт.", "-6 800 ₸"))

        main.findViewById<View>(R.id.llDateRangePicker).performClick()
        // Three days ago to yesterday, so the period label becomes day(3) - day(1).
        pickRange(LocalDate.now().minusDays(3), LocalDate.now().minusDays(1))
        // The first three blocks stay the same while the period blocks change, so the current
        // balance does not depend on the picked range.
        assertBlocks(main, listOf("5 583 ₸", "800 ₸", "6 383 ₸", "${AppHost.day(3, "dd MMM")} - ${AppHost.day(1, "dd MMM")}", "6 148 ₸", "800 ₸", "4 848 ₸",
            "2 шт.", "2 348 ₸", "0 шт.", "0 ₸", "1 шт.", "500 ₸", "1 шт.", "-2 600 ₸"))
        // The detail screens get the picked range.
        val penalties = AppHost.texts(openList(main, R.id.llPenalties, R.id.rvPenalties))
        // One penalty two days back: a day header with its -500 sum, then the row's amount and its
        // two texts.
        assertEquals(listOf(AppHost.day(2, "dd MMM yyyy"), "-500 ₸", "Штраф", "500 ₸", "Отказ от заказа"), penalties)
    }

    @Test
    fun ordersOfThePeriodPageToTheLast_andOneOrderShowsItsPaymentsAndRoute() {
        val main = openBalance()
        val rv = openList(main, R.id.llOrdersBalance, R.id.rvOrdersBalance)
        // Yesterday's day header with its sum comes first, then the newest order 5126 with its
        // amount, state, time and two addresses.
        assertEquals(listOf(AppHost.day(1, "dd MMM yyyy"), "1 324 ₸", "5126", "1 324 ₸", "delivered", AppHost.day(1, "dd MMM. yyyy") + " / 19:27",
            "ул. Толе би, 150", "ул. Фурманова, 76, кв. 66"), AppHost.texts(rv).take(8))

        // The fragment is fetched only to read its presenter's paging flag.
        val fragment = (screens.top as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<OrdersBalanceFragment>().single()
        // Order ids of the order rows only; day headers are skipped.
        fun orders() = (rv.adapter as ListAdapter<*, *>).currentList.filterIsInstance<GeneralListItem<OrderBalance>>().map { it.generalItem.orderId }
        // The last page holds the oldest order; the flag drops with that page, before its rows are shown.
        AppHost.waitFor("last page") {
            // Scrolling to the last item on each poll makes the list ask for the next page until
            // none is left.
            rv.scrollToPosition(rv.adapter!!.itemCount - 1)
            // Both conditions are needed, because the flag alone can turn false before the last
            // page's rows, including order 5104, are in the list.
            !fragment.ordersBalancePresenter.hasMorePages() && 5104 in orders()
        }
        val items = (rv.adapter as ListAdapter<*, *>).currentList
        // All 23 orders from 5104 to 5126 appear once each across the pages, matching the 23 on
        // the balance screen.
        assertEquals((5104..5126).toList(), orders().sorted())
        // One header a day over the pages, its sum from the server's day totals.
        val headers = items.filterIsInstance<HeaderListItem<DateAndSumListItem>>().map { it.headerItem }
        // There are 20 headers for 23 orders, all with different dates. So some days hold more
        // than one order, and no day is repeated across a page border.
        assertEquals(20, headers.size)
        assertEquals(20, headers.map { it.date }.toSet().size)
        // The header ten days back is compared as a whole DateAndSumListItem, date and sum 1807.0.
        assertEquals(DateAndSumListItem(AppHost.day(10, "dd MMM yyyy"), 1807.0), headers.single { it.date == AppHost.day(10, "dd MMM yyyy") })

        rv.scrollToPosition(0)
        AppHost.idle(100)
        // Position 0 is the day header, so position 1 is the newest order, 5126, whose detail
        // opens as a fragment on top.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppHost.idle()
        val detail = (screens.top as AppCompatActivity).supportFragmentManager.fragments.last().requireView()
        AppHost.waitFor("order detail") { detail.findViewById<TextView>(R.id.tvOrderDate).text.isNotEmpty() }
        // A long idle lets the rest of the detail and the map objects fill in after the date
        // shows.
        AppHost.idle(1500)
        val texts = AppHost.texts(detail)
        for (text in listOf("Заказ №5126", "1 324 ₸", "delivered", "ул. Толе би, 150", AppHost.day(1, "dd MMM. yyyy") + " / 19:27",
                "Базовая ставка", "600 ₸", "Доплата за расстояние", "724 ₸", "Расстояние до клиента", "6037.0 м")) {
            // Only presence is checked, not order, and the missing text becomes the failure
            // message.
            assertTrue(text, texts.contains(text))
        }
        val objects = detail.findViewById<MapView>(R.id.mapViewOrderDetail).map.mapObjects.objects
        // The last polyline on the map is taken as the route, and its ends are compared rounded to
        // four decimals.
        val route = objects.filterIsInstance<PolylineMapObject>().last().geometry.points
        assertEquals(listOf(43.254, 76.897, 43.2186, 76.9535),
            listOf(route.first().latitude, route.first().longitude, route.last().latitude, route.last().longitude).map { Math.round(it * 1e4) / 1e4 })
        // Exactly two placemarks are on the detail map.
        assertEquals(2, objects.filterIsInstance<PlacemarkMapObject>().size)
    }

    @Test
    fun additionalPaymentsOfThePeriodByDay() {
        val rv = openList(openBalance(), R.id.llAdditionalPayments, R.id.rvAdditionalPayments)
        assertEquals(listOf(AppHost.day(4, "dd MMM yyyy"), "700 ₸", "Тип выплаты", "Доплата за погоду", "700 ₸", "Описание", "Снегопад",
            "Погода", "−15 °C, снег", AppHost.day(14, "dd MMM yyyy"), "5 000 ₸"), AppHost.texts(rv).take(11))
        // itemCount counts every adapter item, day headers included.
        assertEquals(8, rv.adapter!!.itemCount)
    }

    @Test
    fun refundDetailsOfThePeriodByDay() {
        val rv = openList(openBalance(), R.id.llRefundDetails, R.id.rvRefundsDetails)
        // The whole list is compared: two days, each with one refund.
        assertEquals(listOf(AppHost.day(3, "dd MMM yyyy"), "2 600 ₸", "Возврат за выкуп", "2 600 ₸", "Чек №3417",
            AppHost.day(12, "dd MMM yyyy"), "4 200 ₸", "Возврат за выкуп", "4 200 ₸", "Чек №3321"), AppHost.texts(rv))
    }

    /** Rule: the payment-detail mapper reads the server's amounts and days; what is missing is zero or empty. */
    @Test
    fun paymentDetailMapperReadsAmountsAndDefaultsWhatIsMissing() {
        // The app's own Gson, so the entities are parsed with the app's configuration.
        val gson = NetworkModule().gson()
        val mapper = PaymentDetailMapper()
        val penalties = mapper.mapPagingPenalties(gson.fromJson("""{"all_records":12,"all_pages":2,"current_page":2,"total_count":12,
            "total_amount":1234.5,"result":[{"created":"2026-12-15T23:00:00+06:00","amount":300.5}],"days":[{"day":"2026-12-15"}]}""",
            object : TypeToken<PagingNewEntity<PenaltiesEntity>>() {}.type))
        // A penalty's missing texts become empty strings and a day's missing sum becomes 0.0. The
        // given amounts and the created text pass through unchanged.
        assertEquals(PagingNew(12, 2, 2, listOf(Penalties("2026-12-15T23:00:00+06:00", "", 300.5, "", "")), totalCount = 12,
            totalAmount = 1234.5, days = listOf(Day("2026-12-15", 0.0))), penalties)
        // An empty object maps to zero counts and an empty list instead of failing.
        assertEquals(PagingNew<OrderBalance>(0, 0, 0, emptyList()),
            mapper.mapPagingBalanceOrder(gson.fromJson("{}", object : TypeToken<PagingNewEntity<OrderBalanceEntity>>() {}.type)))
        val detail = mapper.mapBalanceOrderDetail(gson.fromJson("""{"payments":[{"amount":600,"title":"Базовая ставка"}],
            "distance":[{"amount":6.5,"link":1}]}""", OrderDetailBalanceEntity::class.java))
        // A payment without a link keeps link null, and a distance without a title gets an empty
        // title. Whole amounts come out as doubles, so 600 becomes 600.0.
        assertEquals(listOf(Triple(600.0, "Базовая ставка", null), Triple(6.5, "", 1)),
            (detail.payments + detail.distances).map { Triple(it.amount, it.title, it.link) })
        // Thousands are grouped with spaces and the three decimals are kept, so 1234567.891 gives
        // 1 234 567.891.
        assertEquals("1 234 567.891", 1234567.891.formatAmount())
    }
}
