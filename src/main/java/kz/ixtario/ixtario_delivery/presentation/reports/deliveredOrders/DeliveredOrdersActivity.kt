/*
 * Shows delivered orders for a date range received as intent extras, as the View side of
 * DeliveredOrdersContract. onCreate injects dependencies, attaches the presenter, sets up the
 * toolbar, pull-to-refresh and list, then passes the dates and asks for the first page. The
 * presenter reports back through the View callbacks. Loader state drives the swipe-refresh
 * spinner, refreshed pages replace the list and later pages are appended. Scrolling to the end
 * asks for the next page, and tapping a route opens RouteActivity with that order's geometry.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.ActivityDeliveredOrdersBinding
import kz.ixtario.ixtario_delivery.domain.reports.objects.DeliveredOrder
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter
import kz.ixtario.ixtario_delivery.presentation.base.extensions.gone
import kz.ixtario.ixtario_delivery.presentation.base.extensions.showToast
import kz.ixtario.ixtario_delivery.presentation.base.extensions.visible
import kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders.route.RouteActivity

class DeliveredOrdersActivity : AppCompatActivity(), DeliveredOrdersContract.View {

    @Inject
    lateinit var deliveredOrdersPresenter: DeliveredOrdersContract.Presenter

    @Inject
    lateinit var exceptionConverter: ExceptionConverter

    private lateinit var binding: ActivityDeliveredOrdersBinding
    /**
     * Null until initUI runs. The View callbacks use ?. so a call that arrives before setup does
     * nothing.
     */
    private var adapter: DeliveredOrdersAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveredOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before the injected presenter is read below, or the lateinit access throws.
        App.applicationComponent.inject(this)

        val startDate = intent?.getStringExtra(START_DATE)
        val endDate = intent?.getStringExtra(END_DATE)

        // Both extras are required. Without either one the screen closes and nothing is loaded.
        if (startDate != null && endDate != null) {
            // Attached before setDates and the first request so the presenter has a view to report
            // results to.
            attachPresenter(deliveredOrdersPresenter)
            initUI()
            deliveredOrdersPresenter.setDates(startDate, endDate)
            // true marks a refresh, so the first page replaces any list content.
            deliveredOrdersPresenter.getDeliveredOrders(true)
        } else {
            finish()
        }
    }

    private fun initUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.delivered_order_report_title)

        // Pull-to-refresh reloads from the start rather than fetching the next page.
        binding.srl.setOnRefreshListener { deliveredOrdersPresenter.getDeliveredOrders(true) }

        val layoutManager = LinearLayoutManager(this)
        with(binding.rvDeliveredOrders) {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            // Rows with no clientGeometry do nothing on click.
            adapter = DeliveredOrdersAdapter {
                it.clientGeometry?.let { geometry -> RouteActivity.startActivity(this@DeliveredOrdersActivity, geometry) }
            }.also { this@DeliveredOrdersActivity.adapter = it }
            addItemDecoration(DividerItemDecoration(this@DeliveredOrdersActivity, layoutManager.orientation))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // Fires once the last item is on screen. For example, with 20 items, first
                    // visible 14 and 6 visible children, 6 + 14 >= 20 loads more. The >= 0 check
                    // rules out -1, which is returned when nothing is visible. The check is
                    // skipped while the spinner shows or the presenter reports no more pages.
                    if ((layoutManager.childCount + firstVisibleItemPosition) >= layoutManager.itemCount
                            && firstVisibleItemPosition >= 0 && !binding.srl.isRefreshing && deliveredOrdersPresenter.hasMorePages()) {
                        deliveredOrdersPresenter.getDeliveredOrders(false)
                    }
                }
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                android.R.id.home -> {
                    finish()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching on destroy stops the presenter from calling into a destroyed view.
        detachPresenter(deliveredOrdersPresenter)
    }

    override fun attachPresenter(presenter: DeliveredOrdersContract.Presenter) {
        presenter.attachView(this)
    }

    override fun detachPresenter(presenter: DeliveredOrdersContract.Presenter) {
        presenter.detachView()
    }

    override fun showDeliveredOrdersLoader() {
        binding.srl.isRefreshing = true
    }

    override fun hideDeliveredOrdersLoader() {
        binding.srl.isRefreshing = false
    }

    /**
     * Any delivered result shows the list and hides the empty text. isRefreshed chooses between
     * replacing and appending.
     */
    override fun setDeliveredOrders(deliveredOrders: List<DeliveredOrder>, isRefreshed: Boolean) {
        binding.rvDeliveredOrders.visible()
        binding.tvEmpty.gone()
        if (isRefreshed) {
            adapter?.setItems(deliveredOrders)
        } else {
            adapter?.addItems(deliveredOrders)
        }
    }

    override fun showDeliveredOrdersEmpty() {
        binding.rvDeliveredOrders.gone()
        binding.tvEmpty.visible()
    }

    /**
     * Only a toast is shown, so the current list stays as it was.
     */
    override fun showDeliveredOrdersError(e: Throwable) {
        showToast(exceptionConverter.convertToReadableString(e))
    }

    companion object {
        private const val START_DATE = "START_DATE"
        private const val END_DATE = "END_DATE"

        /**
         * Puts both extras that onCreate requires under the same keys it reads back.
         */
        fun startActivity(context: Context, startDate: String, endDate: String) {
            val intent = Intent(context, DeliveredOrdersActivity::class.java)
            intent.putExtra(START_DATE, startDate)
            intent.putExtra(END_DATE, endDate)
            context.startActivity(intent)
        }
    }
}
