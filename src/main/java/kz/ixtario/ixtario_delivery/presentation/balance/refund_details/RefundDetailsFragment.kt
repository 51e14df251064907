/*
 * Shows refund payments grouped under date headers, and each header carries that day's total. The
 * fragment attaches itself to the injected presenter and asks for the first page. After that,
 * pull-to-refresh asks again with isRefreshed set, and scrolling to the bottom asks for the next
 * page while the presenter reports more. Each showRefundDetails call merges the page into maps
 * that persist across pages, then rebuilds the flat row list and submits a copy of it. The view
 * binding lives only from onCreateView to onDestroyView, and the presenter is detached at the same
 * time.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.refund_details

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
import kz.ixtario.ixtario_delivery.databinding.FragmentRefundDetailsBinding
import kz.ixtario.ixtario_delivery.domain.Day
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.AdditionalPayments
import kz.ixtario.ixtario_delivery.presentation.balance.refund_details.adapter.RefundDetailsAdapter
import kz.ixtario.ixtario_delivery.presentation.base.extensions.argumentDelegate
import kz.ixtario.ixtario_delivery.presentation.base.extensions.format
import kz.ixtario.ixtario_delivery.presentation.base.extensions.parseSafe
import kz.ixtario.ixtario_delivery.presentation.base.items.DateAndSumListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.GeneralListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.HeaderListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.ListItem

class RefundDetailsFragment : Fragment(R.layout.fragment_refund_details), RefundDetailsContract.View {

    @Inject
    lateinit var presenter: RefundDetailsPresenter

    /**
     * Null outside the view lifecycle, so every later access uses safe calls and does nothing once
     * the view is destroyed.
     */
    private var binding: FragmentRefundDetailsBinding? = null
    private val refundDetailsAdapter by lazy {
        RefundDetailsAdapter()
    }

    private val listOrderItem = mutableListOf<ListItem>()
    /**
     * Payments keyed by formatted creation day. The keys keep the order in which days first appear
     * across pages, so a later page adds to an existing day's group. Only a refresh clears this
     * map.
     */
    private val mapHeaderBalance: LinkedHashMap<String, MutableList<AdditionalPayments>> = linkedMapOf()
    /**
     * Day totals keyed by the same formatted string as the headers so each header can look up its
     * own total. A refresh does not clear this map.
     */
    private val mapDayAndSum: LinkedHashMap<String, Double> = linkedMapOf()

    private val startDate by argumentDelegate<Long>()
    private val endDate by argumentDelegate<Long>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injected in onAttach so the presenter exists before onViewCreated attaches it and
        // requests data.
        App.applicationComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRefundDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachPresenter(presenter)
        initUI()
        presenter.getRefundDetails(isRefreshed = false, startDateAtMillis = startDate, endDateAtMillis = endDate)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        detachPresenter(presenter)
        binding = null
    }

    private fun initUI() {
        initToolbar()
        initSwipeRefreshLayout()
        initRefundsRV()
    }

    private fun initToolbar() {
        binding?.toolbarRefundDetails.apply {
            this?.setTitle(R.string.balance_refund_datails_title)
            this?.setTitleTextAppearance(requireContext(), R.style.ToolbarStyle)
            this?.setNavigationIcon(R.drawable.ic_arrow_back)
            this?.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
        binding?.appBar?.stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.anim_state_list)
    }

    private fun initSwipeRefreshLayout() {
        binding?.srlRefundDetails?.setOnRefreshListener {
            // The spinner is hidden at once. While a request runs, the presenter can show it again
            // through showProgress.
            binding?.srlRefundDetails?.isRefreshing = false
            presenter.getRefundDetails(isRefreshed = true, startDateAtMillis = startDate, endDateAtMillis = endDate)
        }
    }

    private fun initRefundsRV() {
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        binding?.rvRefundsDetails.apply {
            this?.layoutManager = linearLayoutManager
            this?.adapter = refundDetailsAdapter
            this?.setHasFixedSize(true)
            this?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Marks the app bar as selected whenever the list can still scroll up, that
                    // is, when it is not at the top.
                    binding?.appBar?.isSelected = recyclerView.canScrollVertically(-1)

                    // Load the next page once the end of the list is visible
                    val visibleItemCount = linearLayoutManager.childCount
                    val totalItemCount = linearLayoutManager.itemCount
                    val pastVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                    // For example, 5 visible children starting at position 15 with 20 items gives
                    // 20 >= 20, so the next page is requested. A first position of -1, which
                    // happens with no items, is excluded.
                    if ((visibleItemCount + pastVisibleItem) >= totalItemCount && pastVisibleItem >= 0) {
                        // The spinner state acts as the loading flag, which stops repeated
                        // onScrolled calls from firing duplicate requests while one is running.
                        if (binding?.srlRefundDetails?.isRefreshing == false) {
                            if (presenter.hasMorePages()) {
                                presenter.getRefundDetails(isRefreshed = false, startDateAtMillis = startDate, endDateAtMillis = endDate)
                            }
                        }
                    }
                }
            })
        }
    }

    override fun showProgress() {
        binding?.srlRefundDetails?.isRefreshing = true
    }

    override fun hideProgress() {
        binding?.srlRefundDetails?.isRefreshing = false
    }

    override fun showRefundDetails(details: List<AdditionalPayments>, days: List<Day>, isRefreshed: Boolean) {
        if (isRefreshed) {
            refreshItems()
        }
        // Checked before merging. The empty text shows only when no rows have built up and this
        // page is also empty, for example after a refresh that returns nothing.
        checkEmptyState(listOrderItem, details)
        prepareOrdersList(details, days)
        // A copy is submitted, so clearing and rebuilding listOrderItem on the next page never
        // changes the list the adapter holds.
        refundDetailsAdapter.submitList(ArrayList<ListItem>(listOrderItem))
    }

    private fun checkEmptyState(listItem: List<ListItem>, data: List<Any>) {
        binding?.tvEmptyData?.visibility = if (listItem.isEmpty() && data.isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    private fun prepareOrdersList(details: List<AdditionalPayments>, days: List<Day>) {
        // An empty page leaves the rows and the day totals unchanged.
        if (details.isEmpty()) return
        details.map { payment ->
            val parsedDate = ZonedDateTime.parse(payment.created)
                .format(DateTimeFormatter.ofPattern(OUTPUT_DATE_FORMAT, Locale.getDefault()))
            mapHeaderBalance.getOrPut(parsedDate) { mutableListOf() }.add(payment)
        }

        days.map { day ->
            val formattedDate = SimpleDateFormat(INPUT_DAY_FORMAT).parseSafe(day.date)?.format(
                OUTPUT_DATE_FORMAT
            ) ?: ""
            // If a later page reports the same day, its amount replaces the earlier one.
            mapDayAndSum[formattedDate] = day.amount
        }
        // The rows are rebuilt from every accumulated group, so a day whose payments span several
        // pages still shows as one block.
        listOrderItem.clear()
        for ((header, additionalPayments) in mapHeaderBalance) {
            // The total is 0.0 when no day entry matches the header string.
            listOrderItem.add(HeaderListItem(DateAndSumListItem(header, mapDayAndSum.getOrDefault(header, 0.0))))
            val items = additionalPayments.map { payment ->
                GeneralListItem(payment)
            }
            listOrderItem.addAll(items)
        }
    }

    private fun refreshItems() {
        // Day totals are kept. New pages overwrite them day by day.
        mapHeaderBalance.clear()
        listOrderItem.clear()
    }

    override fun attachPresenter(presenter: RefundDetailsContract.Presenter) {
        presenter.attachView(this)
    }

    override fun detachPresenter(presenter: RefundDetailsContract.Presenter) {
        // Called from onDestroyView, so the presenter stops calling back into a view that no
        // longer exists.
        presenter.detachView()
    }

    companion object {
        private const val INPUT_DAY_FORMAT = "yyyy-MM-dd"
        private const val OUTPUT_DATE_FORMAT = "dd MMM yyyy"
    }
}
