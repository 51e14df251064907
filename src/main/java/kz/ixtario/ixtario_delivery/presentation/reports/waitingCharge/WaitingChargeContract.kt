/*
 * Defines the View and Presenter pair for the waiting charge report. The presenter keeps the dates
 * and the paging state and pushes results to the view. The view shows them and reports user
 * actions back.
 */
package kz.ixtario.ixtario_delivery.presentation.reports.waitingCharge

import kz.ixtario.ixtario_delivery.domain.reports.objects.WaitingCharge
import kz.ixtario.ixtario_delivery.presentation.base.BasePresenter
import kz.ixtario.ixtario_delivery.presentation.base.BaseView

interface WaitingChargeContract {

    interface View: BaseView<Presenter> {

        fun showWaitingChargeLoader()

        fun hideWaitingChargeLoader()

        /**
         * isRefreshed tells the view whether to replace the shown rows or append to them.
         */
        fun setWaitingCharge(waitingCharge: List<WaitingCharge>, isRefreshed: Boolean)

        fun showWaitingChargeEmpty()

        fun showWaitingChargeError(e: Throwable)
    }

    interface Presenter: BasePresenter<View> {

        fun setDates(startDate: String, endDate: String)

        fun getWaitingCharge(isRefreshed: Boolean)

        fun hasMorePages(): Boolean
    }
}
