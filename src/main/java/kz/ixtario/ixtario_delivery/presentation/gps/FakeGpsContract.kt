/*
 * Pairs the screen with its presenter. The view receives either a loaded Profile or the loading
 * error, and the presenter exposes one request, getProfile.
 */
package kz.ixtario.ixtario_delivery.presentation.gps

import kz.ixtario.ixtario_delivery.domain.user.objects.Profile
import kz.ixtario.ixtario_delivery.presentation.base.BasePresenter
import kz.ixtario.ixtario_delivery.presentation.base.BaseView

interface FakeGpsContract {

    interface View: BaseView<Presenter> {
        fun setProfile(profile: Profile)
        fun showProfileError(e: Throwable)
    }

    interface Presenter: BasePresenter<View> {
        fun getProfile()
    }
}
