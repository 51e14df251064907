/*
 * Shows a paged list of penalties grouped under per-day headers, for an optional date range read
 * from the fragment arguments. The injected presenter is attached in onViewCreated and detached in
 * onDestroyView. The fragment asks it for a fresh load when the view is created and on
 * swipe-to-refresh, and for the next page when scrolling reaches the end of the list. Each
 * showPenalties call merges the new penalties into a date-keyed map that is kept across pages. It
 * then rebuilds a flat list of headers and rows from that map and hands a copy to the adapter.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.penalties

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
import kz.ixtario.ixtario_delivery.databinding.FragmentBalancePenaltiesBinding
import kz.ixtario.ixtario_delivery.domain.Day
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Penalties
import kz.ixtario.ixtario_delivery.presentation.balance.penalties.adapter.PenaltiesAdapter
import kz.ixtario.ixtario_delivery.presentation.base.extensions.argumentDelegate
import kz.ixtario.ixtario_delivery.presentation.base.extensions.format
import kz.ixtario.ixtario_delivery.presentation.base.extensions.parseSafe
import kz.ixtario.ixtario_delivery.presentation.base.items.DateAndSumListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.GeneralListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.HeaderListItem
import kz.ixtario.ixtario_delivery.presentation.base.items.ListItem

class PenaltiesFragment : Fragment(R.layout.fragment_balance_penalties), PenaltiesContract.View {

    @Inject
    lateinit var penaltiesPresenter: PenaltiesPresenter

    private var binding: FragmentBalancePenaltiesBinding? = null
    private lateinit var adapter: PenaltiesAdapter

    /**
     * Both values are optional millisecond bounds, passed unchanged to every getPenalties call.
     */
    private val startDate by argumentDelegate<Long?>()
    private val endDate by argumentDelegate<Long?>()

    companion object {

        // The day totals arrive in INPUT_DAY_FORMAT. Both penalties and totals are turned into
        // OUTPUT_DATE_FORMAT strings so that they share header keys.
        private const val INPUT_DAY_FORMAT = "yyyy-MM-dd"
        private const val OUTPUT_DATE_FORMAT = "dd MMM yyyy"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onViewCreated uses penaltiesPresenter.
        App.applicationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBalancePenaltiesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachPresenter(penaltiesPresenter)
        initUI()
        penaltiesPresenter.getPenalties(true, startDate, endDate)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        detachPresenter(penaltiesPresenter)
        // After this, the progress and empty-state calls reach a null binding and do nothing.
        binding = null
    }

    private fun initUI() {
        // The adapter is created outside binding?.let, so showPenalties can always use it once
        // initUI has run.
        adapter = PenaltiesAdapter()
        val manager = LinearLayoutManager(requireActivity())
        binding?.let { binding ->
            binding.toolbarPenaltiesBalance.apply {
                setTitle(R.string.balance_penalties_title)
                setTitleTextAppearance(requireContext(), R.style.ToolbarStyle)
                setNavigationIcon(R.drawable.ic_arrow_back)
                setNavigationOnClickListener {
                    activity?.onBackPressed()
                }
            }
            binding.appBar.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                context,
                R.animator.anim_state_list
            )
            binding.srlPenalties.setOnRefreshListener {
                // The spinner is cleared at once, so from here on only showProgress and
                // hideProgress control it.
                binding.srlPenalties.isRefreshing = false
                penaltiesPresenter.getPenalties(true, startDate, endDate)
            }
            binding.rvPenalties.layoutManager = manager
            binding.rvPenalties.adapter = adapter
            binding.rvPenalties.setHasFixedSize(true)

            binding.rvPenalties.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The app bar is selected whenever the list is scrolled away from the top,
                    // which drives its state-list animator.
                    binding.appBar.isSelected = recyclerView.canScrollVertically(-1)
                    val visibleItemCount = manager.childCount
                    val totalItemCount = manager.itemCount
                    val pastVisibleItems = manager.findFirstVisibleItemPosition()

                    // Load the next page once the end of the list is reached
                    if (visibleItemCount + pastVisibleItems >= totalItemCount &&
                        pastVisibleItems >= 0 &&
                        !binding.srlPenalties.isRefreshing
                    ) {
                        // The isRefreshing check above stops a second page request while
                        // showProgress is active.
                        if (penaltiesPresenter.hasMorePages()) {
                            penaltiesPresenter.getPenalties(false, startDate, endDate)
                        }
                    }
                }
            })
        }
    }

    /**
     * This list is rebuilt from mapHeaderBalance on each response. It lives on the fragment, not
     * the binding, so it outlives onDestroyView.
     */
    private val listOrderItem: MutableList<ListItem> = mutableListOf()

    /**
     * Kotlin's mutableMapOf keeps insertion order, so headers appear in the order their dates were
     * first seen across all pages. refreshItems never clears mapDayAndSum, so an old total stays
     * until a day with the same key overwrites it.
     */
    private val mapHeaderBalance = mutableMapOf<String, MutableList<Penalties>>()
    private val mapDayAndSum = mutableMapOf<String, Double>()

    private fun prepareOrdersList(
        penalties: List<Penalties>,
        days: List<Day>,
    ) {
        // An empty page leaves listOrderItem as it is. After a refresh it has already been
        // cleared, so the adapter gets an empty list.
        if (penalties.isEmpty()) return
        penalties.forEach {
            val date = ZonedDateTime.parse(it.created)
                .format(DateTimeFormatter.ofPattern(OUTPUT_DATE_FORMAT, Locale.getDefault()))
            // Later pages add to an existing date's group, so a day split across two pages still
            // gets one header.
            mapHeaderBalance.getOrPut(date, { mutableListOf() }).add(it)
        }
        days.forEach {
            // If parseSafe gives null, the total is stored under an empty key that no header will
            // match.
            val date = SimpleDateFormat(INPUT_DAY_FORMAT).parseSafe(it.date)?.format(
                OUTPUT_DATE_FORMAT
            ).orEmpty()
            mapDayAndSum[date] = it.amount
        }
        listOrderItem.clear()
        // For example, two penalties on one day and one on another produce header, row, row,
        // header, row. A header whose date has no total shows 0.0.
        mapHeaderBalance.forEach { (key, list) ->
            val headerItem = HeaderListItem(
                DateAndSumListItem(
                    key,
                    mapDayAndSum[key] ?: 0.0
                )
            )
            listOrderItem.add(headerItem)
            val generals = list.map { GeneralListItem(it) }
            listOrderItem.addAll(
                generals
            )
        }
    }

    private fun checkEmptyState(
        oldList: List<ListItem>,
        newList: List<Any>
    ) {
        // The empty message shows only when nothing has been collected so far and the new page is
        // empty too. A later empty page keeps the existing rows visible.
        binding?.tvEmptyData?.visibility =
            if ((oldList.isEmpty()) && newList.isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    private fun refreshItems() {
        mapHeaderBalance.clear()
        listOrderItem.clear()
    }

    override fun showPenalties(
        result: List<Penalties>,
        days: List<Day>,
        isRefreshed: Boolean
    ) {
        // A refresh drops the grouped penalties first, so the check below sees an empty list.
        if (isRefreshed) refreshItems()
        checkEmptyState(listOrderItem, result)
        prepareOrdersList(
            result,
            days
        )
        // A new ArrayList is passed, so later changes to listOrderItem don't change the list
        // already given to the adapter.
        adapter.submitList(ArrayList(listOrderItem))
    }

    override fun showProgress() {
        binding?.srlPenalties?.isRefreshing = true
    }

    override fun hideProgress() {
        binding?.srlPenalties?.isRefreshing = false
    }

    override fun attachPresenter(presenter: PenaltiesContract.Presenter) {
        presenter.attachView(this)
    }

    override fun detachPresenter(presenter: PenaltiesContract.Presenter) {
        presenter.detachView()
    }

}
