/*
 * Pairs the archived-orders presenter with its view. The view asks for pages with
 * getArchivedOrders and checks hasMorePages before asking for more. The presenter answers through
 * the view callbacks, where isRefreshed true replaces the list and false appends to it.
 */
package kz.ixtario.ixtario_delivery.presentation.orders.archived

import kz.ixtario.ixtario_delivery.domain.orders.objects.ArchivedOrder
import kz.ixtario.ixtario_delivery.presentation.base.BasePresenter
import kz.ixtario.ixtario_delivery.presentation.base.BaseView

interface ArchivedOrdersContract {
    interface Presenter : BasePresenter<View> {
        fun getArchivedOrders(isRefreshed: Boolean)
        fun hasMorePages(): Boolean
        fun navigateToOrderDetails(archivedOrder: ArchivedOrder)
    }
    
    interface View : BaseView<Presenter> {
        fun showArchivedOrdersLoader()
        fun hideArchivedOrdersLoader()
        fun setArchivedOrders(archivedOrders: List<ArchivedOrder>, isRefreshed: Boolean)
        fun showArchivedOrdersEmpty()
        fun showArchivedOrdersError(e: Throwable)
        fun navigateToOrderDetails(archivedOrder: ArchivedOrder)
    }
}
