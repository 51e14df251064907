/*
 * Loads the profile through GetProfileUseCase, passes each emitted Profile to the attached view
 * and saves it to preferences. Errors go to the view only. The view is held between attachView and
 * detachView.
 */
package kz.ixtario.ixtario_delivery.presentation.gps

import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository
import kz.ixtario.ixtario_delivery.domain.user.objects.Profile
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetProfileUseCase

class FakeGpsPresenter @Inject constructor(
    private val getProfileUseCase: GetProfileUseCase,
    private val preferencesRepository: PreferencesRepository
) : FakeGpsContract.Presenter {

    /**
     * The field is nullable so that results arriving while no view is attached are skipped by the
     * safe calls.
     */
    private var view: FakeGpsContract.View ?= null

    override fun attachView(view: FakeGpsContract.View) {
        this.view = view
    }

    override fun detachView() {
        this.view = null

        getProfileUseCase.clear()
    }

    override fun getProfile() {
        getProfileUseCase.execute(object : DisposableObserver<Profile>() {
            override fun onStart() {}

            override fun onComplete() {}

            override fun onNext(t: Profile) {
                view?.setProfile(t)

                // The profile is saved whether or not a view is attached.
                preferencesRepository.setProfile(t)
            }

            override fun onError(e: Throwable) {
                view?.showProfileError(e)
            }
        })
    }
}
