/*
 * Loads boost zones for a screen and moves that screen to the last stored location. getBoostZone
 * needs a profile, normally one that getProfile delivered through onProfileLoaded, because the
 * request is keyed by the profile's delivery service id. Results go to whatever view is attached
 * at the moment they arrive, and the view is nullable, so results after detachView reach nobody.
 * detachView also clears both use cases, so a new attachView is needed before results can reach a
 * view again.
 */
package kz.ixtario.ixtario_delivery.presentation.boostzone

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository
import kz.ixtario.ixtario_delivery.domain.user.objects.Profile
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetProfileUseCase
import kz.ixtario.ixtario_delivery.domain.zone.objects.BoostZone
import kz.ixtario.ixtario_delivery.domain.zone.usercases.GetBoostZonesUseCase

class BoostZonePresenter @Inject constructor(
    private val boostZonesUseCase: GetBoostZonesUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val getProfileUseCase: GetProfileUseCase
) : BoostZoneContract.Presenter {

    private var view: BoostZoneContract.View? = null

    override fun getBoostZone(profile: Profile?, state: String) {
        // With no profile or no delivery service id, nothing is requested and progress is never
        // shown.
        val deliveryServiceId = profile?.deliveryService?.id ?: return
        // The use case is cleared before new parameters are set and it is executed, which is the
        // same clear that detachView calls.
        boostZonesUseCase.clear()
        boostZonesUseCase.setData(deliveryServiceId = deliveryServiceId, state = state)
        view?.showProgress()
        boostZonesUseCase.execute(object : DisposableObserver<List<BoostZone>>() {
            override fun onNext(listOfZone: List<BoostZone>) {
                // Only the first zone is passed on. This presenter hides progress itself only for
                // an empty list or an error; after a non-empty list it leaves progress to the
                // view.
                if (!listOfZone.isNullOrEmpty()) {
                    val boostZone = listOfZone.first()
                    view?.onBoostZoneReceived(boostZone)
                } else {
                    view?.hideProgress()
                }
            }

            override fun onError(e: Throwable) {
                view?.showBoostZoneError(e)
                view?.hideProgress()
            }

            override fun onComplete() {}

        })
    }

    /**
     * When no location is stored, the view is not called at all.
     */
    override fun focusOnLastKnownLocation() {
        val lastKnownLocation = preferencesRepository.getLastKnownLocation()
        if (lastKnownLocation != null) {
            view?.focusOnLastKnownLocation(lastKnownLocation)
        }
    }

    override fun getProfile() {
        getProfileUseCase.execute(object : DisposableObserver<Profile>() {
            override fun onNext(profile: Profile) {
                view?.onProfileLoaded(profile)
            }

            override fun onError(e: Throwable) {
                // Profile failures use the same error method as zone failures, and progress is not
                // touched here.
                view?.showBoostZoneError(e)
            }

            override fun onComplete() {}

        })
    }

    override fun attachView(view: BoostZoneContract.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
        boostZonesUseCase.clear()
        getProfileUseCase.clear()
    }

}
