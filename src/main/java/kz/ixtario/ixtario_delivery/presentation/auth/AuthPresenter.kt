/*
 * Runs login through the use case, relays the request's start, error and completion to whichever
 * view is attached, and stores each received token in preferences.
 */
package kz.ixtario.ixtario_delivery.presentation.auth

import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.domain.auth.objects.Token
import kz.ixtario.ixtario_delivery.domain.auth.usecases.AuthUseCase
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository

class AuthPresenter @Inject constructor(
        private val authUseCase: AuthUseCase,
        private val preferencesRepository: PreferencesRepository
) : AuthContract.Presenter {

    /**
     * This is null while detached, and every callback uses safe calls, so results arriving after
     * detachView are dropped.
     */
    var view: AuthContract.View? = null

    override fun attachView(view: AuthContract.View) {
        this.view = view
    }

    override fun detachView() {
        view = null

        authUseCase.clear()
    }

    override fun auth(username: String, password: String) {
        authUseCase.setData(username, password)

        authUseCase.execute(object: DisposableObserver<Token>() {
            override fun onStart() {
                view?.showAuthLoader()
            }

            override fun onNext(t: Token) {
                // The token is saved on each emission, before onComplete tells the view to finish,
                // so it is already stored when the activity returns its result.
                preferencesRepository.setToken(t)
            }

            // On error the button is re-enabled so the user can retry, and authCompleted is not
            // called.
            override fun onError(e: Throwable) {
                view?.hideAuthLoader()
                view?.showAuthError(e)
            }

            override fun onComplete() {
                view?.hideAuthLoader()
                view?.authCompleted()
            }
        })
    }

    override fun navigateToAgreement() {
        view?.navigateToAgreement()
    }
}
