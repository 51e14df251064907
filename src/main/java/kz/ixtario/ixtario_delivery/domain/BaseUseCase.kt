/*
 * Base class for use cases. execute builds the subclass's Observable, subscribes on the executor
 * scheduler, delivers results on the UI scheduler, and keeps the subscription in one
 * CompositeDisposable. Several execute calls made before a clear run side by side, each with its
 * own observer.
 */
package kz.ixtario.ixtario_delivery.domain

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver

abstract class BaseUseCase<T>(
    private val executorThread: Scheduler,
    private val uiThread: Scheduler
) {

    private val disposables = CompositeDisposable()

    abstract fun createObservableObject(): Observable<T>

    fun execute(observer: DisposableObserver<T>) {
        disposables.add(
            createObservableObject()
                .subscribeOn(executorThread)
                .observeOn(uiThread)
                .subscribeWith(observer)
        )
    }

    /**
     * Drops the running subscriptions; the use case can be executed again afterwards.
     */
    fun clear() {
        disposables.clear()
    }
}
