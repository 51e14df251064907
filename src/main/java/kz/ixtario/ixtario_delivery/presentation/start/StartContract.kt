/*
 * Pairs the start screen's four navigation callbacks with the one presenter call that picks among
 * them. StartActivity implements View and StartPresenter implements Presenter.
 */
package kz.ixtario.ixtario_delivery.presentation.start

import kz.ixtario.ixtario_delivery.presentation.base.BasePresenter
import kz.ixtario.ixtario_delivery.presentation.base.BaseView

interface StartContract {
    interface View : BaseView<Presenter> {
        fun launchEmulatorScreen()
        fun launchWhiteListScreen()
        fun launchAuthScreen()
        fun launchMainScreen()
    }

    interface Presenter : BasePresenter<View> {
        fun checkApplicationState()
    }
}
