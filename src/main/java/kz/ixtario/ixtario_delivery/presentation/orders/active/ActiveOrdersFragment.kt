/*
 * Shows the courier's active orders and carries out the presenter's view commands for them,
 * passing each row action back to the presenter and logging it to metrics. The presenter is
 * injected in onAttach, attached in onViewCreated and detached in onDestroyView, and the list and
 * user state reload on open, on pull-to-refresh and on a local new-order broadcast. Advancing an
 * order runs as a chain of presenter round trips: checkForCheckList, then showCheckList or
 * onCheckListNotRequired, then checkForSmsVerification, then showSmsVerification or
 * onSmsVerificationNotRequired, ending in updateOrderState, whose result appears in the
 * complete-order dialog. Three dialog fields remember the dialog last opened for each step, so
 * repeated presenter calls skip or reuse it instead of stacking new ones.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.active

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView

import javax.inject.Inject

import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.AppMessagingService
import kz.ixtario.ixtario_delivery.AppMetrica
import kz.ixtario.ixtario_delivery.AppSoundManager
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.FragmentActiveOrdersBinding
import kz.ixtario.ixtario_delivery.domain.orders.objects.ActiveOrder
import kz.ixtario.ixtario_delivery.domain.user.objects.Navigator
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter
import kz.ixtario.ixtario_delivery.presentation.base.extensions.gone
import kz.ixtario.ixtario_delivery.presentation.base.extensions.showToast
import kz.ixtario.ixtario_delivery.presentation.base.extensions.visible
import kz.ixtario.ixtario_delivery.presentation.boostzone.BoostZoneActivity
import kz.ixtario.ixtario_delivery.presentation.navigator.NavigatorStarter
import kz.ixtario.ixtario_delivery.presentation.orders.details.OrderDetailsActivity
import kz.ixtario.ixtario_delivery.presentation.orders.details.OrderWrapper

class ActiveOrdersFragment : Fragment(R.layout.fragment_active_orders), ActiveOrdersContract.View {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every view callback reaches views
     * through binding?. and does nothing once the view is gone.
     */
    private var binding: FragmentActiveOrdersBinding? = null

    /**
     * Each field keeps the dialog last shown for its step, so later presenter callbacks can check
     * isShowing or reach into that dialog's views.
     */
    private var confirmItemsMaterialDialog: MaterialDialog? = null
    private var confirmSmsMaterialDialog: MaterialDialog? = null
    private var completeOrderMaterialDialog: MaterialDialog? = null

    @Inject
    lateinit var activeOrdersPresenter: ActiveOrdersContract.Presenter

    @Inject
    lateinit var appSoundManager: AppSoundManager

    @Inject
    lateinit var exceptionConverter: ExceptionConverter

    @Inject
    lateinit var appMetrica: AppMetrica

    private var adapter: ActiveOrdersAdapter? = null


    companion object {
        /**
         * Label given to the clip that holds a copied order code.
         */
        const val CLIP_ORDER_LABEL = "clipOrderLabel"

        fun newInstance() = ActiveOrdersFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fills the lateinit fields below; it must run before onViewCreated uses
        // activeOrdersPresenter, or that access throws.
        App.applicationComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including returns from other screens, not only on first display.
        activeOrdersPresenter.getCoordinatesInterval()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentActiveOrdersBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaching before the calls below lets the presenter's answers reach this view.
        attachPresenter(activeOrdersPresenter)

        initUI()

        activeOrdersPresenter.getActiveOrders()
        activeOrdersPresenter.getUserState()

        appMetrica.logOrders()
    }

    private fun initUI() {
        binding?.apply {
            // A manual refresh also silences the new-order sound and hides the notification,
            // matching what accepting or cancelling an order does.
            srl.setOnRefreshListener {
                activeOrdersPresenter.getActiveOrders()
                activeOrdersPresenter.getUserState()
                appSoundManager.stopSound()
                AppMessagingService.hideNotification(requireContext())
            }

            rvActiveOrders.layoutManager = LinearLayoutManager(requireContext())
            // Fixed size suits the order list; the check-list list further down sets false
            // instead.
            rvActiveOrders.setHasFixedSize(true)
            // Each lambda receives the ActiveOrder of the tapped row. Next does not change state
            // directly but starts the check-list and SMS chain described at the top.
            adapter = ActiveOrdersAdapter(
                onNavigateClicked = {
                    activeOrdersPresenter.navigateToNextPoint(it)
                    appMetrica.logOrderNavigate()
                },
                onNavigateExperimentalClicked = {
                    activeOrdersPresenter.navigateToDeliveryPoint(it)
                    appMetrica.logOrderNavigate()
                },
                onCallClicked = {
                    activeOrdersPresenter.callToNextPoint(it)
                    appMetrica.logOrderCall()
                },
                onAcceptClicked = {
                    appSoundManager.stopSound()
                    AppMessagingService.hideNotification(requireContext())
                    activeOrdersPresenter.acceptOrder(it)
                    appMetrica.logOrderAccepted()
                },
                onNextClicked = {
                    activeOrdersPresenter.checkForCheckList(it)
                },
                onCancelClicked = {
                    appSoundManager.stopSound()
                    AppMessagingService.hideNotification(requireContext())
                    showCancelOrderDialog(it)
                },
                onDetailsClicked = {
                    activeOrdersPresenter.navigateToOrderDetails(it)
                    appMetrica.logOrderDetails()
                },
                onOrderNumberCopyClicked = {
                    copyToClipBoardOrderNumber(it)
                }
            )
            rvActiveOrders.adapter = adapter
        }
    }

    private fun copyToClipBoardOrderNumber(activeOrder: ActiveOrder) {
        (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
            // Copies clientOrderCode, the code shown to clients, as plain text.
            setPrimaryClip(ClipData.newPlainText(CLIP_ORDER_LABEL, activeOrder.clientOrderCode))
        }

        showToast(getString(R.string.active_order_copy_order_clipboard))
    }

    private fun showCancelOrderDialog(activeOrder: ActiveOrder) {
        // A new dialog is built on each cancel tap; the presenter is called only from Yes, after
        // the dialog closes.
        MaterialDialog(requireContext()).customView(R.layout.dialog_cancel_order).apply {
            findViewById<Button>(R.id.btnNo).setOnClickListener {
                dismiss()
            }

            findViewById<Button>(R.id.btnYes).setOnClickListener {
                dismiss()
                activeOrdersPresenter.cancelOrder(activeOrder)
                appMetrica.logOrderDeclined()
            }
        }.show()
    }

    override fun onStart() {
        super.onStart()

        // Registered in onStart and removed in onStop, so broadcasts refresh the list only while
        // the fragment is started; the action string must match the one checked in the receiver.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(newOrderBroadcastReceiver, IntentFilter("receiver.action.new_order"))
    }

    override fun onStop() {
        super.onStop()

        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(newOrderBroadcastReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaching before binding is cleared; later presenter results then fall into binding?.
        // calls that do nothing.
        detachPresenter(activeOrdersPresenter)

        binding = null
    }

    override fun attachPresenter(presenter: ActiveOrdersContract.Presenter) {
        presenter.attachView(this)
    }

    override fun detachPresenter(presenter: ActiveOrdersContract.Presenter) {
        presenter.detachView()
    }

    override fun showActiveOrdersLoader() {
        binding?.srl?.isRefreshing = true
    }

    override fun hideActiveOrdersLoader() {
        binding?.srl?.isRefreshing = false
    }

    /**
     * Hides the empty-state block and shows the list; showActiveOrdersEmpty does the reverse, so
     * one of them should follow each load.
     */
    override fun setActiveOrders(activeOrders: List<ActiveOrder>) {
        binding?.apply {
            llEmptyOrdersContainer.llEmptyOrders.gone()
            rvActiveOrders.visible()

            adapter?.setItems(activeOrders)
        }
    }

    override fun showActiveOrdersEmpty() {
        binding?.apply {
            llEmptyOrdersContainer.llEmptyOrders.visible()
            // btnBoostZone is nullable in the binding, so the listener is set only when that view
            // exists.
            llEmptyOrdersContainer.btnBoostZone?.setOnClickListener {
                BoostZoneActivity.startActivity(requireActivity())
            }
            rvActiveOrders.gone()
        }
    }

    override fun showActiveOrdersError(e: Throwable) {
        showToast(exceptionConverter.convertToReadableString(e))
    }

    override fun showCheckList(activeOrder: ActiveOrder) {
        // Skips a second call while the first check list is open, so repeated Next taps do not
        // stack bottom sheets.
        if (confirmItemsMaterialDialog?.isShowing == true) {
            return
        }

        val materialDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).customView(R.layout.dialog_check_list).apply {
            val rv = findViewById<RecyclerView>(R.id.rvCheckList)

            val layoutManager = LinearLayoutManager(requireContext())
            rv.layoutManager = layoutManager
            rv.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            rv.setHasFixedSize(false)

            val checkListAdapter = CheckListAdapter()
            // Flattens the order into one unchecked row per item followed by its additions and
            // then its modifications; an item with two additions and one modification yields four
            // rows in that order. With null items the adapter gets no rows.
            activeOrder.items?.let {
                val checkListItems = mutableListOf<CheckListItem>()
                for (item in it) {
                    checkListItems.add(CheckListItem(false, item))
                    item.additions?.let {
                        checkListItems.addAll(it.map { CheckListItem(false, it) })
                    }
                    item.modifications?.let {
                        checkListItems.addAll(it.map { CheckListItem(false, it) })
                    }
                }
                checkListAdapter.setItems(checkListItems)
            }

            rv.adapter = checkListAdapter

            findViewById<Button>(R.id.btnChecked).setOnClickListener {
                // Only when every row is ticked does the chain go on to the SMS step and the sheet
                // close.
                if (checkListAdapter.areAllItemsChecked()) {
                    activeOrdersPresenter.checkForSmsVerification(activeOrder)
                    dismiss()
                } else {
                    // Scrolls the first unchecked row to the top of the list so the courier sees
                    // what is left.
                    checkListAdapter.getFirstNotCheckedItemPosition()?.let {
                        layoutManager.startSmoothScroll(object : LinearSmoothScroller(requireContext()) {
                            override fun getVerticalSnapPreference(): Int {
                                // Stops the scroll with the target row aligned to the top of the
                                // list.
                                return SNAP_TO_START
                            }

                            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                                // Sets milliseconds per pixel from screen density: at 480 dpi this
                                // is 200/480, about 0.42 ms per pixel, so a 1000-pixel scroll
                                // takes about 417 ms.
                                return 200f / displayMetrics!!.densityDpi
                            }
                        }.apply { targetPosition = it })
                    }
                }
            }
        }
        materialDialog.show()
        // Stored after show so the guard above sees the open sheet on the next call.
        this.confirmItemsMaterialDialog = materialDialog
    }

    /**
     * The presenter's answer when no check list is needed; the chain goes straight on to the SMS
     * check.
     */
    override fun onCheckListNotRequired(activeOrder: ActiveOrder) {
        activeOrdersPresenter.checkForSmsVerification(activeOrder)
    }

    override fun showSmsVerification(activeOrder: ActiveOrder) {
        // Same guard as for the check list: a second call while the SMS sheet is open is ignored.
        if (confirmSmsMaterialDialog?.isShowing == true) {
            return
        }

        val materialDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).customView(R.layout.dialog_sms_verification).apply {
            // The text depends on the order state; for any other state it is set to null and the
            // description stays empty.
            findViewById<TextView>(R.id.tvDescription).text = when {
                activeOrder.state == "awaited_in_restaurant" ||
                        activeOrder.orderReturnSeemsToBeRequested() -> getString(R.string.order_item_sms_verification_awaited_in_restaurant)
                activeOrder.state == "arrived_to_client" -> getString(R.string.order_item_sms_verification_arrived_to_client)
                else -> null
            }

            val petSmsVerification = findViewById<TextView>(R.id.petSmsVerification)
            val tvError = findViewById<TextView>(R.id.tvError)
            petSmsVerification.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // A code is sent only when exactly four characters are present; each new
                        // change at that length sends it again.
                        if (it.length == 4) {
                            activeOrdersPresenter.verifySmsCode(activeOrder, s.toString())
                        }
                    }

                    // Any edit, even the one that sends the code, clears an earlier error message.
                    tvError.text = null
                    tvError.gone()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            // Focus goes to the code field so typing can start at once.
            petSmsVerification.requestFocus()
        }
        materialDialog.show()
        this.confirmSmsMaterialDialog = materialDialog
    }

    override fun showSmsVerificationLoader() {
        // flInactive is the overlay inside the SMS sheet; with no sheet open these calls do
        // nothing.
        confirmSmsMaterialDialog?.view?.findViewById<FrameLayout>(R.id.flInactive)?.visible()
    }

    override fun hideSmsVerificationLoader() {
        confirmSmsMaterialDialog?.view?.findViewById<FrameLayout>(R.id.flInactive)?.gone()
    }

    /**
     * A verified code moves the order to its next state, the same step taken when no SMS is
     * required.
     */
    override fun onSmsVerified(activeOrder: ActiveOrder) {
        activeOrdersPresenter.updateOrderState(activeOrder)
        appMetrica.logOrderChangeState()
    }

    override fun showSmsVerificationError(e: Throwable) {
        val message = exceptionConverter.convertToReadableString(e)
        // Shows the error inside the sheet while it is open, and as a toast once it has closed.
        if (confirmSmsMaterialDialog?.isShowing == true) {
            confirmSmsMaterialDialog?.view?.findViewById<TextView>(R.id.tvError)?.apply {
                text = message
                visible()
            }
        } else {
            showToast(message)
        }
    }

    override fun hideSmsVerification() {
        // Clears the field after dismissing so the next showSmsVerification builds a new sheet.
        confirmSmsMaterialDialog?.dismiss()
        confirmSmsMaterialDialog = null
    }

    override fun onSmsVerificationNotRequired(activeOrder: ActiveOrder) {
        activeOrdersPresenter.updateOrderState(activeOrder)
        appMetrica.logOrderChangeState()
    }

    override fun showLocationUndefinedError() {
        showToast(getString(R.string.active_orders_location_undefined))
    }

    override fun showLocationObsoleteError() {
        showToast(getString(R.string.active_orders_location_obsolete))
    }

    /**
     * Marks just this order's row as busy while its request runs; hideOrderLoader restores it.
     */
    override fun showOrderLoader(activeOrder: ActiveOrder) {
        adapter?.setItemInactive(activeOrder)
    }

    override fun hideOrderLoader(activeOrder: ActiveOrder) {
        adapter?.setItemActive(activeOrder)
    }

    /**
     * Replaces the row for this order in the adapter with the updated object.
     */
    override fun updateOrder(activeOrder: ActiveOrder) {
        adapter?.setItem(activeOrder)
    }

    override fun navigateToOrderDetails(activeOrder: ActiveOrder) {
        OrderDetailsActivity.startActivity(requireContext(), OrderWrapper(activeOrder))
    }

    override fun navigateToPoint(latitude: String, longitude: String, navigator: Navigator?) {
        // A saved navigator opens directly; null or any other value shows a chooser, and the
        // choice is sent back so it can be saved.
        when (navigator) {
            Navigator.YANDEX -> NavigatorStarter.startYandexNavigatorOrMarket(requireActivity(), latitude, longitude)
            Navigator._2GIS -> NavigatorStarter.start2GisNavigatorOrMarket(requireActivity(), latitude, longitude)
            Navigator.GOOGLE -> NavigatorStarter.startGoogleNavigatorOrMarket(requireActivity(), latitude, longitude)
            else -> NavigatorStarter.showChooseNavigatorDialog(requireActivity(), latitude, longitude) {
                activeOrdersPresenter.setPreferredNavigator(it)
            }
        }
    }

    override fun navigateToDialer(phone: String) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    override fun showCompleteOrderLoader(activeOrder: ActiveOrder) {
        // All three complete-order methods share one dialog: it is opened only if not already
        // showing, then its views are set for the current stage.
        if (completeOrderMaterialDialog?.isShowing != true) {
            completeOrderMaterialDialog = MaterialDialog(requireContext()).customView(R.layout.dialog_complete_order).apply {
                show()
            }
        }
        // While loading, the icon, description and button are hidden, so the dialog has no action
        // to press.
        completeOrderMaterialDialog?.view?.apply {
            findViewById<ImageView>(R.id.ivState).gone()
            findViewById<TextView>(R.id.tvTitle).text = getString(R.string.dialog_order_complete_process_title)
            findViewById<TextView>(R.id.tvDescription).gone()
            findViewById<Button>(R.id.btnAction).gone()
        }
    }

    override fun showCompleteOrder(activeOrder: ActiveOrder) {
        if (completeOrderMaterialDialog?.isShowing != true) {
            completeOrderMaterialDialog = MaterialDialog(requireContext()).customView(R.layout.dialog_complete_order).apply {
                show()
            }
        }
        completeOrderMaterialDialog?.view?.apply {
            findViewById<ImageView>(R.id.ivState).visible()
            findViewById<TextView>(R.id.tvTitle).text = getString(R.string.dialog_order_complete_success_title)
            findViewById<TextView>(R.id.tvDescription).gone()
            val btnAction = findViewById<Button>(R.id.btnAction)
            btnAction.text = getString(R.string.dialog_order_complete_back)
            // The success button only closes the dialog.
            btnAction.setOnClickListener {
                completeOrderMaterialDialog?.dismiss()
            }
            btnAction.visible()
        }
    }

    /**
     * The error stage shows the readable message and turns the button into a retry.
     */
    override fun showCompleteOrderError(activeOrder: ActiveOrder, e: Throwable) {
        if (completeOrderMaterialDialog?.isShowing != true) {
            completeOrderMaterialDialog = MaterialDialog(requireContext()).customView(R.layout.dialog_complete_order).apply {
                show()
            }
        }
        completeOrderMaterialDialog?.view?.apply {
            findViewById<ImageView>(R.id.ivState).gone()
            findViewById<TextView>(R.id.tvTitle).text = getString(R.string.dialog_order_complete_error_title)
            findViewById<TextView>(R.id.tvDescription).apply {
                text = exceptionConverter.convertToReadableString(e)
                visible()
            }
            findViewById<Button>(R.id.btnAction).apply {
                text = getString(R.string.dialog_order_complete_again)
                setOnClickListener {
                    // Retry repeats the state update for the same order; its progress and result
                    // come back into this same dialog.
                    activeOrdersPresenter.updateOrderState(activeOrder)
                    appMetrica.logOrderChangeState()
                }
                visible()
            }
        }
    }

    private val newOrderBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only the new-order action reloads the list; any other action or a null intent is
            // ignored.
            when (intent?.action) {
                "receiver.action.new_order" -> {
                    activeOrdersPresenter.getActiveOrders()
                }
            }
        }
    }
}
