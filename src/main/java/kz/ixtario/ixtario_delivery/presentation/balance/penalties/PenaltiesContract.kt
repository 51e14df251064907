/*
 * Defines how the penalties screen and its presenter talk: the presenter loads penalties for an
 * optional millisecond date range, and the view gets them back with per-day totals and progress
 * calls.
 */
package kz.ixtario.ixtario_delivery.presentation.balance.penalties

import kz.ixtario.ixtario_delivery.domain.Day
import kz.ixtario.ixtario_delivery.domain.payment_detail.objects.Penalties
import kz.ixtario.ixtario_delivery.presentation.base.BasePresenter
import kz.ixtario.ixtario_delivery.presentation.base.BaseView

interface PenaltiesContract {

    interface View : BaseView<Presenter> {
        fun showPenalties(result: List<Penalties>, days: List<Day>, isRefreshed: Boolean)
        fun showProgress()
        fun hideProgress()
    }

    interface Presenter : BasePresenter<View> {
        /**
         * Passing true asks for a load from the start, and false asks for the next page.
         */
        fun getPenalties(isRefreshed: Boolean, startDateAtMillis: Long?, endDateAtMillis: Long?)
    }
}
