/*
 * Decides what the deactivated-account screen shows, based on the user's state. For the
 * "deactivated" state it sends any reason to the view. When both timing values are present and
 * non-negative, it also sends an hours header and starts a countdown whose ticks are split into
 * days, hours and minutes. Any other state sends the view to the default screen. When the
 * countdown completes, the state is fetched again, so the cycle repeats until the state changes.
 */
package kz.ixtario.ixtario_delivery.presentation.deactivated

import io.reactivex.observers.DisposableObserver

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kz.ixtario.ixtario_delivery.domain.user.objects.State
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetUserStateUseCase
import kz.ixtario.ixtario_delivery.domain.utils.usecases.CountDownUseCase

class DeactivatedAccountPresenter @Inject constructor(
    private val getUserStateUseCase: GetUserStateUseCase,
    private val countDownUseCase: CountDownUseCase
) : DeactivatedAccountContract.Presenter {

    /**
     * Null before attachView and after detachView.
     */
    private var view: DeactivatedAccountContract.View? = null

    override fun attachView(view: DeactivatedAccountContract.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
        getUserStateUseCase.clear()
        countDownUseCase.clear()
    }

    override fun getUserStateInfo() {
        getUserStateUseCase.execute(object : DisposableObserver<State>() {
            override fun onNext(state: State) {
                val deactivatedState = "deactivated"
                // When the view is null the else branch also does nothing, because
                // view?.openDefaultScreen() is a no-op. A result that arrives while detached is
                // therefore dropped.
                if (view != null && deactivatedState == state.state) {
                    if (!state.reasonOfStateChange.isNullOrBlank())
                        view?.setReason(state.reasonOfStateChange)
                    // If either value is missing or negative, only the reason is shown and no
                    // countdown starts.
                    val hasDeactivationCountDownTime =
                        state.deactivationTime != null
                                && state.countdown != null
                                && state.deactivationTime >= 0
                                && state.countdown >= 0
                    if (hasDeactivationCountDownTime) {
                        // The !! operators rest on the null checks just above.
                        truncSecondsToHours(state.deactivationTime!!)?.let { hoursLeft ->
                            view?.setTemporarilyDeactivatedHeader(hoursLeft)
                        }
                        countDownTillAccountActivation(state.countdown!!)
                    }
                } else view?.openDefaultScreen()
            }

            override fun onComplete() {}

            // A failed state request leaves the view unchanged, and no retry is made here.
            override fun onError(e: Throwable) {
            }
        })
    }

    // Hours within the day, rounded up when a partial hour remains
    private fun truncSecondsToHours(deactivatedAtInSeconds: Long): Int? {
        // For 5400 s: 5400 % 86400 = 5400, which is 1 hour, and 5400 % 3600 = 1800, which is 30
        // minutes, so the result is 2. For 3630 s the leftover is 30 s, which is 0 minutes, so
        // there is no round-up and the result is 1. For 86400 s the result is 0.
        if (deactivatedAtInSeconds < 0) return null
        val secondsLeft = deactivatedAtInSeconds % DAY
        val millis = TimeUnit.SECONDS.toMillis(secondsLeft)
        val hours = TimeUnit.MILLISECONDS.toHours(millis).toInt()
        val minutes = TimeUnit.SECONDS.toMinutes(deactivatedAtInSeconds % HOUR).toInt()
        return if (minutes > 0) (hours + 1) else hours
    }

    private fun countDownTillAccountActivation(timeLeft: Long) {
        // The time left and BACKEND_DELAY_IN_SECONDS (60) are both passed to the use case before
        // it is executed.
        countDownUseCase.setTimeLeft(timeLeft)
        countDownUseCase.addDelay(BACKEND_DELAY_IN_SECONDS)
        countDownUseCase.execute(object : DisposableObserver<Long>() {
            // For t = 93784: 93784 % YEAR gives 1 day, 93784 % 86400 = 7384 gives 2 hours, and
            // 93784 % 3600 = 184 gives 3 minutes. The days value wraps after 365 days.
            override fun onNext(t: Long) {
                view?.setTimeLeftBeforeActivation(
                    TimeUnit.SECONDS.toDays(t % YEAR).toInt(),
                    TimeUnit.SECONDS.toHours(t % DAY).toInt(),
                    TimeUnit.SECONDS.toMinutes(t % HOUR).toInt()
                )
            }

            override fun onComplete() {
                // Fetches the state again, which either starts a new countdown or opens the
                // default screen.
                getUserStateInfo()
            }

            override fun onError(e: Throwable) {
            }
        })
    }

    private companion object {
        /**
         * All of these constants are in seconds.
         */
        const val BACKEND_DELAY_IN_SECONDS = 60L
        const val HOUR = 3600
        const val DAY = HOUR * 24
        const val YEAR = DAY * 365
    }
}
