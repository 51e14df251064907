/*
 * Two-way login contract: the presenter takes credentials and agreement taps, and drives the
 * view's button state, error display, completion and link opening.
 */
package kz.ixtario.ixtario_delivery.presentation.auth

import kz.ixtario.ixtario_delivery.presentation.base.BasePresenter
import kz.ixtario.ixtario_delivery.presentation.base.BaseView

interface AuthContract {
    interface View: BaseView<Presenter> {
        fun showAuthLoader()
        fun hideAuthLoader()
        fun authCompleted()
        fun showAuthError(e: Throwable)
        fun navigateToAgreement()
    }

    interface Presenter: BasePresenter<View> {
        fun auth(username: String, password: String)
        fun navigateToAgreement()
    }
}
