/*
 * Pairs the slots screen with its presenter. The presenter takes the date, hub id and user
 * actions, and answers through the View callbacks for loading, content, empty state, errors and a
 * finished select or cancel.
 */
package kz.ixtario.ixtario_delivery.presentation.schedule.slots

import java.util.Date
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Slot
import kz.ixtario.ixtario_delivery.presentation.base.BasePresenter
import kz.ixtario.ixtario_delivery.presentation.base.BaseView

interface SlotsContract {

    interface View : BaseView<Presenter> {

        fun showSlotsLoader()

        fun hideSlotsLoader()

        fun setSlots(slots: List<Slot>)

        fun showSlotsEmpty()

        fun showSlotsError(e: Throwable)

        fun onSlotSelected()

        fun onSlotCanceled()
    }

    interface Presenter : BasePresenter<View> {

        fun setDate(date: Date)

        fun setHubId(hubId: Int)

        fun getSlots()

        fun selectSlot(slotId: Int)

        fun cancelSlot(slotId: Int)
    }
}
