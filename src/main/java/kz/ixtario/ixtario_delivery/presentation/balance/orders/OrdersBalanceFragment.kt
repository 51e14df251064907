/*
 * Shows order balances as a paged, pull-to-refresh list grouped under date headers, where each
 * header carries that day's total, and opens an order's detail on tap. Injection runs in onAttach.
 * The presenter is attached once the view exists and detached with it. The first page is requested
 * right after the UI is built, using the dates from the arguments. Each page arrives through
 * showOrdersBalance and is merged into mapHeaderBalance and mapDayAndSum. The flat listOrderItem
 * is then rebuilt from those maps and a copy goes to the adapter.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.orders

import android.animation.AnimatorInflater
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.AppMetrica
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.FragmentBalanceOrdersBinding
import kz.ixtario.ixtario_delivery.domain.Day
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.OrderBalance
import kz.ixtario.ixtario_delivery.presentation.balance.order_detail.OrderDetailBalanceFragment
import kz.ixtario.ixtario_delivery.presentation.balance.orders.adapter.OrdersBalanceAdapter
import kz.ixtario.ixtario_delivery.presentation.base.extensions.format
import kz.ixtario.ixtario_delivery.presentation.base.extensions.parseSafe
import kz.ixtario.ixtario_delivery.presentation.base.items.DateAndSumListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.GeneralListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.HeaderListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.ListItem

class OrdersBalanceFragment : Fragment(R.layout.fragment_balance_orders), OrdersBalanceContract.View {

    @Inject
    lateinit var ordersBalancePresenter: OrdersBalancePresenter

    @Inject
    lateinit var appMetrica: AppMetrica

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses ?. and does nothing
     * once the view is gone.
     */
    private var binding: FragmentBalanceOrdersBinding? = null

    private lateinit var adapter: OrdersBalanceAdapter

    /**
     * Positions in this list match adapter positions, because a copy of it is what gets submitted;
     * handleItemClick relies on that.
     */
    private val listOrderItem: MutableList<ListItem> = mutableListOf()
    /**
     * mutableMapOf keeps insertion order, so headers appear in the order their dates were first
     * seen across pages, and a later page with a date already seen adds to that existing group.
     */
    private val mapHeaderBalance: MutableMap<String, MutableList<OrderBalance>> = mutableMapOf()
    private val mapDayAndSum: MutableMap<String, Double> = mutableMapOf()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated, which uses the injected lateinit presenter.
        App.applicationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBalanceOrdersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching before the first request gives the presenter a view to call back.
        attachPresenter(ordersBalancePresenter)
        initUI()
        ordersBalancePresenter.getOrdersBalance(true, startDate, endDate)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        detachPresenter(ordersBalancePresenter)
        binding = null
    }

    private fun initUI() {
        adapter = OrdersBalanceAdapter { handleItemClick(it) }
        val manager = LinearLayoutManager(requireActivity())

        binding?.apply {
            toolbarOrdersBalance.setTitle(R.string.balance_orders_title)
            toolbarOrdersBalance.setTitleTextAppearance(requireContext(), R.style.ToolbarStyle)
            toolbarOrdersBalance.setNavigationIcon(R.drawable.ic_arrow_back)
            toolbarOrdersBalance.setNavigationOnClickListener { activity?.onBackPressed() }
            appBar.stateListAnimator =
                AnimatorInflater.loadStateListAnimator(context, R.animator.anim_state_list)
            srlBalanceOrders.setOnRefreshListener {
                // The spinner is cleared here; showProgress turns it back on while the request
                // runs.
                srlBalanceOrders.isRefreshing = false
                ordersBalancePresenter.getOrdersBalance(true, startDate, endDate)
            }
            rvOrdersBalance.layoutManager = manager
            rvOrdersBalance.adapter = adapter
            rvOrdersBalance.setHasFixedSize(true)
            rvOrdersBalance.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Marks the app bar selected whenever the list is not at its top, which the
                    // state list animator loaded above reacts to.
                    appBar.isSelected = recyclerView.canScrollVertically(-1)

                    val totalItemCount = manager.itemCount
                    val visibleItemCount = manager.childCount
                    // Example: 20 items, 8 on screen and the first visible at position 12 gives 8
                    // + 12 >= 20, so the next page is requested. The position is negative while
                    // nothing is laid out, and the isRefreshing check holds back a second request
                    // while progress is shown.
                    val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()

                    // Load the next page once the end of the list is reached
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                        && firstVisibleItemPosition >= 0 && !srlBalanceOrders.isRefreshing
                        && ordersBalancePresenter.hasMorePages()
                    ) {
                        ordersBalancePresenter.getOrdersBalance(false, startDate, endDate)
                    }
                }
            })
        }
    }

    private fun handleItemClick(position: Int) {
        // Checks the bounds first and then only acts on rows of TYPE_GENERAL, so tapping a header
        // does nothing.
        if (listOrderItem.size > position && listOrderItem[position].type == ListItem.TYPE_GENERAL) {
            appMetrica.orderDetail()

            val orderBalance = (listOrderItem[position] as GeneralListItem<OrderBalance>).generalItem
            navigateToFragment(OrderDetailBalanceFragment.newInstance(orderBalance))
        }
    }

    // Read from the fragment arguments under the property name
    private val startDate: Long? by lazy { arguments?.get("startDate") as? Long }
    /**
     * Both are read lazily on first use; each is null when the argument is absent or is not a
     * Long.
     */
    private val endDate: Long? by lazy { arguments?.get("endDate") as? Long }

    private fun navigateToFragment(fragment: Fragment) {
        activity?.supportFragmentManager?.beginTransaction()
            ?.apply {
                addToBackStack(null)
                // add rather than replace keeps this fragment under the detail, and the back stack
                // entry lets back remove the detail again.
                add(R.id.fragmentContainer, fragment)
            }
            ?.commit()
    }

    private fun prepareOrdersList(orderBalanceList: List<OrderBalance>, days: List<Day>) {
        // An empty page returns here and leaves the maps and the list as they were.
        if (orderBalanceList.isNullOrEmpty()) return

        // created is parsed as a zoned date-time and reformatted with OUTPUT_DATE_FORMAT in the
        // default locale; a string that does not parse throws from ZonedDateTime.parse.
        orderBalanceList.forEach { orderBalance ->
            val date = ZonedDateTime.parse(orderBalance.created)
                .format(DateTimeFormatter.ofPattern(OUTPUT_DATE_FORMAT,
                    Locale.getDefault()
                ))
            mapHeaderBalance.getOrPut(date) { mutableListOf() }.add(orderBalance)
        }

        days.forEach { day ->
            val date = SimpleDateFormat(INPUT_DAY_FORMAT).parseSafe(day.date)
            // Keys use the same output pattern as the header dates so the two can match. A day
            // with no matching entry shows 0.0.
            mapDayAndSum[date?.format(OUTPUT_DATE_FORMAT) ?: ""] = day.amount
        }

        // The list is rebuilt from scratch from the whole map, so rows from earlier pages are
        // emitted again in the map's order.
        listOrderItem.clear()
        mapHeaderBalance.forEach { (date, listOrderBalance) ->
            listOrderItem.add(
                HeaderListItem(DateAndSumListItem(date, mapDayAndSum.getOrDefault(date, 0.0))))
            // Each group is written as its header followed by its orders in arrival order.
            listOrderItem.addAll(listOrderBalance.map { GeneralListItem(it) })
        }
    }

    override fun showOrdersBalance(
        result: List<OrderBalance>,
        days: List<Day>,
        isRefreshed: Boolean,
    ) {
        // Clears the accumulated groups and rows so a refresh starts over; mapDayAndSum is not
        // cleared here.
        if (isRefreshed) refreshItems()

        // Runs before the new page is merged, so the empty text shows only when no rows existed
        // before and this page is also empty.
        checkEmptyState(listOrderItem, result)
        prepareOrdersList(result, days)
        // A copy is passed so later in-place changes to listOrderItem are not shared with the list
        // already handed to the adapter.
        adapter.submitList(listOrderItem.toMutableList())
    }

    override fun showProgress() {
        binding?.srlBalanceOrders?.isRefreshing = true
    }

    override fun hideProgress() {
        binding?.srlBalanceOrders?.isRefreshing = false
    }

    private fun checkEmptyState(
        oldList: MutableList<ListItem>,
        newList: List<OrderBalance>,
    ) {
        // INVISIBLE hides the text but still keeps its space in the layout.
        binding?.tvEmptyData?.visibility =
            if (oldList.isEmpty() && newList.isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    private fun refreshItems() {
        mapHeaderBalance.clear()
        listOrderItem.clear()
    }

    override fun attachPresenter(presenter: OrdersBalanceContract.Presenter) {
        presenter.attachView(this)
    }

    override fun detachPresenter(presenter: OrdersBalanceContract.Presenter) {
        presenter.detachView()
    }

    companion object {
        /**
         * Pattern used to parse each day's date string before it is reformatted as a key.
         */
        private const val INPUT_DAY_FORMAT = "yyyy-MM-dd"
        private const val OUTPUT_DATE_FORMAT = "dd MMM yyyy"
    }
}
