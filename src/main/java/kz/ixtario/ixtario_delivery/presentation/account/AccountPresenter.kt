/*
 * Drives the account screen. It fetches the profile through GetProfileUseCase, caches it in
 * preferences and broadcasts the user's state, while the location time and navigator come straight
 * from PreferencesRepository. attachView sets the view reference and detachView clears it, and
 * every callback uses a null-safe call, so results arriving after detach are dropped.
 */
package kz.ixtario.ixtario_delivery.presentation.account

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.observers.DisposableObserver
import java.util.Date
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository
import kz.ixtario.ixtario_delivery.domain.user.objects.Profile
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetProfileUseCase

class AccountPresenter @Inject constructor(
    private val getProfileUseCase: GetProfileUseCase,
    private val preferencesRepository: PreferencesRepository,
) : AccountContract.Presenter {

    private var view: AccountContract.View? = null

    override fun attachView(view: AccountContract.View) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
        // Paired with dropping the view, so the use case is cleared each time the screen's view is
        // destroyed.
        getProfileUseCase.clear()
    }

    override fun getProfile() {
        getProfileUseCase.execute(object : DisposableObserver<Profile>() {
            // The loader shows when the subscription starts, and both onError and onComplete hide
            // it again.
            override fun onStart() {
                view?.showProfileLoader()
            }

            override fun onNext(profile: Profile) {
                view?.setProfile(profile)
                // Besides showing the fetched profile, this caches it in preferences.
                preferencesRepository.setProfile(profile)

                // Only a non-null state is broadcast, so listeners get no update when the profile
                // lacks one.
                profile.state?.let { broadcastUserState(it) }
            }

            override fun onError(e: Throwable) {
                view?.hideProfileLoader()
                view?.showProfileError(e)
            }

            override fun onComplete() {
                view?.hideProfileLoader()
            }
        })
    }

    /**
     * Sends the state as a local BROADCAST_STATE intent with the extra
     * BROADCAST_STATE_EXTRA_STATE. It uses the application context, so it does not depend on an
     * attached view.
     */
    private fun broadcastUserState(state: String) {
        val intent = Intent("BROADCAST_STATE")
        intent.putExtra("BROADCAST_STATE_EXTRA_STATE", state)
        LocalBroadcastManager.getInstance(App.app.applicationContext).sendBroadcast(intent)
    }

    override fun getLastLocationUpdate() {
        val lastLocationUpdateEpoch = preferencesRepository.getLastLocationUpdateTime()
        // A stored 0 counts as never updated, and any other value is read as epoch milliseconds
        // for Date.
        if (lastLocationUpdateEpoch != 0L) {
            view?.setLastLocationUpdate(Date(lastLocationUpdateEpoch))
        } else {
            view?.setLastLocationUpdateUndefined()
        }
    }

    override fun getPreferredNavigator() {
        val navigator = preferencesRepository.getPreferredNavigator()
        view?.setPreferredNavigator(navigator)
    }

    override fun resetPreferredNavigator() {
        // Clears the stored choice, then passes null to the view, so it shows the undefined text
        // and hides the reset link.
        preferencesRepository.clearPreferredNavigator()
        view?.setPreferredNavigator(null)
    }
}
