/*
 * Shows the waiting charge report for a date range as a paged list with pull-to-refresh, and acts
 * as the View half of WaitingChargeContract. The dates arrive as intent extras that only the
 * companion's startActivity writes. onCreate passes them to the injected presenter and asks for
 * the first page. After that, pull-to-refresh asks for page one again and the scroll listener asks
 * for the next page. The presenter sends results, loader state, the empty state and errors back
 * through the View methods. Those methods swap the list and the empty text, and the adapter either
 * replaces or appends the rows.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.waitingCharge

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
import kz.ixtario.ixtario_delivery.databinding.ActivityWaitingChargeBinding
import kz.ixtario.ixtario_delivery.domain.reports.objects.WaitingCharge
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter
import kz.ixtario.ixtario_delivery.presentation.base.extensions.gone
import kz.ixtario.ixtario_delivery.presentation.base.extensions.showToast
import kz.ixtario.ixtario_delivery.presentation.base.extensions.visible

class WaitingChargeActivity : AppCompatActivity(), WaitingChargeContract.View {
    @Inject
    lateinit var exceptionConverter: ExceptionConverter

    @Inject
    lateinit var waitingChargePresenter: WaitingChargeContract.Presenter
    private lateinit var binding: ActivityWaitingChargeBinding
    private var adapter: WaitingChargeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWaitingChargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must run before either @Inject field is read, since reading a lateinit field
        // before it is set throws.
        App.applicationComponent.inject(this)

        val startDate = intent?.getStringExtra(START_DATE)
        val endDate = intent?.getStringExtra(END_DATE)
        // Both extras are required; if either is missing the screen closes without attaching the
        // presenter or loading anything.
        if (startDate != null && endDate != null) {
            // The view is attached before any request so the loader and result callbacks have
            // somewhere to go. setDates must come before getWaitingCharge, because the presenter's
            // date fields are lateinit.
            attachPresenter(waitingChargePresenter)
            initUI()
            waitingChargePresenter.setDates(startDate, endDate)
            waitingChargePresenter.getWaitingCharge(true)
        } else {
            finish()
        }
    }

    private fun initUI() {
        with(binding) {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(getString(R.string.waiting_charge_report_title))

            // A pull restarts paging at page one, and the rows that come back replace the list.
            srl.setOnRefreshListener { waitingChargePresenter.getWaitingCharge(true) }

            val llm = LinearLayoutManager(this@WaitingChargeActivity)
            rvWaitingCharge.layoutManager = llm
            rvWaitingCharge.setHasFixedSize(true)
            adapter = WaitingChargeAdapter()
            rvWaitingCharge.adapter = adapter
            val itemDecoration = DividerItemDecoration(
                this@WaitingChargeActivity,
                llm.orientation
            )
            rvWaitingCharge.addItemDecoration(itemDecoration)
            rvWaitingCharge.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Load the next page once the end of the list is visible
                    val firstVisibleItemPosition = llm.findFirstVisibleItemPosition()
                    // The next page is loaded once the visible rows reach the last item. For
                    // example, 10 visible rows starting at position 15 with 25 items give 10 + 15
                    // >= 25. The >= 0 check skips the NO_POSITION result (-1) that comes back when
                    // nothing is laid out. The isRefreshing check stops a second request while the
                    // loader from the last one is still showing.
                    if (llm.childCount + firstVisibleItemPosition >= llm.itemCount && firstVisibleItemPosition >= 0 && !srl.isRefreshing && waitingChargePresenter.hasMorePages()) {
                        waitingChargePresenter.getWaitingCharge(false)
                    }
                }
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in initUI, and it simply closes the screen.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching clears the presenter's view reference, so callbacks that arrive after
        // destruction do not touch this finished activity.
        detachPresenter(waitingChargePresenter)
    }

    override fun attachPresenter(presenter: WaitingChargeContract.Presenter) {
        presenter.attachView(this)
    }

    override fun detachPresenter(presenter: WaitingChargeContract.Presenter) {
        presenter.detachView()
    }

    override fun showWaitingChargeLoader() {
        binding.srl.isRefreshing = true
    }

    override fun hideWaitingChargeLoader() {
        binding.srl.isRefreshing = false
    }

    override fun setWaitingCharge(
        waitingCharge: List<WaitingCharge>,
        isRefreshed: Boolean
    ) {
        with(binding) {
            rvWaitingCharge.visible()
            tvEmpty.gone()
        }
        // true means a first page or a refresh, so the rows are replaced; false means a later
        // page, so the rows are appended.
        if (isRefreshed) {
            adapter?.setItems(waitingCharge)
        } else {
            adapter?.addItems(waitingCharge)
        }
    }

    /**
     * The presenter calls this whenever a page comes back with no results, and it hides the list
     * in favour of the empty text.
     */
    override fun showWaitingChargeEmpty() {
        with(binding) {
            rvWaitingCharge.gone()
            tvEmpty.visible()
        }
    }

    override fun showWaitingChargeError(e: Throwable) {
        // The exception is turned into readable text by the injected converter and shown as a
        // toast; the list is left as it was.
        showToast(exceptionConverter.convertToReadableString(e))
    }

    companion object {
        private const val START_DATE = "START_DATE"
        private const val END_DATE = "END_DATE"

        /**
         * This is the only place the private extra keys are written, so it is the only way to open
         * the screen with valid dates.
         */
        fun startActivity(context: Context, startDate: String, endDate: String) {
            val intent = Intent(context, WaitingChargeActivity::class.java)
            intent.putExtra(START_DATE, startDate)
            intent.putExtra(END_DATE, endDate)
            context.startActivity(intent)
        }
    }
}
