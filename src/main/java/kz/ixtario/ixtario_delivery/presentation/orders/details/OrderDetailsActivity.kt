/*
 * Shows one delivery order: pickup and drop-off details at once, then its items, cash prices and
 * comment once loaded. onCreate reads an OrderWrapper from the launching intent and attaches the
 * injected presenter. It fills the static fields from that wrapper, then gives the presenter the
 * order id and requests details. The presenter answers through the View methods below: toggling
 * the refresh loader, rendering OrderDetails, showing errors, or opening a navigator or the
 * dialer. Taps and pull-to-refresh go through the presenter. While the screen is started, a local
 * broadcast receiver restarts MainActivity as root.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.details

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.AppRemoteConfigs
import kz.ixtario.ixtario_delivery.R
import kz.ixtario.ixtario_delivery.databinding.ActivityOrderDetailsBinding
import kz.ixtario.ixtario_delivery.domain.orders.objects.OrderDetails
import kz.ixtario.ixtario_delivery.domain.user.objects.Navigator
import kz.ixtario.ixtario_delivery.presentation.base.ExceptionConverter
import kz.ixtario.ixtario_delivery.presentation.base.extensions.gone
import kz.ixtario.ixtario_delivery.presentation.base.extensions.showToast
import kz.ixtario.ixtario_delivery.presentation.base.extensions.visible
import kz.ixtario.ixtario_delivery.presentation.main.MainActivity
import kz.ixtario.ixtario_delivery.presentation.navigator.NavigatorStarter

class OrderDetailsActivity : AppCompatActivity(), OrderDetailsContract.View {

    companion object {
        private const val ORDER = "ORDER"

        /**
         * The wrapper travels as a serializable extra under ORDER. onCreate closes the screen when
         * that extra is missing or of another type.
         */
        fun startActivity(context: Context, orderWrapper: OrderWrapper) {
            context.startActivity(Intent(context, OrderDetailsActivity::class.java)
                .apply {
                    putExtra(ORDER, orderWrapper)
                }
            )
        }
    }

    private lateinit var binding: ActivityOrderDetailsBinding

    @Inject
    lateinit var orderDetailsPresenter: OrderDetailsContract.Presenter

    @Inject
    lateinit var exceptionConverter: ExceptionConverter

    /**
     * Assigned once in onCreate, before initUI runs. It stays unset if the intent check fails.
     */
    private lateinit var orderWrapper: OrderWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection has to happen before attachPresenter, which reads the lateinit presenter
        // field.
        App.applicationComponent.inject(this)

        val intentValue = intent?.getSerializableExtra(ORDER)
        if (intentValue is OrderWrapper) {
            orderWrapper = intentValue
        } else {
            // The return stops setup, so initUI never reads the unset orderWrapper.
            finish()
            return
        }

        // Attaching first gives the presenter a view to report to when getOrderDetails runs below.
        attachPresenter(orderDetailsPresenter)

        initUI()

        // getOrderDetails takes no argument, so the id has to be set before it is called.
        orderDetailsPresenter.setOrderId(orderWrapper.id.toString())
        orderDetailsPresenter.getOrderDetails()
    }

    private fun initUI() {

        with(binding) {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = getString(R.string.order_details_title)

            // A null or blank partner name hides the line instead of showing empty text.
            tvPartnerFrom.apply {
                if (orderWrapper.partnerName.isNullOrBlank()) {
                    gone()
                } else {
                    text = orderWrapper.partnerName
                    visible()
                }
            }
            tvAddressFrom.text = orderWrapper.addressFrom

            tvAddressCommentFrom.apply {
                if (orderWrapper.vendorAddressComment.isNullOrBlank()) {
                    gone()
                } else {
                    text = orderWrapper.vendorAddressComment
                    visible()
                }
            }
            // A tap does nothing when either pickup coordinate is null. Otherwise the presenter
            // answers through navigateToPoint with the navigator to use.
            ivAddressNavigationFrom.setOnClickListener {
                with(orderWrapper) {
                    if (latitudeFrom != null && longitudeFrom != null) {
                        orderDetailsPresenter.navigateToPoint(latitudeFrom!!, longitudeFrom!!)
                    }
                }
            }

            // Name and phone go into the string resource as they are, even when either is null.
            tvPersonFrom.text =
                getString(
                    R.string.order_details_person_name_and_phone,
                    orderWrapper.partnerName,
                    orderWrapper.partnerPhone
                )
            // A tap is ignored when there is no partner phone.
            ivPersonCallFrom.setOnClickListener {
                orderWrapper.partnerPhone?.let { partnerPhone ->
                    orderDetailsPresenter.callToPoint(partnerPhone)
                }
            }

            // The delivery address is hidden until pickup unless the remote config allows it
            val invalidState = orderWrapper.let {
                // With the config flag off and state "assigned", every inequality holds, so
                // invalidState is true. With the flag on, the first term makes it false for every
                // state.
                !AppRemoteConfigs.isShowDeliveryAddressWhenOrderAssignedEnabled &&
                        it.state != "picked_up" &&
                        it.state != "destination_changed" &&
                        it.state != "arrived_to_client" &&
                        it.state != "delivered"
            }
            // Only the drop-off block and its divider are switched, together with the notice text.
            // The pickup block always stays visible.
            if (invalidState) {
                clAddressTo.gone()
                dividerTo.gone()
                clPersonTo.gone()
                tvWrongState.visible()
            } else {
                clAddressTo.visible()
                dividerTo.visible()
                clPersonTo.visible()
                tvWrongState.gone()

                tvAddressTo.text = orderWrapper.addressTo

                tvAddressCommentTo.apply {
                    if (orderWrapper.deliveryAddressComment.isNullOrBlank()) {
                        gone()
                    } else {
                        text = orderWrapper.deliveryAddressComment
                        visible()
                    }
                }
                // Same rule as pickup: both coordinates must be non-null before the presenter is
                // asked to navigate.
                ivAddressNavigationTo.setOnClickListener {
                    with(orderWrapper) {
                        if (latitudeTo != null && longitudeTo != null) {
                            orderDetailsPresenter.navigateToPoint(latitudeTo!!, longitudeTo!!)
                        }
                    }
                }

                tvPersonTo.text =
                    getString(
                        R.string.order_details_person_name_and_phone,
                        orderWrapper.clientName,
                        orderWrapper.clientPhone
                    )
                // A tap is ignored when there is no client phone.
                ivPersonCallTo.setOnClickListener {
                    orderWrapper.clientPhone?.let { clientPhone ->
                        orderDetailsPresenter.callToPoint(clientPhone)
                    }
                }
            }

            // Pull-to-refresh asks for details again. The spinner is cleared only when the
            // presenter calls hideOrderDetailsLoader.
            srl.setOnRefreshListener {
                orderDetailsPresenter.getOrderDetails()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so a broadcast only restarts the app
        // while this screen is started. The two calls must stay paired on the same receiver
        // instance.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                deactivationStateBroadcastReceiver,
                IntentFilter("BROADCAST_NOTIFICATION")
            )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow simply closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(deactivationStateBroadcastReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching in onDestroy keeps the view attached across stop and start, so results that
        // arrive while the screen is in the background still reach it.
        detachPresenter(orderDetailsPresenter)
    }

    override fun attachPresenter(presenter: OrderDetailsContract.Presenter) {
        presenter.attachView(this)
    }

    override fun detachPresenter(presenter: OrderDetailsContract.Presenter) {
        presenter.detachView()
    }

    override fun showOrderDetailsLoader() {
        // Called by the presenter. The same SwipeRefreshLayout spinner serves both the first load
        // and a pull-to-refresh.
        binding.srl.isRefreshing = true
    }

    override fun hideOrderDetailsLoader() {
        binding.srl.isRefreshing = false
    }

    override fun setOrderDetails(orderDetails: OrderDetails) {
        with(binding) {
            // Items
            if (orderDetails.items.isNullOrEmpty()) {
                rvItems.gone()
            } else {
                rvItems.apply {
                    // A new layout manager and adapter are created on every call, so each refresh
                    // replaces the list rather than updating the old adapter.
                    layoutManager = LinearLayoutManager(this@OrderDetailsActivity)
                    setHasFixedSize(false)

                    adapter = ItemsAdapter().apply {
                        setItems(orderDetails.items)
                    }
                }
                rvItems.visible()
            }

            // Price
            if (orderDetails.paymentType == "cash") {
                // A missing or unreadable delivery cost counts as 0, and a parsed value is truncated
                // rather than rounded: "450.75" becomes 450.
                with(
                    (orderDetails.deliveryCost?.trim()?.toDoubleOrNull() ?: 0.0).toInt()
                ) {
                    tvDeliveryPrice.text = getString(R.string.order_details_price, this)
                    llDeliveryPrice.visible()
                    dividerDeliveryPrice.visible()
                    // The total adds the truncated delivery cost to the truncated totalPrice. For
                    // example, "1200.9" and "450.75" give 1200 + 450 = 1650. A missing or
                    // unreadable totalPrice counts as 0.
                    tvTotal.text = getString(
                        R.string.order_details_price,
                        (orderDetails.totalPrice?.trim()?.toDoubleOrNull() ?: 0.0).toInt().plus(this)
                    )
                    llTotal.visible()
                    dividerTotal.visible()
                }
            } else {
                llDeliveryPrice.gone()
                dividerDeliveryPrice.gone()
                llTotal.gone()
                dividerTotal.gone()
            }

            // Comment
            tvComment.text = if (orderDetails.comment.isNullOrBlank()) {
                getString(R.string.order_details_comment_no)
            } else {
                orderDetails.comment
            }
        }
    }

    override fun showOrderDetailsError(e: Throwable) {
        // The converter turns the throwable into user-facing text. The loader is not touched here.
        showToast(exceptionConverter.convertToReadableString(e))
    }

    override fun navigateToPoint(
        latitude: String,
        longitude: String,
        navigator: Navigator?
    ) {
        // A null navigator, or any value not listed, opens a chooser dialog. The choice is passed
        // to the presenter's setPreferredNavigator.
        when (navigator) {
            Navigator.YANDEX -> {
                NavigatorStarter.startYandexNavigatorOrMarket(this, latitude, longitude)
            }

            Navigator._2GIS -> {
                NavigatorStarter.start2GisNavigatorOrMarket(this, latitude, longitude)
            }

            Navigator.GOOGLE -> {
                NavigatorStarter.startGoogleNavigatorOrMarket(this, latitude, longitude)
            }

            else -> {
                NavigatorStarter.showChooseNavigatorDialog(this, latitude, longitude) {
                    orderDetailsPresenter.setPreferredNavigator(it)
                }
            }
        }
    }

    override fun navigateToDialer(phone: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
        // phone is inserted into the URI unencoded.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    // BROADCAST RECEIVERS

    private val deactivationStateBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The action is checked again even though the filter registered in onStart admits only
            // this action.
            if (intent?.action == "BROADCAST_NOTIFICATION") {
                MainActivity.restartAsRoot(this@OrderDetailsActivity)
            }
        }
    }
}
