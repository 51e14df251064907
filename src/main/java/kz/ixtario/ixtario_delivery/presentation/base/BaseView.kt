/*
 * Contract for views that bind to and release a presenter of type T.
 */
package kz.ixtario.ixtario_delivery.presentation.base

interface BaseView<T> {

    fun attachPresenter(presenter: T)

    fun detachPresenter(presenter: T)
}
