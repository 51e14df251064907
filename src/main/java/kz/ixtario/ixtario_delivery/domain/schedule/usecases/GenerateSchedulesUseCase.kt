/*
 * Builds the list of days to show, from today through a coming Sunday, using the server's schedule
 * for a day where one exists and a placeholder otherwise. setData resets both maps and keys server
 * schedules by their yyyy-MM-dd date. On subscription the stream sizes the window from today's
 * weekday, fills placeholders, overlays matching server entries, then emits once and completes.
 */
package kz.ixtario.ixtario_delivery.domain.schedule.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kz.ixtario.ixtario_delivery.domain.BaseUseCase
import kz.ixtario.ixtario_delivery.domain.schedule.objects.Schedule
import kz.ixtario.ixtario_delivery.presentation.base.extensions.format

class GenerateSchedulesUseCase @Inject constructor(@Named(value = "executor_thread") executorThread: Scheduler,
                                                   @Named(value = "ui_thread") uiThread: Scheduler)
    : BaseUseCase<List<Schedule>>(executorThread, uiThread) {

    private var daysCount: Int=0
    private val serverScheduleMap = mutableMapOf<String, Schedule>()
    private val clientScheduleMap = mutableMapOf<String, Schedule>()

    fun setData(serverScheduleList: List<Schedule>) {
        serverScheduleMap.clear()
        clientScheduleMap.clear()

        for (schedule in serverScheduleList) {
            // Server schedules with a null day are dropped, and a later schedule on the same date
            // replaces an earlier one.
            schedule.day?.let { day ->
                serverScheduleMap[day.format("yyyy-MM-dd")] = schedule
            }
        }
    }

    // Number of days to show, indexed by day of week starting from Sunday
    private fun initializeDaysCount() {
        val today = Calendar.getInstance(Locale.getDefault())
        val day = today.get(Calendar.DAY_OF_WEEK)
        // Indexed by DAY_OF_WEEK minus SUNDAY: Sunday gives 8 and Thursday gives 4, running
        // Thursday to Sunday, while Friday gives 10, running through the Sunday after next.
        val daysArray = intArrayOf(8, 7, 6, 5, 4, 10, 9)
        daysCount = daysArray[day - Calendar.SUNDAY]
    }

    private fun fillClientScheduleMap() {
        val tempDay = Calendar.getInstance(Locale.getDefault())
        for (i in 1..daysCount) {
            val schedule = Schedule(tempDay.time, null, null, null, true)
            schedule.day?.let { day ->
                clientScheduleMap[day.format("yyyy-MM-dd")] = schedule
            }
            tempDay.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    private fun processScheduleMaps() {
        for ((dateString, schedule) in serverScheduleMap) {
            if (clientScheduleMap.containsKey(dateString)) {
                // Replacing the value of an existing key keeps its place in the insertion-ordered
                // map, so the emitted list stays in date order starting today.
                clientScheduleMap[dateString] = schedule
            }
        }
    }

    override fun createObservableObject(): Observable<List<Schedule>> {
        return Observable.create { emitter ->
            // Initialization
            initializeDaysCount()

            // Filling client schedule map
            fillClientScheduleMap()

            // Processing schedule maps
            processScheduleMaps()

            // Emitting the result
            emitter.onNext(clientScheduleMap.values.toList())

            // Completing the emitter
            emitter.onComplete()
        }
    }
}
