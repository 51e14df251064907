/*
 * Loads hubs for one date through GetHubsUseCase and relays the outcome to the attached view. It
 * also passes on the last stored location. The view is nullable, so callbacks that arrive after
 * detachView are dropped.
 */
package kz.ixtario.ixtario_delivery.presentation.schedule.hubs

import io.reactivex.observers.DisposableObserver

import java.util.Date

import javax.inject.Inject

import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Hub
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.GetHubsUseCase
import kz.ixtario.ixtario_delivery.presentation.base.extensions.format

class HubsPresenter @Inject constructor(private val getHubsUseCase: GetHubsUseCase,
                                        private val preferencesRepository: PreferencesRepository) : HubsContract.Presenter {

    private var view: HubsContract.View? = null

    /**
     * Set only through setDate; getHubs reads it, and the lateinit access throws if setDate was
     * never called.
     */
    private lateinit var date: Date

    override fun attachView(view: HubsContract.View) {
        this.view = view
    }

    override fun detachView() {
        this.view = null

        // Clears the use case when the view detaches.
        getHubsUseCase.clear()
    }

    override fun setDate(date: Date) {
        this.date = date
    }

    override fun getHubs() {
        // The date reaches the use case as a yyyy-MM-dd string.
        getHubsUseCase.setData(date.format("yyyy-MM-dd"))
        getHubsUseCase.execute(object : DisposableObserver<List<Hub>>() {
            override fun onStart() {
                view?.showHubsLoader()
            }

            // A non-empty list is drawn; an empty one only triggers showHubsEmpty.
            override fun onNext(hubs: List<Hub>) {
                if (hubs.isEmpty()) {
                    view?.showHubsEmpty()
                } else {
                    view?.setHubs(hubs)
                }
            }

            // The loader is hidden on both error and completion.
            override fun onError(error: Throwable) {
                view?.hideHubsLoader()
                view?.showHubsError(error)
            }

            override fun onComplete() {
                view?.hideHubsLoader()
            }
        })
    }

    override fun focusOnLastKnownLocation() {
        // Nothing happens if no location has been stored.
        preferencesRepository.getLastKnownLocation()?.let {
            view?.focusOnLastKnownLocation(it)
        }
    }


}
