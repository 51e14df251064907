/*
 * Shows archived orders in a paged list with pull-to-refresh and opens order details on tap. The
 * fragment acts as the view of an injected presenter: it attaches in onViewCreated and requests
 * the first page. The presenter then calls the loader, list, empty and error methods. Refresh
 * swipes and reaching the list end both ask the presenter for data, and a row tap goes through the
 * presenter to navigateToOrderDetails. Every view callback goes through the nullable binding, so
 * it does nothing once onDestroyView has cleared it.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.archived

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment

import javax.inject.Inject

import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.AppMetrica
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.FragmentArchivedOrdersBinding
import kz.ixtario.ixtario_delivery.domain.orders.objects.ArchivedOrder
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter
import kz.ixtario.ixtario_delivery.presentation.base.extensions.gone
import kz.ixtario.ixtario_delivery.presentation.base.extensions.showToast
import kz.ixtario.ixtario_delivery.presentation.base.extensions.visible
import kz.ixtario.ixtario_delivery.presentation.orders.details.OrderDetailsActivity
import kz.ixtario.ixtario_delivery.presentation.orders.details.OrderWrapper

class ArchivedOrdersFragment : Fragment(R.layout.fragment_archived_orders), ArchivedOrdersContract.View {
    
    companion object {
        fun newInstance(): ArchivedOrdersFragment = ArchivedOrdersFragment()
    }
    
    @Inject
    lateinit var archivedOrdersPresenter: ArchivedOrdersContract.Presenter
    @Inject
    lateinit var exceptionConverter: ExceptionConverter
    @Inject
    lateinit var appMetrica: AppMetrica
    
    private var binding: FragmentArchivedOrdersBinding? = null
    private var adapter: ArchivedOrdersAdapter? = null
    
    /**
     * Injection runs here, before onViewCreated, which already uses the presenter and metrics
     * fields.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        App.applicationComponent.inject(this)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentArchivedOrdersBinding.inflate(inflater, container, false)
        return binding?.root
    }
    
    /**
     * The presenter is attached before the first request so it has this view when it responds.
     * isRefreshed true makes that page replace any existing rows.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachPresenter(archivedOrdersPresenter)
        initUI()
        archivedOrdersPresenter.getArchivedOrders(isRefreshed = true)
        appMetrica.logArchivedOrders()
    }
    
    private fun initUI() {
        val binding = binding ?: return
        binding.srl.setOnRefreshListener {
            archivedOrdersPresenter.getArchivedOrders(isRefreshed = true)
        }
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.rvArchivedOrders.layoutManager = linearLayoutManager
        binding.rvArchivedOrders.setHasFixedSize(true)
        // Each details tap goes to the presenter and is also logged as a metrics event.
        adapter = ArchivedOrdersAdapter {
            archivedOrdersPresenter.navigateToOrderDetails(it)
            appMetrica.logArchivedOrderDetails()
        }
        binding.rvArchivedOrders.adapter = adapter
        // Loads the next page once the end of the list is reached
        binding.rvArchivedOrders.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // For example, with 5 rows on screen, first visible position 15 and 20 items, 5 + 15
            // >= 20 requests the next page. pastVisibleItems is -1 when nothing is laid out, and
            // the second check excludes that case. The refreshing check blocks a second request
            // while the loader shows.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                if (linearLayoutManager.childCount + pastVisibleItems >= linearLayoutManager.itemCount && pastVisibleItems >= 0) {
                    if (!binding.srl.isRefreshing && archivedOrdersPresenter.hasMorePages())
                        archivedOrdersPresenter.getArchivedOrders(isRefreshed = false)
                }
            }
        })
    }
    
    /**
     * Detaching first and then dropping the adapter and binding turns any later presenter
     * callbacks into null-safe no-ops.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        detachPresenter(archivedOrdersPresenter)
        adapter = null
        binding = null
    }
    
    override fun attachPresenter(presenter: ArchivedOrdersContract.Presenter) {
        presenter.attachView(this)
    }
    
    override fun detachPresenter(presenter: ArchivedOrdersContract.Presenter) {
        presenter.detachView()
    }
    
    override fun showArchivedOrdersLoader() {
        binding?.srl?.isRefreshing = true
    }
    
    override fun hideArchivedOrdersLoader() {
        binding?.srl?.isRefreshing = false
    }
    
    /**
     * Any list passed here hides the empty placeholder and shows the recycler, even an empty list.
     * showArchivedOrdersEmpty is the path that reverses this.
     */
    override fun setArchivedOrders(archivedOrders: List<ArchivedOrder>, isRefreshed: Boolean) {
        binding?.apply {
            this.llEmptyOrdersContainer.llEmptyOrders.gone()
            this.rvArchivedOrders.visible()
            if (isRefreshed)
                adapter?.setItems(archivedOrders)
            else
                adapter?.addItems(archivedOrders)
        }
    }
    
    override fun showArchivedOrdersEmpty() {
        binding?.apply {
            this.llEmptyOrdersContainer.llEmptyOrders.visible()
            this.rvArchivedOrders.gone()
        }
    }
    
    /**
     * Errors appear only as a toast built from the converted message. The list and empty state
     * stay as they were.
     */
    override fun showArchivedOrdersError(e: Throwable) {
        showToast(exceptionConverter.convertToReadableString(e))
    }
    
    override fun navigateToOrderDetails(archivedOrder: ArchivedOrder) {
        OrderDetailsActivity.startActivity(requireContext(), OrderWrapper(archivedOrder))
    }
}
