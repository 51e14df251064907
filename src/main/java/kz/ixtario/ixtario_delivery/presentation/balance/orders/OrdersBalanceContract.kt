/*
 * Defines the view and presenter pair for the list of order balances, with hooks on the view for
 * showing and hiding progress.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.orders

import kz.ixtario.ixtario_delivery.domain.Day
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.OrderBalance
import kz.ixtario.ixtario_delivery.presentation.base.BasePresenter
import kz.ixtario.ixtario_delivery.presentation.base.BaseView

interface OrdersBalanceContract {
    interface View : BaseView<Presenter> {
        /**
         * The isRefreshed flag tells the view whether this load was a refresh.
         */
        fun showOrdersBalance(result: List<OrderBalance>, days: List<Day>, isRefreshed: Boolean)
        fun showProgress()
        fun hideProgress()
    }

    interface Presenter : BasePresenter<View> {
        /**
         * Both date bounds are nullable timestamps in milliseconds.
         */
        fun getOrdersBalance(
            isRefreshed: Boolean, startDateAtMillis: Long?, endDateAtMillis: Long?
        )
    }
}
