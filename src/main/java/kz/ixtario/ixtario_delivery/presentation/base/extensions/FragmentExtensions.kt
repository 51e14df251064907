/*
 * Lets activities and fragments read launch arguments as delegated properties. Each property gets
 * a Lazy that reads its value from intent extras or fragment arguments on first access and then
 * caches it.
 */
package kz.ixtario.ixtario_delivery.presentation.base.extensions

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

fun Fragment.showToast(text: String) {
    requireActivity().showToast(text)
}

// An empty key falls back to the delegated property's name.
inline fun <reified F, reified T> argumentDelegate(
    key: String = "",
    noinline provideArguments: F.() -> Bundle?
) = object : LazyProvider<F, T> {
    override fun provideDelegate(thisRef: F, prop: KProperty<*>): Lazy<T> =
        lazy {
            // T is reified, so the cast is checked. With the nullable T used below, a missing key
            // or missing bundle yields null.
            provideArguments(thisRef)?.get(key.ifEmpty { prop.name }) as T
        }
}

/**
 * Reads the intent's extras, so a null intent or no extras gives null for every property.
 */
inline fun <reified T> Activity.argumentDelegate(key: String = "") =
    argumentDelegate<Activity, T?>(key) { intent?.extras }

inline fun <reified T> Fragment.argumentDelegate(key: String = "") =
    argumentDelegate<Fragment, T?>(key) { arguments }
