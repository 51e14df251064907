/*
 * Declares the two halves of the active-orders screen: a View that renders and opens external
 * screens, and a Presenter that receives the user's actions and decides what the View shows. Most
 * View methods take the ActiveOrder they concern, so the screen can update the loader, row or
 * dialog of a single order. The check-list and SMS steps each pair a presenter check with view
 * callbacks for the required case and the not-required case.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.active

import kz.ixtario.ixtario_delivery.domain.orders.objects.ActiveOrder
import kz.ixtario.ixtario_delivery.domain.user.objects.Center
import kz.ixtario.ixtario_delivery.domain.user.objects.Navigator
import kz.ixtario.ixtario_delivery.presentation.base.BasePresenter
import kz.ixtario.ixtario_delivery.presentation.base.BaseView

interface ActiveOrdersContract {
    interface View : BaseView<Presenter> {
        // navigators
        fun navigateToDialer(phone: String)
        /**
         * Coordinates arrive as strings; the navigator may be null, leaving the choice of
         * navigation app to the view.
         */
        fun navigateToPoint(latitude: String, longitude: String, navigator: Navigator?)
        fun navigateToOrderDetails(activeOrder: ActiveOrder)

        // actions
        fun setActiveOrders(activeOrders: List<ActiveOrder>)
        fun updateOrder(activeOrder: ActiveOrder)
        fun showOrderLoader(activeOrder: ActiveOrder)
        fun hideOrderLoader(activeOrder: ActiveOrder)
        fun showCompleteOrder(activeOrder: ActiveOrder)
        fun showCompleteOrderLoader(activeOrder: ActiveOrder)
        fun showCompleteOrderError(activeOrder: ActiveOrder, e: Throwable)
        fun showCheckList(activeOrder: ActiveOrder)
        fun hideActiveOrdersLoader()
        fun onCheckListNotRequired(activeOrder: ActiveOrder)
        fun showSmsVerification(activeOrder: ActiveOrder)
        fun onSmsVerificationNotRequired(activeOrder: ActiveOrder)
        fun onSmsVerified(activeOrder: ActiveOrder)
        /**
         * Unlike the other SMS callbacks, the error, loader and hide methods carry no ActiveOrder.
         */
        fun showSmsVerificationError(e: Throwable)
        fun showSmsVerificationLoader()
        fun hideSmsVerificationLoader()
        fun hideSmsVerification()

        fun showLocationUndefinedError()
        fun showLocationObsoleteError()
        fun showActiveOrdersLoader()
        fun showActiveOrdersEmpty()
        fun showActiveOrdersError(e: Throwable)
    }

    interface Presenter : BasePresenter<View> {
        // navigators
        fun navigateToNextPoint(activeOrder: ActiveOrder)
        fun navigateToDeliveryPoint(activeOrder: ActiveOrder)
        fun setPreferredNavigator(navigator: Navigator)

        // actions
        fun navigateToOrderDetails(activeOrder: ActiveOrder)
        fun getActiveOrders()
        fun acceptOrder(activeOrder: ActiveOrder)
        fun callToNextPoint(activeOrder: ActiveOrder)
        fun updateOrderState(activeOrder: ActiveOrder)
        /**
         * The code is passed as entered, as a String, together with the order being verified.
         */
        fun verifySmsCode(activeOrder: ActiveOrder, code: String)
        fun cancelOrder(activeOrder: ActiveOrder)
        fun navigateToCenter(center: Center)

        fun checkForCheckList(activeOrder: ActiveOrder)
        fun checkForSmsVerification(activeOrder: ActiveOrder)

        fun broadcastCoordinatesInterval(interval: Long)
        fun getCoordinatesInterval()
        fun getUserState()
    }
}
