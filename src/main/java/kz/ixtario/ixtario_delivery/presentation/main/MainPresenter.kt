/*
 * Connects the main screen's view to the profile, push-token, user-state and logout use cases, and
 * hands results back through a nullable view reference that is set on attach and dropped on
 * detach. Loading the profile and attempting a logout both publish the user's state as a local
 * broadcast. Both can end in the same private logout path: a profile whose state is "pre-fired" or
 * "fired" triggers it directly, while tryLogout first checks that the state does not block logout.
 */
package kz.ixtario.ixtario_delivery.presentation.main

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.domain.auth.usecases.LogoutUseCase
import kz.ixtario.ixtario_delivery.domain.auth.usecases.SendPushTokenUseCase
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository
import kz.ixtario.ixtario_delivery.domain.user.objects.Profile
import kz.ixtario.ixtario_delivery.domain.user.objects.State
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetProfileUseCase
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetUserStateUseCase

class MainPresenter
@Inject constructor(
    private val sendPushTokenUseCase: SendPushTokenUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val getUserStateUseCase: GetUserStateUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val preferencesRepository: PreferencesRepository
) : MainContract.Presenter {

    // This is null while detached. Every callback uses a safe call, so results that arrive with no
    // view attached are dropped instead of crashing.
    private var view: MainContract.View? = null

    override fun attachView(view: MainContract.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
        sendPushTokenUseCase.clear()
        getProfileUseCase.clear()
        getUserStateUseCase.clear()
        logoutUseCase.clear()
    }

    override fun syncPushToken() {
        // The token arrives asynchronously, and the send happens only in the success listener.
        // setData is called before execute so that the use case sends the newly fetched token.
        FirebaseMessaging.getInstance().token
                .addOnSuccessListener { newToken: String ->
                    sendPushTokenUseCase.setData(newToken)
                    sendPushTokenUseCase.execute(object : DisposableObserver<Unit>() {
                        override fun onStart() {}
                        override fun onComplete() {}
                        override fun onNext(t: Unit) {}
                        override fun onError(e: Throwable) {}
                    })
                }
                .addOnFailureListener {
                }
    }

    override fun getProfile() {
        getProfileUseCase.execute(object : DisposableObserver<Profile>() {
            override fun onComplete() {
            }

            override fun onNext(t: Profile) {
                // A null state passes this check. The profile is then shown and saved, but the let
                // below sends no broadcast.
                if (t.state != "pre-fired" && t.state != "fired") {
                    view?.setProfile(t)
                    preferencesRepository.setProfile(t)
                    t.state?.let { broadcastUserState(it) }
                } else {
                    logout()
                }
            }

            override fun onError(e: Throwable) {
                view?.showProfileError(e)
            }
        })
    }

    private fun broadcastUserState(state: String) {
        // Receivers in the same process must register for this exact action string and read the
        // state from the extra key below.
        val intent = Intent("BROADCAST_STATE")
        intent.putExtra("BROADCAST_STATE_EXTRA_STATE", state)
        LocalBroadcastManager.getInstance(App.app.applicationContext).sendBroadcast(intent)
    }

    override fun tryLogout() {
        getUserStateUseCase.execute(object : DisposableObserver<State>() {
            override fun onComplete() {
            }

            override fun onNext(t: State) {
                // The state is broadcast before the decision, so listeners learn it even when
                // logout is refused.
                t.state?.let { broadcastUserState(it) }
                // Only these three states block logout, and each has its own view message. Any
                // other value, including null, goes on to logout.
                when (t.state) {
                    "working" -> view?.onLogoutErrorWorking()
                    "delivering" -> view?.onLogoutErrorDelivering()
                    "should_accept" -> view?.onLogoutErrorShouldAccept()
                    else -> logout()
                }
            }

            override fun onError(e: Throwable) {
                view?.showLogoutError(e)
            }
        })
    }

    private fun logout() {
        logoutUseCase.execute(object : DisposableObserver<Unit>() {
            // The screen learns of the logout only on completion, because the Unit emission
            // carries nothing.
            override fun onComplete() {
                view?.onLogout()
            }

            override fun onNext(t: Unit) {
            }

            override fun onError(e: Throwable) {
                view?.showLogoutError(e)
            }
        })
    }

}
