/*
 * Pairs two interval values, mandatory and recommended, both kept as unparsed strings.
 */
package kz.ixtario.ixtario_delivery.domain.user.objects

data class CoordinatesInterval(
    val mandatory: String,
    val recommended: String,
)
