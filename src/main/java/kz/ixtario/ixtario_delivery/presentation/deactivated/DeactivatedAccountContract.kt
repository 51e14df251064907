/*
 * Pairs the deactivated-account view with its presenter: the presenter fetches the user's state
 * and tells the view what to show or where to go.
 */
package kz.ixtario.ixtario_delivery.presentation.deactivated

import kz.ixtario.ixtario_delivery.presentation.base.BasePresenter
import kz.ixtario.ixtario_delivery.presentation.base.BaseView

interface DeactivatedAccountContract {
    interface View : BaseView<Presenter> {
        fun setTemporarilyDeactivatedHeader(hoursBeforeActivation: Int)
        /**
         * Each value is a whole unit already split by the presenter: days, hours within the day
         * and minutes within the hour.
         */
        fun setTimeLeftBeforeActivation(days: Int, hours: Int, minutes: Int)
        fun openDefaultScreen()
        fun setReason(reason: String)
    }

    interface Presenter : BasePresenter<View> {
        fun getUserStateInfo()
    }
}
