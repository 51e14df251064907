/*
 * Connects the boost-zone screen to its presenter. The presenter loads the profile, the boost
 * zones and the last known location and returns them through the View callbacks. The view shows
 * progress and reports errors.
 */
package kz.ixtario.ixtario_delivery.presentation.boostzone

import android.location.Location
import kz.ixtario.ixtario_delivery.domain.user.objects.Profile
import kz.ixtario.ixtario_delivery.domain.zone.objects.BoostZone
import kz.ixtario.ixtario_delivery.presentation.base.BasePresenter
import kz.ixtario.ixtario_delivery.presentation.base.BaseView

interface BoostZoneContract {
    interface View : BaseView<Presenter> {
        fun onBoostZoneReceived(boostZone: BoostZone)

        fun focusOnLastKnownLocation(location: Location)

        fun onProfileLoaded(profile: Profile)

        fun showBoostZoneError(e: Throwable)

        fun showProgress()

        fun hideProgress()
    }

    interface Presenter : BasePresenter<View> {
        /**
         * state defaults to "all", so callers can leave it out. profile is nullable because the
         * activity may pass it before it has loaded.
         */
        fun getBoostZone(profile: Profile?, state: String = "all")

        fun getProfile()

        fun focusOnLastKnownLocation()
    }
}
