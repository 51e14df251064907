/*
 * Shows additional payments grouped by day, with pull-to-refresh and loading of further pages on
 * scroll, using an injected presenter as the data source. Each page of results is added to
 * insertion-ordered maps keyed by a formatted date. The whole maps are then flattened into a
 * header row with the day's total, followed by that day's payment rows, and handed to the adapter.
 * The presenter is injected in onAttach, attached in onViewCreated before the first request, and
 * detached in onDestroyView, where the binding is also released.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.additional_payment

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
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.FragmentAdditionalPaymentBinding
import kz.ixtario.ixtario_delivery.domain.Day
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.AdditionalPayments
import kz.ixtario.ixtario_delivery.presentation.balance.additional_payment.adapter.AdditionalPaymentsAdapter
import kz.ixtario.ixtario_delivery.presentation.base.extensions.format
import kz.ixtario.ixtario_delivery.presentation.base.extensions.parseSafe
import kz.ixtario.ixtario_delivery.presentation.base.items.DateAndSumListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.GeneralListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.HeaderListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.ListItem

class AdditionalPaymentFragment : Fragment(
    R.layout.fragment_additional_payment
), AdditionalPaymentContract.View {

    @Inject
    lateinit var additionalPaymentPresenter: AdditionalPaymentPresenter
    private var binding: FragmentAdditionalPaymentBinding? = null
    /**
     * Flattened rows, rebuilt in full from mapHeaderBalance on every page. A copy is submitted so
     * the adapter always receives a new list instance.
     */
    private val listOrderItem = mutableListOf<ListItem>()
    /**
     * Keys are creation dates in OUTPUT_DATE_FORMAT. Insertion order means groups appear in the
     * order they first arrive, and later pages append to groups that already exist. The map is
     * cleared only on refresh.
     */
    private val mapHeaderBalance = linkedMapOf<String, MutableList<AdditionalPayments>>()
    /**
     * Day totals use the same key format so header lookups match. The map is never cleared, and a
     * repeated day overwrites its previous total.
     */
    private val mapDayAndSum = linkedMapOf<String, Double>()
    /**
     * Lazy delegates read the arguments named after these properties. Each yields null when the
     * argument is absent or is not a Long.
     */
    val startDate: Long? by StartDateArgumentProvider()
    val endDate: Long? by EndDateArgumentProvider()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        App.applicationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAdditionalPaymentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before the first request so it has a view to deliver results
        // to.
        attachPresenter(additionalPaymentPresenter)
        initUI()
        additionalPaymentPresenter.getAdditionalPayments(false, startDate, endDate)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        detachPresenter(additionalPaymentPresenter)
        binding = null
    }

    private fun initUI() {
        adapter = AdditionalPaymentsAdapter()
        val manager = LinearLayoutManager(requireActivity())
        binding?.let { binding ->
            binding.toolbarAdditionalPayments.apply {
                setTitle(R.string.balance_additional_payments_title)
                setTitleTextAppearance(requireContext(), R.style.ToolbarStyle)
                setNavigationIcon(R.drawable.ic_arrow_back)
                setNavigationOnClickListener { activity?.onBackPressed() }
            }
            binding.appBar.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                context,
                R.animator.anim_state_list
            )
            binding.srlAdditionalPaymen.apply {
                setOnRefreshListener {
                    // Clears the swipe spinner at once; showProgress sets it again while loading.
                    // The true flag makes showAdditionalPayments discard the groups already
                    // accumulated.
                    isRefreshing = false
                    additionalPaymentPresenter.getAdditionalPayments(true, startDate, endDate)
                }
            }
            binding.rvAdditionalPayments.apply {
                layoutManager = manager
                adapter = this@AdditionalPaymentFragment.adapter
                setHasFixedSize(true)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // The app bar is selected, which drives its state-list animator, whenever
                        // the list is scrolled away from the top.
                        binding.appBar.isSelected = recyclerView.canScrollVertically(-1)
                        val visibleItemCount = manager.childCount
                        val totalItemCount = manager.itemCount
                        val firstVisibleItemPosition =
                            manager.findFirstVisibleItemPosition()
                        // Load the next page once the end of the list is reached
                        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                            // With no items, firstVisibleItemPosition is -1, so 0 + -1 >= 0 would
                            // wrongly pass the end check without this guard. With items, for
                            // example 10 total and 6 visible from position 4, 4 + 6 >= 10 triggers
                            // a load.
                            if (firstVisibleItemPosition >= 0) {
                                // isRefreshing stays true during a request, so this prevents
                                // repeated page requests while scrolling continues.
                                if (!binding.srlAdditionalPaymen.isRefreshing) {
                                    if (additionalPaymentPresenter.hasMorePages()) {
                                        additionalPaymentPresenter.getAdditionalPayments(
                                            false,
                                            startDate,
                                            endDate
                                        )
                                    }
                                }
                            }
                        }
                    }
                })
            }

        }
    }

    override fun showAdditionalPayments(
        result: List<AdditionalPayments>,
        days: List<Day>,
        isRefreshed: Boolean
    ) {
        if (isRefreshed) {
            // Clearing before building means a refresh replaces the list instead of appending to
            // it.
            refreshItems()
        }
        // Runs before the new page is merged, so the empty message shows only when nothing is
        // displayed yet and this page is also empty. An empty later page leaves it hidden.
        checkEmptyState(listOrderItem, result)
        prepareOrdersList(result, days)
        adapter.submitList(listOrderItem.toList())
    }

    override fun showProgress() {
        binding?.srlAdditionalPaymen?.isRefreshing = true
    }

    override fun hideProgress() {
        binding?.srlAdditionalPaymen?.isRefreshing = false
    }

    override fun attachPresenter(presenter: AdditionalPaymentContract.Presenter) {
        presenter.attachView(this)
    }

    override fun detachPresenter(presenter: AdditionalPaymentContract.Presenter) {
        presenter.detachView()
    }

    private fun refreshItems() {
        mapHeaderBalance.clear()
        listOrderItem.clear()
    }

    private fun checkEmptyState(list: List<ListItem>, result: List<*>) {
        binding?.tvEmptyData?.visibility = if (list.isEmpty() && result.isEmpty()) View.VISIBLE
        else View.INVISIBLE
    }

    private fun prepareOrdersList(
        additionalPaymentsList: List<AdditionalPayments>,
        additionalPaymentsDays: List<Day>
    ) {
        if (additionalPaymentsList.isEmpty()) {
            return
        }
        for (item in additionalPaymentsList) {
            // item.created must be an ISO date-time with a zone or offset; otherwise
            // ZonedDateTime.parse throws DateTimeParseException. Both this formatter and the
            // SimpleDateFormat below use the default locale, so month abbreviations match between
            // keys.
            val date: String =
                ZonedDateTime.parse(item.created)
                    .format(DateTimeFormatter.ofPattern(OUTPUT_DATE_FORMAT, Locale.getDefault()))
            // Returns the existing group for this day or creates and stores an empty one, so items
            // are appended in arrival order.
            val balances: MutableList<AdditionalPayments> = mapHeaderBalance[date] ?: run {
                mutableListOf<AdditionalPayments>().also {
                    mapHeaderBalance[date] = it
                }
            }
            balances.add(item)
        }

        for (item in additionalPaymentsDays) {
            // Converts yyyy-MM-dd day dates into the header key format so the lookup at the header
            // row finds them.
            mapDayAndSum[SimpleDateFormat(INPUT_DAY_FORMAT).parseSafe(item.date)?.format(
                OUTPUT_DATE_FORMAT
            ).orEmpty()] = item.amount
        }
        // Rebuilt from scratch because the maps already hold all loaded pages, so appending would
        // duplicate rows.
        listOrderItem.clear()
        mapHeaderBalance.forEach {
            val key = it.key
            val value = it.value
            listOrderItem.add(
                HeaderListItem(
                    DateAndSumListItem(
                        key,
                        mapDayAndSum.getOrDefault(key, 0.0)
                    )
                )
            )
            listOrderItem.addAll(value.map { item ->
                GeneralListItem(
                    item
                )
            })
        }

    }

    /**
     * Assigned in initUI. Any access before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AdditionalPaymentsAdapter

    companion object {
        private const val OUTPUT_DATE_FORMAT = "dd MMM yyyy"
        private const val INPUT_DAY_FORMAT = "yyyy-MM-dd"
    }
}
