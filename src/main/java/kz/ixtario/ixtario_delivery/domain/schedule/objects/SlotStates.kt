/*
 * String constants naming the states a slot can be in.
 */
package kz.ixtario.ixtario_delivery.domain.schedule.objects

object SlotStates {
    const val FREE = "free"
    const val FULL = "full"
    const val EXPIRED = "expired"
    const val CHOSEN = "chosen"
}
