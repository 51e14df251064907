/*
 * Pairs the account screen's view and presenter interfaces. The presenter loads the profile, the
 * last location time and the preferred navigator, and hands each result back through the matching
 * View callback. The loader callbacks bracket the profile request, and a null navigator stands for
 * no choice made.
 */
package kz.ixtario.ixtario_delivery.presentation.account

import java.util.Date
import kz.ixtario.ixtario_delivery.domain.user.objects.Navigator
import kz.ixtario.ixtario_delivery.domain.user.objects.Profile
import kz.ixtario.ixtario_delivery.presentation.base.BasePresenter
import kz.ixtario.ixtario_delivery.presentation.base.BaseView

interface AccountContract {
    interface View : BaseView<Presenter> {
        fun showProfileLoader()

        fun hideProfileLoader()

        fun setProfile(profile: Profile)

        fun showProfileError(e: Throwable)

        fun setLastLocationUpdate(lastUpdate: Date)

        fun setLastLocationUpdateUndefined()

        fun setPreferredNavigator(navigator: Navigator?)
    }

    interface Presenter : BasePresenter<View> {
        fun getProfile()

        fun getLastLocationUpdate()

        fun getPreferredNavigator()

        fun resetPreferredNavigator()
    }
}
