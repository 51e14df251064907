/*
 * Defines the view and presenter pair for one order's balance detail: the presenter loads the
 * details by order id and hands the result to the view.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.order_detail

import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.OrderDetailBalance
import kz.ixtario.ixtario_delivery.presentation.base.BasePresenter
import kz.ixtario.ixtario_delivery.presentation.base.BaseView

interface OrderDetailBalanceContract {

    interface View : BaseView<Presenter> {
        fun showOrderDetail(orderDetailBalance: OrderDetailBalance)
    }

    interface Presenter : BasePresenter<View> {
        fun getOrderDetail(orderID: Int)
    }

}
