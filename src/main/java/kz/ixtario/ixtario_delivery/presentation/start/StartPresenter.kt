/*
 * Chooses the screen that follows the splash. It holds an optional view reference that attachView
 * sets and detachView clears.
 */
package kz.ixtario.ixtario_delivery.presentation.start

import javax.inject.Inject
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository
import kz.ixtario.ixtario_delivery.presentation.emulator.EmulatorDetector
import kz.ixtario.ixtario_delivery.presentation.whitelist.WhiteListManager

class StartPresenter @Inject constructor(
    private var whiteListManager: WhiteListManager,
    private var emulatorDetector: EmulatorDetector,
    private val preferencesRepository: PreferencesRepository
) : StartContract.Presenter {

    /**
     * Null while detached. Every navigation call goes through view?., so a check made with no view
     * does nothing.
     */
    private var view: StartContract.View? = null

    override fun attachView(view: StartContract.View) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }

    /**
     * Checks run in a fixed order: emulator, then white list, then authorization. For example, a
     * real device with everything granted but no login goes to auth. After auth returns OK, the
     * activity calls this again and it reaches main.
     */
    override fun checkApplicationState() {
        if (emulatorDetector.isEmulator()) {
            view?.launchEmulatorScreen()
        } else {
            if (!whiteListManager.isInWhiteList()) {
                view?.launchWhiteListScreen()
            } else {
                if (preferencesRepository.isAuthorized()) {
                    view?.launchMainScreen()
                } else {
                    view?.launchAuthScreen()
                }
            }
        }
    }

}
