/*
 * Presents a courier's active orders and moves each one through its delivery states, passing
 * results to an attached view and broadcasting user state and location interval values inside the
 * app. The view is set by attachView and cleared by detachView, and every callback reaches it
 * through a null-safe call, so results that arrive after detach are dropped. Actions that change
 * an order first read the last stored location and its update time from PreferencesRepository and
 * refuse to proceed when either is missing or stale. The single update-state use case is shared by
 * accept, cancel and state advance, each calling setData immediately before execute.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.active

import android.content.Intent
import android.location.Location
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.domain.orders.objects.ActiveOrder
import kz.ixtario.ixtario_delivery.domain.orders.usecases.GetActiveOrdersUseCase
import kz.ixtario.ixtario_delivery.domain.orders.usecases.UpdateActiveOrderStateUseCase
import kz.ixtario.ixtario_delivery.domain.orders.usecases.VerifySmsCodeUseCase
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository
import kz.ixtario.ixtario_delivery.domain.user.objects.Center
import kz.ixtario.ixtario_delivery.domain.user.objects.CoordinatesInterval
import kz.ixtario.ixtario_delivery.domain.user.objects.Navigator
import kz.ixtario.ixtario_delivery.domain.user.objects.State
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetCoordinatesIntervalUseCase
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetUserStateUseCase

/**
 * Each public method starts at most one use case and reports through the view; the presenter keeps
 * no order list of its own, so each call works only on the ActiveOrder passed in.
 */
