/*
 * Groups user state names as string constants, so raw state strings can be compared against named
 * values.
 */
package kz.ixtario.ixtario_delivery.domain.user.objects

object UserStates {
    const val NOT_WORKING = "not_working"
    const val SHOULD_ACCEPT = "should_accept"
    const val DELIVERING = "delivering"
    const val IDLE = "idle"
    const val PRE_FIRED = "pre-fired"
    const val FIRED = "fired"
    const val DEACTIVATED = "deactivated"
    const val WORKING = "working"
}
