/*
 * Contract for presenters that bind to and release a view of type T.
 */
package kz.ixtario.ixtario_delivery.presentation.base

interface BasePresenter<T> {

    fun attachView(view: T)

    fun detachView()
}
