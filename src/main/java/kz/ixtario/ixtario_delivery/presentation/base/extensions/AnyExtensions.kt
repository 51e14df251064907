package kz.ixtario.ixtario_delivery.presentation.base.extensions

/**
 * Runs the block with the value as receiver only when the value is not null.
 */
inline fun <T : Any> T?.notNull(block: T.() -> Unit) {
    if (this != null) block()
}
