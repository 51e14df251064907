/*
 * Connects the hub map screen and its presenter. The presenter loads hubs for a set date and
 * reports hubs, an empty result, loader state, errors or a stored location back through the View
 * callbacks.
 */
package kz.ixtario.ixtario_delivery.presentation.schedule.hubs

import android.location.Location

import java.util.Date

import kz.ixtario.ixtario_delivery.domain.schedule.objects.Hub
import kz.ixtario.ixtario_delivery.presentation.base.BasePresenter
import kz.ixtario.ixtario_delivery.presentation.base.BaseView

interface HubsContract {


    interface View : BaseView<Presenter> {
        fun setHubs(hubs: List<Hub>)
        fun showHubsEmpty()
        fun showHubsError(e: Throwable)
        fun showHubsLoader()
        fun hideHubsLoader()
        fun focusOnLastKnownLocation(location: Location)
    }


    interface Presenter : BasePresenter<View> {
        /**
         * Must be called before getHubs, which formats this date.
         */
        fun setDate(date: Date)
        fun getHubs()
        fun focusOnLastKnownLocation()
    }


}