class ActiveOrdersPresenter @Inject constructor(
    private val getUserStateUseCase: GetUserStateUseCase,
    private val getActiveOrdersUseCase: GetActiveOrdersUseCase,
    private val verifySmsCodeUseCase: VerifySmsCodeUseCase,
    private val updateActiveOrderStateUseCase: UpdateActiveOrderStateUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val getCoordinatesIntervalUseCase: GetCoordinatesIntervalUseCase
) : ActiveOrdersContract.Presenter {

    /**
     * Null between detachView and the next attachView; every use of it goes through ?. so nothing
     * throws when no view is attached.
     */
    private var view: ActiveOrdersContract.View? = null

    /**
     * Staleness check used by acceptOrder, verifySmsCode and updateOrderState: a location stored
     * 240_000 ms ago passes, 300_001 ms ago fails, and exactly 300_000 ms still passes because the
     * comparison is strict.
     */
    companion object {
        /**
         * If more than this many milliseconds have passed since the last location update,
         * the location is obsolete and updated coordinates are required
         */
        const val LOCATION_EXPIRATION_TIME = 300_000
    }

    override fun attachView(view: ActiveOrdersContract.View) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
        // The view is cleared before the use cases, then clear is called on all five use cases
        // this presenter executes.
        getUserStateUseCase.clear()
        getActiveOrdersUseCase.clear()
        verifySmsCodeUseCase.clear()
        updateActiveOrderStateUseCase.clear()
        getCoordinatesIntervalUseCase.clear()
    }

    /**
     * Only a non-null state from the result is broadcast; errors and completion are ignored, so a
     * failed request leaves listeners with no update.
     */
    override fun getUserState() {
        getUserStateUseCase.execute(object : DisposableObserver<State>() {
            override fun onComplete() {
            }

            override fun onNext(t: State) {
                t.state?.let {
                    broadcastUserState(it)
                }
            }

            override fun onError(e: Throwable) {
            }

            override fun onStart() {
            }

        })
    }

    /**
     * Sends an in-process broadcast through LocalBroadcastManager, so only receivers registered in
     * this app for the BROADCAST_STATE action get the state string.
     */
    private fun broadcastUserState(state: String) {
        val intent = Intent("BROADCAST_STATE")
        intent.putExtra("BROADCAST_STATE_EXTRA_STATE", state)
        LocalBroadcastManager
            .getInstance(App.app.applicationContext)
            .sendBroadcast(intent)
    }

    override fun navigateToCenter(center: Center) {
        // Nothing happens when the center has no coordinates; the pair's first value is passed as
        // latitude and the second as longitude.
        center.coordinates?.let { pair ->
            val preferredNavigator = preferencesRepository.getPreferredNavigator()
            view?.navigateToPoint(pair.first.toString(), pair.second.toString(), preferredNavigator)
        }
    }

    override fun getActiveOrders() {
        getActiveOrdersUseCase.execute(object : DisposableObserver<List<ActiveOrder>>() {
            override fun onNext(t: List<ActiveOrder>) {
                // An empty result shows the empty state rather than passing an empty list to
                // setActiveOrders.
                if (t.isEmpty()) {
                    view?.showActiveOrdersEmpty()
                } else {
                    view?.setActiveOrders(activeOrders = t)
                }
            }

            override fun onStart() {
                view?.showActiveOrdersLoader()
            }

            // The loader is hidden on both the error and completion paths because onComplete does
            // not run after onError.
            override fun onError(e: Throwable) {
                view?.hideActiveOrdersLoader()
                view?.showActiveOrdersError(e)
            }

            override fun onComplete() {
                view?.hideActiveOrdersLoader()
            }
        })
    }

    /**
     * Refuses to accept without a stored location, or when it is older than
     * LOCATION_EXPIRATION_TIME, so the accepted state is always sent with coordinates that passed
     * this check.
     */
    override fun acceptOrder(activeOrder: ActiveOrder) {
        val lastKnownLocation = preferencesRepository.getLastKnownLocation()
        val lastLocationUpdateTime = preferencesRepository.getLastLocationUpdateTime()

        if (lastKnownLocation == null) {
            view?.showLocationUndefinedError()
        } else {
            if (System.currentTimeMillis() - lastLocationUpdateTime > LOCATION_EXPIRATION_TIME) {
                view?.showLocationObsoleteError()
            } else {
                // setData must come before execute because execute takes no arguments and the same
                // use case is shared with cancelOrder and updateOrderState.
                updateActiveOrderStateUseCase.setData(
                    id = activeOrder.id.toString(),
                    state = "accepted",
                    latitude = lastKnownLocation.latitude.toString(),
                    longitude = lastKnownLocation.longitude.toString()
                )

                updateActiveOrderStateUseCase.execute(object : DisposableObserver<ActiveOrder>() {
                    override fun onComplete() {
                        view?.hideOrderLoader(activeOrder)
                    }

                    override fun onNext(t: ActiveOrder) {
                        // Only the state is taken from the server response; every other field of
                        // the displayed order stays as it was locally.
                        view?.updateOrder(
                            activeOrder = activeOrder.copy(
                                state = t.state
                            )
                        )
                    }

                    override fun onError(e: Throwable) {
                        view?.hideOrderLoader(activeOrder)
                        view?.showActiveOrdersError(e)
                    }

                    override fun onStart() {
                        view?.showOrderLoader(activeOrder)
                    }

                })

            }
        }
    }

    /**
     * Unlike accept, cancellation skips the location checks; without a stored location a new
     * Location is used and its default coordinates are sent.
     */
    override fun cancelOrder(activeOrder: ActiveOrder) {
        val lastKnownLocation = preferencesRepository.getLastKnownLocation() ?: Location("")
        updateActiveOrderStateUseCase.setData(
            id = activeOrder.id.toString(),
            state = "should_be_reassigned",
            latitude = lastKnownLocation.latitude.toString(),
            longitude = lastKnownLocation.longitude.toString()
        )
        updateActiveOrderStateUseCase.execute(object : DisposableObserver<ActiveOrder>() {
            override fun onComplete() {
                view?.hideOrderLoader(activeOrder)
            }

            // The whole list is reloaded instead of updating one item, so the cancelled order can
            // leave the list if the server no longer returns it.
            override fun onNext(t: ActiveOrder) {
                getActiveOrders()
            }

            override fun onError(e: Throwable) {
                view?.hideOrderLoader(activeOrder)
                view?.showActiveOrdersError(e)
            }

            override fun onStart() {
                view?.showOrderLoader(activeOrder)
            }
        })
    }

    override fun checkForCheckList(activeOrder: ActiveOrder) {
        // A checklist is shown only for an order that has at least one item and is awaited in the
        // restaurant; every other case tells the view no checklist is needed.
        if (activeOrder.items?.isNotEmpty() == true &&
            activeOrder.state.equals("awaited_in_restaurant")
        ) {
            view?.showCheckList(activeOrder)
        } else {
            view?.onCheckListNotRequired(activeOrder)
        }
    }

    override fun checkForSmsVerification(activeOrder: ActiveOrder) {
        // Verification applies at pickup (awaited_in_restaurant) or at handover
        // (arrived_to_client), and only when the order explicitly requires it, since a null flag
        // fails the == true test.
        if (activeOrder.isSmsVerificationRequired == true &&
            (activeOrder.state.equals("awaited_in_restaurant")
                    || activeOrder.state.equals("arrived_to_client"))
        ) {
            view?.showSmsVerification(activeOrder)
        } else {
            view?.onSmsVerificationNotRequired(activeOrder)
        }
    }

    override fun verifySmsCode(activeOrder: ActiveOrder, code: String) {
        val lastLocationUpdateTime = preferencesRepository.getLastLocationUpdateTime()
        val lastKnownLocation = preferencesRepository.getLastKnownLocation()
        if (lastKnownLocation == null) {
            view?.showLocationUndefinedError()
        } else {
            if (System.currentTimeMillis() - lastLocationUpdateTime > LOCATION_EXPIRATION_TIME) {
                view?.showLocationObsoleteError()
            } else {
                // Branches are tried in order, so a seemingly requested return sends the code to
                // the partner phone even in state arrived_to_client; a missing phone throws
                // NullPointerException from !!, and any other state throws before any request is
                // made.
                val phoneNumber: String = when {
                    activeOrder.state == "awaited_in_restaurant"
                            || activeOrder.orderReturnSeemsToBeRequested() -> activeOrder.partnerPhone!!
                    activeOrder.state == "arrived_to_client" -> activeOrder.clientPhone!!
                    else -> {
                        throw Exception("Wrong state exception: " + activeOrder.state)
                    }
                }

                // The order id is also force-unwrapped, so a null id throws here, after the phone
                // lookup.
                verifySmsCodeUseCase.setData(
                    orderId = activeOrder.id!!,
                    phoneNumber = phoneNumber,
                    smsCode = code
                )

                // Two loaders run at once, one on the order and one in the verification dialog,
                // and both are hidden on completion and on error.
                verifySmsCodeUseCase.execute(object : DisposableObserver<Unit>() {
                    override fun onComplete() {
                        view?.hideOrderLoader(activeOrder)
                        view?.hideSmsVerificationLoader()
                    }

                    // Success closes the verification dialog before telling the view, which can
                    // then continue the flow for this order.
                    override fun onNext(t: Unit) {
                        view?.hideSmsVerification()
                        view?.onSmsVerified(activeOrder)
                    }

                    override fun onError(e: Throwable) {
                        view?.hideOrderLoader(activeOrder)
                        view?.hideSmsVerificationLoader()
                        view?.showSmsVerificationError(e)
                    }

                    override fun onStart() {
                        view?.showOrderLoader(activeOrder)
                        view?.showSmsVerificationLoader()
                    }
                })
            }
        }
    }

    override fun updateOrderState(activeOrder: ActiveOrder) {
        val lastLocationUpdateTime = preferencesRepository.getLastLocationUpdateTime()
        val lastKnownLocation = preferencesRepository.getLastKnownLocation()
        if (lastKnownLocation == null) {
            view?.showLocationUndefinedError()
        } else {
            if (System.currentTimeMillis() - lastLocationUpdateTime > LOCATION_EXPIRATION_TIME) {
                view?.showLocationObsoleteError()
            } else {
                // Each call advances exactly one step, for example picked_up becomes
                // arrived_to_client; destination_changed joins the same path, and any other value,
                // such as delivered itself, throws before anything is sent.
                val newState: String = when (activeOrder.state) {
                    "accepted" -> "awaited_in_restaurant"
                    "awaited_in_restaurant" -> "picked_up"
                    "picked_up" -> "arrived_to_client"
                    "destination_changed" -> "arrived_to_client"
                    "arrived_to_client" -> "delivered"
                    else -> {
                        throw Exception("Wrong state: " + activeOrder.state)
                    }
                }

                updateActiveOrderStateUseCase.setData(
                    id = activeOrder.id.toString(),
                    state = newState,
                    latitude = lastKnownLocation.latitude.toString(),
                    longitude = lastKnownLocation.longitude.toString()
                )

                updateActiveOrderStateUseCase.execute(object : DisposableObserver<ActiveOrder>() {
                    // For a delivery the list reload happens on completion, after onNext has
                    // already shown the completed order.
                    override fun onComplete() {
                        view?.hideOrderLoader(activeOrder)
                        if ("delivered" == newState) {
                            getActiveOrders()
                        }
                    }

                    override fun onNext(t: ActiveOrder) {
                        view?.updateOrder(
                            activeOrder = activeOrder.copy(
                                state = t.state
                            )
                        )

                        // The completion screen receives the local order with the server's state,
                        // the same copy passed to updateOrder.
                        if ("delivered" == newState) {
                            view?.showCompleteOrder(
                                activeOrder = activeOrder.copy(
                                    state = t.state
                                )
                            )
                        }
                    }

                    // A failed delivery is reported twice, as a general error and on the
                    // completion screen, so both surfaces leave their loading state.
                    override fun onError(e: Throwable) {
                        view?.hideOrderLoader(activeOrder)
                        view?.showActiveOrdersError(e)
                        if ("delivered" == newState) {
                            view?.showCompleteOrderError(
                                activeOrder = activeOrder,
                                e = e
                            )
                        }
                    }

                    override fun onStart() {
                        view?.showOrderLoader(activeOrder)
                        // The completion loader is shown only for the final step; earlier steps
                        // use the per-order loader alone.
                        if ("delivered" == newState) {
                            view?.showCompleteOrderLoader(
                                activeOrder = activeOrder
                            )
                        }
                    }
                })
            }
        }
    }

    override fun navigateToOrderDetails(activeOrder: ActiveOrder) {
        view?.navigateToOrderDetails(activeOrder)
    }

    override fun navigateToNextPoint(activeOrder: ActiveOrder) {
        // States before pickup lead to the pickup point (the From coordinates), and a seemingly
        // requested return also leads there because this branch is tested first; for any state
        // outside both lists nothing happens.
        if (activeOrder.state.equals("assigned")
            || activeOrder.state.equals("reassigned")
            || activeOrder.state.equals("accepted")
            || activeOrder.state.equals("awaited_in_restaurant")
            || activeOrder.orderReturnSeemsToBeRequested()
        ) {
            // Navigation is skipped silently when either pickup coordinate is missing.
            if (activeOrder.latitudeFrom != null && activeOrder.longitudeFrom != null) {
                val preferredNavigator = preferencesRepository.getPreferredNavigator()
                view?.navigateToPoint(
                    latitude = activeOrder.latitudeFrom,
                    longitude = activeOrder.longitudeFrom,
                    navigator = preferredNavigator
                )
            }
        } else if (activeOrder.state.equals("picked_up")
            || activeOrder.state.equals("arrived_to_client")
            || activeOrder.state.equals("delivered")
            || activeOrder.state.equals("destination_changed")
        ) {
            // After pickup the route goes to the delivery point (the To coordinates), again only
            // when both values are present.
            if (activeOrder.latitudeTo != null && activeOrder.longitudeTo != null) {
                val preferredNavigator = preferencesRepository.getPreferredNavigator()
                view?.navigateToPoint(
                    latitude = activeOrder.latitudeTo,
                    longitude = activeOrder.longitudeTo,
                    navigator = preferredNavigator
                )
            }
        }
    }

    override fun navigateToDeliveryPoint(activeOrder: ActiveOrder) {
        // Always targets the delivery point regardless of state, unlike navigateToNextPoint.
        if (activeOrder.latitudeTo != null && activeOrder.longitudeTo != null) {
            val preferredNavigator = preferencesRepository.getPreferredNavigator()
            view?.navigateToPoint(
                latitude = activeOrder.latitudeTo,
                longitude = activeOrder.longitudeTo,
                navigator = preferredNavigator
            )
        }
    }

    override fun callToNextPoint(activeOrder: ActiveOrder) {
        // Mirrors navigateToNextPoint: before pickup, or when a return seems requested, the
        // partner is dialed; after pickup, the client; a missing phone or an unlisted state does
        // nothing.
        if (activeOrder.state.equals("assigned")
            || activeOrder.state.equals("reassigned")
            || activeOrder.state.equals("accepted")
            || activeOrder.state.equals("awaited_in_restaurant")
            || activeOrder.orderReturnSeemsToBeRequested()
        ) {
            activeOrder.partnerPhone?.let { phone ->
                view?.navigateToDialer(phone)
            }
        } else if (activeOrder.state.equals("picked_up")
            || activeOrder.state.equals("arrived_to_client")
            || activeOrder.state.equals("delivered")
            || activeOrder.state.equals("destination_changed")
        ) {
            activeOrder.clientPhone?.let { phone ->
                view?.navigateToDialer(phone)
            }
        }
    }

    /**
     * Stored for later navigateToPoint calls, which read the preferred navigator each time rather
     * than caching it.
     */
    override fun setPreferredNavigator(navigator: Navigator) {
        preferencesRepository.setPreferredNavigator(navigator)
    }

    override fun getCoordinatesInterval() {
        getCoordinatesIntervalUseCase.execute(object : DisposableObserver<CoordinatesInterval>() {
            override fun onComplete() {

            }

            // The value is converted to Long before being multiplied, so the product is computed
            // in Long; a value of 30 is broadcast as 30000L.
            override fun onNext(t: CoordinatesInterval) {
                broadcastCoordinatesInterval(t.mandatory.toLong() * 1000)
            }

            override fun onError(e: Throwable) {
            }

        })
    }

    /**
     * Public so callers can broadcast an interval directly; listeners receive it under
     * BROADCAST_COORDINATES_INTERVAL_EXTRA as a Long.
     */
    override fun broadcastCoordinatesInterval(interval: Long) {
        val intent = Intent("BROADCAST_COORDINATES_INTERVAL")
        intent.putExtra("BROADCAST_COORDINATES_INTERVAL_EXTRA", interval)
        LocalBroadcastManager
            .getInstance(App.app.applicationContext)
            .sendBroadcast(intent)
    }
}
