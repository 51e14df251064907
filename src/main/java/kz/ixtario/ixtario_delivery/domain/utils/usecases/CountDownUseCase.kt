/*
 * Counts down on an Rx interval, emitting the amount left once per time unit. setTimeLeft must run
 * first, because the default -1 makes the observable an error and timeUnit is lateinit.
 */
package kz.ixtario.ixtario_delivery.domain.utils.usecases

import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kz.ixtario.ixtario_delivery.domain.BaseUseCase

class CountDownUseCase
@Inject constructor(
        @Named("executor_thread") executorThread: Scheduler,
        @Named("ui_thread") uiThread: Scheduler
) : BaseUseCase<Long>(executorThread, uiThread){

    private val noTimeSetThrowable by lazy { Throwable("Timer is not setup") }
    private lateinit var timeUnit: TimeUnit
    // -1 marks "not set"; any value of zero or more passes the check.
    private var timeLeft: Long = -1L

    fun addDelay(timeDelay: Long) {
        // The lambdas below read this field on each tick, so a delay added during a countdown
        // lengthens it.
        timeLeft += timeDelay
    }

    fun setTimeLeft(timeLeft: Long, timeUnit : TimeUnit = TimeUnit.SECONDS) {
        this.timeLeft = timeLeft
        this.timeUnit = timeUnit
    }

    override fun createObservableObject(): Observable<Long> {
        return if (timeLeft < 0)
                Observable.error(noTimeSetThrowable)
            else
                Observable.interval(1, timeUnit)
                        .takeUntil { it >= timeLeft }
                        .map {
                            timeLeft - it
                        }
    }
}
