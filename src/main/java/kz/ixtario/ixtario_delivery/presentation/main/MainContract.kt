/*
 * Declares both sides of the main screen's presenter pattern: the view receives profile data,
 * logout results and three separate logout refusals, while the presenter offers push-token sync,
 * profile loading and a guarded logout.
 */
package kz.ixtario.ixtario_delivery.presentation.main

import kz.ixtario.ixtario_delivery.domain.user.objects.Profile
import kz.ixtario.ixtario_delivery.presentation.base.BasePresenter
import kz.ixtario.ixtario_delivery.presentation.base.BaseView

interface MainContract {

    interface View : BaseView<Presenter> {
        fun setProfile(profile: Profile)
        fun showProfileError(e: Throwable)
        fun onLogout()
        fun showLogoutError(e: Throwable)
        fun onLogoutErrorWorking()
        fun onLogoutErrorDelivering()
        fun onLogoutErrorShouldAccept()
    }

    interface Presenter : BasePresenter<View> {
        fun syncPushToken()
        fun getProfile()
        fun tryLogout()
    }

}
