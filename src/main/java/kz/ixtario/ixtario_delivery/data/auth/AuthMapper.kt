/*
 * Converts the token entity from the auth response into the domain Token, copying only its token
 * value.
 */
package kz.ixtario.ixtario_delivery.data.auth

import javax.inject.Inject
import javax.inject.Singleton
import kz.ixtario.ixtario_delivery.data.auth.entities.TokenEntity
import kz.ixtario.ixtario_delivery.domain.auth.objects.Token

@Singleton
class AuthMapper @Inject constructor() {

    fun mapToken(tokenEntity: TokenEntity): Token =
            Token(tokenEntity.token)

}
