/*
 * Implements the auth repository on top of Api. Each call turns the Retrofit response into a
 * domain value. On failure it throws ApiResponseException inside map, so subscribers get an
 * onError that carries the server's error body.
 */
package kz.ixtario.ixtario_delivery.data.auth

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kz.ixtario.ixtario_delivery.data.api.Api
import kz.ixtario.ixtario_delivery.data.api.exceptions.ApiResponseException
import kz.ixtario.ixtario_delivery.domain.auth.AuthRepository
import kz.ixtario.ixtario_delivery.domain.auth.objects.Token

@Singleton
class AuthDataRepository @Inject constructor(
        private val api: Api,
        private val authMapper: AuthMapper
) : AuthRepository {

    override fun auth(username: String, password: String): Observable<Token> =
            api.auth(
                    HashMap<String, String>().apply {
                        put("username", username)
                        put("password", password)
                    }
            ).map { response ->
                if (response.isSuccessful && response.body() != null) authMapper.mapToken(response.body()!!)
                else throw ApiResponseException(response)
            }

    /**
     * Success also needs a non-null body, so a 2xx reply with no body still ends in
     * ApiResponseException.
     */
    override fun sendPushToken(pushToken: String): Observable<Unit> =
            api.sendPushToken(pushToken).map { response ->
                if (response.isSuccessful && response.body() != null) Unit
                else throw ApiResponseException(response)
            }

}
