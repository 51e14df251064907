/*
 * Declares the contract between the order-details screen and its presenter. The presenter takes an
 * order id and loads its details, and the view shows the loader, the result or the error. Map
 * navigation passes a nullable preferred Navigator to the view, and calling a point is routed to
 * the view's dialer.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.details

import kz.ixtario.ixtario_delivery.domain.orders.objects.OrderDetails
import kz.ixtario.ixtario_delivery.domain.user.objects.Navigator
import kz.ixtario.ixtario_delivery.presentation.base.BasePresenter
import kz.ixtario.ixtario_delivery.presentation.base.BaseView

interface OrderDetailsContract {

    interface View : BaseView<Presenter> {
        fun showOrderDetailsLoader()
        fun hideOrderDetailsLoader()
        fun setOrderDetails(orderDetails: OrderDetails)
        fun showOrderDetailsError(e: Throwable)

        fun navigateToDialer(phone: String)
        fun navigateToPoint(latitude: String, longitude: String, navigator: Navigator?)
    }

    interface Presenter : BasePresenter<View> {
        fun setOrderId(orderId: String)
        fun getOrderDetails()

        fun navigateToPoint(latitude: String, longitude: String)
        fun callToPoint(phone: String)
        fun setPreferredNavigator(navigator: Navigator)
    }

}
