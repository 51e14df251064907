package kz.ixtario.ixtario_delivery.presentation.balance.additional_payment

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty
import kz.ixtario.ixtario_delivery.presentation.base.extensions.LazyProvider

// Reads a Long fragment argument; an empty key falls back to the property name
class EndDateArgumentProvider(private val key: String = "") : LazyProvider<Fragment, Long?> {

    /**
     * Arguments are read lazily on first access, then cached. A missing or non-Long value gives
     * null.
     */
    override fun provideDelegate(
        thisRef: Fragment,
        prop: KProperty<*>
    ): Lazy<Long?> = lazy {
        val key = if (key.isEmpty()) prop.name else key
        thisRef.arguments?.get(key) as? Long
    }
}
