/*
 * Wraps an optional pair of doubles as coordinates, null by default.
 */
package kz.ixtario.ixtario_delivery.domain.user.objects

data class Center(val coordinates: Pair<Double, Double>? = null)
