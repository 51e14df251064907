/*
 * A snapshot of a user's state, where every field is nullable and defaults to null.
 */
package kz.ixtario.ixtario_delivery.domain.user.objects

data class State(
    val countdown: Long? = null,
    val deactivationTime: Long? = null,
    val state: String? = null,
    val center: Center? = null,
    val reasonOfStateChange: String? = null
)
