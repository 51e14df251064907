/*
 * Lists the slots for one date and hub and lets the user book or cancel them. A caller opens it
 * with startActivityForResult, which packs both values into the intent. onCreate reads them back,
 * attaches the injected presenter to this screen as its view and asks it for slots. From then on
 * the presenter drives the screen through the View callbacks, while row taps and pull-to-refresh
 * call back into the presenter. A local broadcast listener is active only between onStart and
 * onStop, and a successful select or cancel marks the result as OK for the caller.
 */
package kz.ixtario.ixtario_delivery.presentation.schedule.slots

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Date
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.AppMetrica
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.ActivitySlotsBinding
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Slot
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter
import kz.ixtario.ixtario_delivery.presentation.base.extensions.gone
import kz.ixtario.ixtario_delivery.presentation.base.extensions.showToast
import kz.ixtario.ixtario_delivery.presentation.base.extensions.visible
import kz.ixtario.ixtario_delivery.presentation.main.MainActivity
import androidx.appcompat.app.AppCompatActivity

class SlotsActivity : AppCompatActivity(), SlotsContract.View {

    private lateinit var binding: ActivitySlotsBinding
    private var adapter: SlotsAdapter? = null

    @Inject
    lateinit var slotsPresenter: SlotsContract.Presenter
    @Inject
    lateinit var appMetrica: AppMetrica
    @Inject
    lateinit var exceptionConverter: ExceptionConverter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySlotsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection must happen before the presenter, metrics or exception converter fields are
        // touched below.
        App.applicationComponent.inject(this)

        // A missing date gives null and a missing hub id falls back to -1. hubId is null only when
        // there is no intent at all. In each of these cases the screen closes without loading.
        val date = intent?.getSerializableExtra(DATE) as Date?
        val hubId = intent?.getIntExtra(HUB_ID, -1)
        if (date == null || hubId == null || hubId == -1) {
            finish()
        } else {
            // Order matters here. The view is attached first so the presenter's callbacks reach
            // this screen, and the date and hub id are set before getSlots because the presenter
            // reads both when it loads.
            attachPresenter(slotsPresenter)
            initUI()
            slotsPresenter.setDate(date)
            slotsPresenter.setHubId(hubId)
            slotsPresenter.getSlots()
        }
    }

    private fun initUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.slots_title)

        // Pull-to-refresh reloads the same date and hub. The spinner is turned on and off by the
        // presenter.
        binding.srl.setOnRefreshListener { slotsPresenter.getSlots() }

        with(binding.rvSlots) {
            layoutManager = LinearLayoutManager(this@SlotsActivity)
            setHasFixedSize(true)
        }
        // A tap on a "free" slot books it and a tap on a "chosen" slot cancels it, and each is
        // logged as a metrics event. Slots with any other state, or with a null id, do nothing.
        adapter = SlotsAdapter(onSlotClicked = {
            when (it.state) {
                "free" -> {
                    it.id?.let { id ->
                        slotsPresenter.selectSlot(id)
                        appMetrica.logScheduleSaveSlot()
                    }
                }
                "chosen" -> {
                    it.id?.let { id ->
                        slotsPresenter.cancelSlot(id)
                        appMetrica.logScheduleCancelSlot()
                    }
                }
            }
        })
        binding.rvSlots.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so the broadcast is acted on only while the
        // screen is started.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(deactivationStateBroadcastReceiver, IntentFilter("BROADCAST_NOTIFICATION"))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(deactivationStateBroadcastReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter drops its view reference, so results that arrive later no longer reach
        // this activity.
        detachPresenter(slotsPresenter)
    }

    override fun attachPresenter(presenter: SlotsContract.Presenter) {
        presenter.attachView(this)
    }

    override fun detachPresenter(presenter: SlotsContract.Presenter) {
        presenter.detachView()
    }

    override fun showSlotsLoader() {
        binding.srl.isRefreshing = true
    }

    override fun hideSlotsLoader() {
        binding.srl.isRefreshing = false
    }

    override fun setSlots(slots: List<Slot>) {
        binding.rvSlots.visible()
        binding.tvEmpty.gone()
        adapter?.setItems(slots)
    }

    /**
     * The adapter keeps its old rows; they are only hidden.
     */
    override fun showSlotsEmpty() {
        binding.rvSlots.gone()
        binding.tvEmpty.visible()
    }

    override fun showSlotsError(e: Throwable) {
        showToast(exceptionConverter.convertToReadableString(e))
    }

    /**
     * The OK result reaches the caller when this screen finishes. It stays set even if a later
     * action fails.
     */
    override fun onSlotSelected() {
        setResult(Activity.RESULT_OK)
    }

    override fun onSlotCanceled() {
        setResult(Activity.RESULT_OK)
    }

    /**
     * On the BROADCAST_NOTIFICATION action, hands this activity to MainActivity.restartAsRoot.
     */
    private val deactivationStateBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "BROADCAST_NOTIFICATION") {
                MainActivity.restartAsRoot(this@SlotsActivity)
            }
        }
    }

    companion object {
        private const val DATE = "DATE"
        private const val HUB_ID = "HUB_ID"
        /**
         * The date travels as a Serializable extra and is read back in onCreate.
         */
        fun startActivityForResult(activity: Activity, date: Date, hubId: Int, requestCode: Int) {
            val intent = Intent(activity, SlotsActivity::class.java)
            intent.putExtra(DATE, date)
            intent.putExtra(HUB_ID, hubId)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
