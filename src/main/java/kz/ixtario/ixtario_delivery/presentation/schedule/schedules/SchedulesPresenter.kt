/*
 * Drives the schedules screen by loading schedules, running them through a second generating step,
 * and handing the result to the attached view; it also reads and changes the courier's work state.
 * The schedules loader is shown when the first fetch starts and is hidden only when the generating
 * step completes or either step fails. The view is a nullable field, and every callback reaches it
 * through safe calls, so results that arrive after detachView change nothing on screen. Changing
 * the work state always ends, on success, with a fresh getUserState call, which updates the view
 * and broadcasts the state inside the app.
 */
package kz.ixtario.ixtario_delivery.presentation.schedule.schedules

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import kz.ixtario.ixtario_delivery.App
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Schedule
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.GenerateSchedulesUseCase
import kz.ixtario.ixtario_delivery.domain.schedule.usecases.GetSchedulesUseCase
import kz.ixtario.ixtario_delivery.domain.user.objects.State
import kz.ixtario.ixtario_delivery.domain.user.usecases.GetUserStateUseCase
import kz.ixtario.ixtario_delivery.domain.user.usecases.SetUserStateUseCase

class SchedulesPresenter @Inject constructor(
        private val getSchedulesUseCase: GetSchedulesUseCase,
        private val generateSchedulesUseCase: GenerateSchedulesUseCase,
        private val getUserStateUseCase: GetUserStateUseCase,
        private val setUserStateUseCase: SetUserStateUseCase,
        private val preferencesRepository: PreferencesRepository
) : SchedulesContract.Presenter {

    /**
     * Null before attachView and after detachView; every observer goes through this field, so late
     * callbacks are dropped rather than touching a gone view.
     */
    private var view: SchedulesContract.View? = null

    override fun attachView(view: SchedulesContract.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
        getSchedulesUseCase.clear()
        generateSchedulesUseCase.clear()
        getUserStateUseCase.clear()
        setUserStateUseCase.clear()
    }

    /**
     * onComplete is empty on purpose: the loader stays up after the fetch, and generateSchedule's
     * observer hides it when the second step finishes.
     */
    override fun getSchedules() {
        getSchedulesUseCase.execute(object : DisposableObserver<List<Schedule>>() {
            override fun onStart() {
                view?.showSchedulesLoader()
            }
            override fun onNext(t: List<Schedule>) {
                // Each emitted list starts its own generating run, so several emissions mean
                // several setSchedules calls.
                generateSchedule(t)
            }
            override fun onError(e: Throwable) {
                view?.hideSchedulesLoader()
                view?.showSchedulesError(e)
            }
            override fun onComplete() {
            }
        })
    }

    private fun generateSchedule(scheduleList: List<Schedule>) {
        // The input is passed in with setData before execute, so this order has to hold for the
        // generating step to see this list.
        generateSchedulesUseCase.setData(scheduleList)
        generateSchedulesUseCase.execute(object : DisposableObserver<List<Schedule>>() {
            override fun onNext(t: List<Schedule>) {
                view?.setSchedules(t)
            }
            override fun onError(e: Throwable) {
                view?.hideSchedulesLoader()
                view?.showSchedulesError(e)
            }
            override fun onComplete() {
                view?.hideSchedulesLoader()
            }
        })
    }

    override fun navigateToHubs(schedule: Schedule) {
        view?.navigateToHubs(schedule)
    }

    override fun navigateToSlots(schedule: Schedule) {
        view?.navigateToSlots(schedule)
    }

    override fun getUserState() {
        getUserStateUseCase.execute(object : DisposableObserver<State>() {
            override fun onStart() {
                view?.hideUserState()
            }
            override fun onNext(t: State) {
                // A null state skips the visibility switch, so the block stays hidden from
                // onStart; a null countdown is still handled below.
                if (t.state != null) {
                    when(t.state) {
                        "not_working" -> {
                            view?.setUserStateNotWorking()
                            view?.showUserState()
                        }
                        "idle" -> {
                            view?.setUserStateIdle()
                            view?.showUserState()
                        }
                        "working", "should_accept", "delivering" -> {
                            view?.setUserStateWorking()
                            view?.showUserState()
                        }
                        else -> {
                            view?.hideUserState()
                        }
                    }
                }
                // Null leaves any running countdown alone, 0 stops it, and any other value starts
                // it with 2000 added, so 30000 becomes 32000.
                when(t.countdown) {
                    null -> {
                        // Ignore
                    }
                    0L -> {
                        view?.stopCountdown()
                    }
                    else -> {
                        view?.startCountdown(t.countdown!! + 2000)
                    }
                }
                // The state is broadcast whenever it is non-null, even when the when above did not
                // recognise it and hid the view.
                t.state?.let { broadcastUserState(it) }
            }
            override fun onError(e: Throwable) {
                view?.hideUserState()
                view?.showUserStateError(e)
            }
            override fun onComplete() {
            }
        })
    }

    /**
     * Receivers must register for this same action string and read this same extra key; the
     * broadcast only reaches receivers in this app's process.
     */
    private fun broadcastUserState(state: String) {
        val intent = Intent("BROADCAST_STATE")
        intent.putExtra("BROADCAST_STATE_EXTRA_STATE", state)
        LocalBroadcastManager.getInstance(App.app.applicationContext).sendBroadcast(intent)
    }

    override fun setUserStateWorking() {
        // With no stored profile, the request is still sent with user id 0.
        val userId = preferencesRepository.getProfile()?.id ?: 0
        setUserStateUseCase.setData(userId, "working")
        setUserStateUseCase.execute(object : DisposableObserver<State>() {
            override fun onStart() {
                view?.showSchedulesLoader()
            }
            override fun onNext(t: State) {
                // Ignore
            }
            override fun onError(e: Throwable) {
                view?.hideSchedulesLoader()
                view?.showUserStateError(e)
            }
            // The response from onNext is ignored; the state is read again so the view and the
            // broadcast show what the server now reports.
            override fun onComplete() {
                view?.hideSchedulesLoader()
                getUserState()
            }
        })
    }

    /**
     * Same flow as setUserStateWorking with a different state value, including the fallback id 0
     * and the re-read on completion.
     */
    override fun setUserStateNotWorking() {
        val userId = preferencesRepository.getProfile()?.id ?: 0
        setUserStateUseCase.setData(userId, "not_working")
        setUserStateUseCase.execute(object : DisposableObserver<State>() {
            override fun onStart() {
                view?.showSchedulesLoader()
            }
            override fun onNext(t: State) {
                // Ignore
            }
            override fun onError(e: Throwable) {
                view?.hideSchedulesLoader()
                view?.showUserStateError(e)
            }
            override fun onComplete() {
                view?.hideSchedulesLoader()
                getUserState()
            }
        })
    }
}
