/*
 * Domain form of a token string, kept separate from the Gson TokenEntity.
 */
package kz.ixtario.ixtario_delivery.domain.auth.objects

data class Token(
    val token: String
)
