/*
 * Declares the auth calls as RxJava Observables: credentials yield a Token and a push token yields
 * Unit.
 */
package kz.ixtario.ixtario_delivery.domain.auth

import io.reactivex.Observable
import kz.ixtario.ixtario_delivery.domain.auth.objects.Token

interface AuthRepository {
    fun auth(username: String, password: String): Observable<Token>
    fun sendPushToken(pushToken: String): Observable<Unit>
}
