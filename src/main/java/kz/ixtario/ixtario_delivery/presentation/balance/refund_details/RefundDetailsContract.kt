/*
 * Declares how the refund details screen and its presenter talk to each other: the presenter loads
 * refunds page by page for an optional date range, and the view shows progress and renders them.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.refund_details

import kz.ixtario.ixtario_delivery.domain.Day
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.AdditionalPayments
import kz.ixtario.ixtario_delivery.presentation.base.BasePresenter
import kz.ixtario.ixtario_delivery.presentation.base.BaseView

interface RefundDetailsContract {
    interface View : BaseView<Presenter> {
        fun showProgress()
        fun hideProgress()
        /**
         * When isRefreshed is true, the fragment drops its earlier rows first; otherwise the page
         * is added to the rows already shown.
         */
        fun showRefundDetails(details: List<AdditionalPayments>, days: List<Day>, isRefreshed: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun getRefundDetails(isRefreshed: Boolean, startDateAtMillis: Long?, endDateAtMillis: Long?)
        fun hasMorePages(): Boolean
    }
}
