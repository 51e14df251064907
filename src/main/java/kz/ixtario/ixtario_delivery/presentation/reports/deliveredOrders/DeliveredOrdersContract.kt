/*
 * Defines the MVP pair for the delivered-orders report. The View gets loader, data, empty and
 * error events, and the Presenter takes the date range and serves results page by page.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.deliveredOrders

import kz.ixtario.ixtario_delivery.domain.reports.objects.DeliveredOrder
import kz.ixtario.ixtario_delivery.presentation.base.BasePresenter
import kz.ixtario.ixtario_delivery.presentation.base.BaseView

interface DeliveredOrdersContract {
    interface View : BaseView<Presenter> {
        fun showDeliveredOrdersLoader()
        fun hideDeliveredOrdersLoader()
        fun setDeliveredOrders(deliveredOrders: List<DeliveredOrder>, isRefreshed: Boolean)
        fun showDeliveredOrdersEmpty()
        fun showDeliveredOrdersError(e: Throwable)
    }

    interface Presenter : BasePresenter<View> {
        fun setDates(startDate: String, endDate: String)
        /**
         * true starts over and the View replaces its list. false fetches the next page, which is
         * appended.
         */
        fun getDeliveredOrders(isRefreshed: Boolean)
        /**
         * The View's scroll listener checks this before asking for another page.
         */
        fun hasMorePages(): Boolean
    }
}
