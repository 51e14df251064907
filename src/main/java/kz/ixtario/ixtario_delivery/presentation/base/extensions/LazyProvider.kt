/*
 * Contract that lets an object serve as the target of Kotlin's "by" delegation.
 */
package kz.ixtario.ixtario_delivery.presentation.base.extensions

import kotlin.reflect.KProperty

interface LazyProvider<A, T> {

    operator fun provideDelegate(thisRef: A, prop: KProperty<*>): Lazy<T>
}
