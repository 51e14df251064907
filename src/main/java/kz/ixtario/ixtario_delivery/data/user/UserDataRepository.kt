/*
 * Implements the user repository by calling the Api for the profile, the courier state, location
 * reports and coordinate intervals, then turning each HTTP response body into a domain object
 * through UserMapper. Every method follows the same path: the Api Observable emits a response, map
 * checks it, and either the mapped body is emitted or ApiResponseException is thrown, which RxJava
 * delivers to subscribers as onError. The two location methods build a request map first. They,
 * like the state calls, emit the State the server returns.
 */
package kz.ixtario.ixtario_delivery.data.user

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import kz.ixtario.ixtario_delivery.data.api.Api
import kz.ixtario.ixtario_delivery.data.api.exceptions.ApiResponseException
import kz.ixtario.ixtario_delivery.domain.user.UserRepository
import kz.ixtario.ixtario_delivery.domain.user.objects.CoordinatesInterval
import kz.ixtario.ixtario_delivery.domain.user.objects.Profile
import kz.ixtario.ixtario_delivery.domain.user.objects.State

@Singleton
class UserDataRepository @Inject constructor(
    private val api: Api,
    private val userMapper: UserMapper
) : UserRepository {

    override fun getProfile(): Observable<Profile> =
        api.getProfile()
            .map {
                // A successful status with a null body also counts as failure. Because the null
                // check runs first, the !! on the next branch is reached only when a body is
                // present.
                when (it.isSuccessful && it.body() != null) {
                    true -> userMapper.mapProfile(it.body()!!)
                    false -> throw ApiResponseException(it)
                }
            }

    override fun getState(): Observable<State> =
        api.getUserState()
            .map {
                when (it.isSuccessful && it.body() != null) {
                    true -> userMapper.mapState(it.body()!!)
                    false -> throw ApiResponseException(it)
                }
            }

    override fun setState(userId: Int, state: String): Observable<State> =
        api.setUserState(userId, state)
            .map {
                when (it.isSuccessful && it.body() != null) {
                    true -> userMapper.mapState(it.body()!!)
                    false -> throw ApiResponseException(it)
                }
            }

    override fun sendLocation(latitude: Double, longitude: Double, batteryCharge: Int, isGps: Boolean): Observable<State> {
        val data = HashMap<String, Any>()
        // In this body the coordinates and the battery charge are sent as strings while is_gps
        // stays a Boolean, and the map goes to Api.sendLocation unchanged.
        data["latitude"] = latitude.toString()
        data["longitude"] = longitude.toString()
        data["battery_charge"] = batteryCharge.toString()
        data["is_gps"] = isGps
        return api.sendLocation(data)
            .map {
                when (it.isSuccessful && it.body() != null) {
                    true -> userMapper.mapState(it.body()!!)
                    false -> throw ApiResponseException(it)
                }
            }
    }

    override fun sendLocationV2(
        latitude: Double,
        longitude: Double,
        batteryCharge: Int,
        isGps: Boolean,
        courierId: Int
    ): Observable<State> {
        val data = HashMap<String, Any>()
        // Unlike sendLocation, this body adds courier_id and sends battery_charge as a number
        // rather than text. Latitude and longitude are still strings.
        data["courier_id"] = courierId
        data["latitude"] = latitude.toString()
        data["longitude"] = longitude.toString()
        data["battery_charge"] = batteryCharge
        data["is_gps"] = isGps
        return api.sendLocationV2(data)
            .map {
                when (it.isSuccessful && it.body() != null) {
                    true -> userMapper.mapState(it.body()!!)
                    false -> throw ApiResponseException(it)
                }
            }
    }

    /**
     * clientAppId is passed straight through to the Api. The result carries the mandatory and
     * recommended values from the body.
     */
    override fun getCoordinatesInterval(clientAppId: Int): Observable<CoordinatesInterval> =
        api.getCoordinatesInterval(clientAppId)
            .map {
                when (it.isSuccessful && it.body() != null) {
                    true -> userMapper.mapCoordinatesInterval(it.body()!!)
                    false -> throw ApiResponseException(it)
                }
            }
}
