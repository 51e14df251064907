/*
 * Declares the view–presenter pair for the schedules screen. The presenter loads the user's work
 * state and the schedule list and handles navigation requests. The view reflects the results
 * through state setters, countdown control, loaders and error displays.
 */
package kz.ixtario.ixtario_delivery.presentation.schedule.schedules

import kz.ixtario.ixtario_delivery.domain.schedule.objects.Schedule
import kz.ixtario.ixtario_delivery.presentation.base.BasePresenter
import kz.ixtario.ixtario_delivery.presentation.base.BaseView

interface SchedulesContract {

    interface View : BaseView<Presenter> {

        /**
         * The three state setters correspond to idle, working and not-working states.
         */
        fun setUserStateIdle()

        fun setUserStateWorking()

        fun setUserStateNotWorking()

        fun startCountdown(countdown: Long)

        fun stopCountdown()

        fun showUserState()

        fun hideUserState()

        fun showUserStateError(e: Throwable)

        fun showSchedulesLoader()

        fun hideSchedulesLoader()

        fun showSchedulesError(e: Throwable)

        fun setSchedules(schedules: List<Schedule>)

        fun navigateToHubs(schedule: Schedule)

        fun navigateToSlots(schedule: Schedule)

    }

    interface Presenter : BasePresenter<View> {

        fun getUserState()

        fun setUserStateWorking()

        fun setUserStateNotWorking()

        fun getSchedules()

        /**
         * These take the same Schedule as the View's navigation methods of the same name.
         */
        fun navigateToHubs(schedule: Schedule)

        fun navigateToSlots(schedule: Schedule)

    }
}
