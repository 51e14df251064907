/*
 * Defines the user data contract for the domain layer. Every call returns an RxJava Observable, so
 * results arrive through a subscription. Sending a location and setting a state both answer with a
 * State.
 */
package kz.ixtario.ixtario_delivery.domain.user

import io.reactivex.Observable
import kz.ixtario.ixtario_delivery.domain.user.objects.CoordinatesInterval
import kz.ixtario.ixtario_delivery.domain.user.objects.Profile
import kz.ixtario.ixtario_delivery.domain.user.objects.State

interface UserRepository {

    fun getState(): Observable<State>

    fun getProfile(): Observable<Profile>

    fun getCoordinatesInterval(clientAppId: Int): Observable<CoordinatesInterval>

    fun sendLocation(
        latitude: Double,
        longitude: Double,
        batteryCharge: Int,
        isGps: Boolean,
    ): Observable<State>

    /**
     * Takes the same inputs as sendLocation plus an explicit courierId.
     */
    fun sendLocationV2(
        latitude: Double,
        longitude: Double,
        batteryCharge: Int,
        isGps: Boolean,
        courierId: Int,
    ): Observable<State>

    fun setState(userId: Int, state: String): Observable<State>
}
