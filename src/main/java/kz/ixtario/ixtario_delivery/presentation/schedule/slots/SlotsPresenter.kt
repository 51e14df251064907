/*
 * Loads the slots for a stored hub id and date, and books or cancels single slots, reporting each
 * stage to the attached view. setDate and setHubId have to be called before getSlots, because date
 * is lateinit and hubId otherwise stays 0. Each request shows the loader when its observer starts
 * and hides it on completion or error. A successful select or cancel starts a fresh load. Every
 * view call goes through a nullable reference, so after detachView those calls are dropped.
 */
package kz.ixtario.ixtario_delivery.presentation.schedule.slots

import io.reactivex.observers.DisposableObserver
import java.util.Date
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Slot
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.CancelSlotUseCase
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.GetSlotsUseCase
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.SelectSlotUseCase
import kz.ixtario.ixtario_delivery.presentation.base.extensions.format

class SlotsPresenter @Inject constructor(
    private val getSlotsUseCase: GetSlotsUseCase,
    private val selectSlotUseCase: SelectSlotUseCase,
    private val cancelSlotUseCase: CancelSlotUseCase
) : SlotsContract.Presenter {

    private var view: SlotsContract.View? = null
    private lateinit var date: Date
    private var hubId: Int = 0

    override fun attachView(view: SlotsContract.View) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
        getSlotsUseCase.clear()
        selectSlotUseCase.clear()
        cancelSlotUseCase.clear()
    }

    override fun setDate(date: Date) {
        this.date = date
    }

    override fun setHubId(hubId: Int) {
        this.hubId = hubId
    }

    override fun getSlots() {
        // The date is sent as text in the yyyy-MM-dd pattern.
        getSlotsUseCase.setData(hubId, date.format("yyyy-MM-dd"))
        getSlotsUseCase.execute(object : DisposableObserver<List<Slot>>() {
            override fun onStart() {
                view?.showSlotsLoader()
            }

            override fun onNext(t: List<Slot>) {
                // An empty answer switches the view to its empty state instead of handing it an
                // empty list.
                if (t.isEmpty()) {
                    view?.showSlotsEmpty()
                } else {
                    view?.setSlots(t)
                }
            }

            override fun onError(e: Throwable) {
                view?.hideSlotsLoader()
                view?.showSlotsError(e)
            }

            override fun onComplete() {
                view?.hideSlotsLoader()
            }
        })
    }

    override fun selectSlot(slotId: Int) {
        selectSlotUseCase.setData(slotId)
        selectSlotUseCase.execute(object : DisposableObserver<Unit>() {
            override fun onStart() {
                view?.showSlotsLoader()
            }

            // After a booking succeeds, the view is told first, then the list is reloaded so the
            // slot shows its new state.
            override fun onNext(t: Unit) {
                view?.onSlotSelected()
                getSlots()
            }

            override fun onError(e: Throwable) {
                view?.hideSlotsLoader()
                view?.showSlotsError(e)
            }

            override fun onComplete() {
                view?.hideSlotsLoader()
            }
        })
    }

    override fun cancelSlot(slotId: Int) {
        cancelSlotUseCase.setData(slotId)
        cancelSlotUseCase.execute(object : DisposableObserver<Unit>() {
            override fun onStart() {
                view?.showSlotsLoader()
            }

            // The same reload follows a cancel, so the freed slot shows its new state.
            override fun onNext(t: Unit) {
                view?.onSlotCanceled()
                getSlots()
            }

            override fun onError(e: Throwable) {
                view?.hideSlotsLoader()
                view?.showSlotsError(e)
            }

            override fun onComplete() {
                view?.hideSlotsLoader()
            }
        })
    }
}
