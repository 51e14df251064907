/*
 * Converts network entities into domain objects, mostly by copying fields one to one. There are
 * two changes on the way: the numeric state timers become Long, and the state's center, which
 * arrives as a JSON string, is parsed with Gson into a Center.
 */
package kz.ixtario.ixtario_delivery.data.user

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import kz.ixtario.ixtario_delivery.data.user.entities.CenterEntity
import kz.ixtario.ixtario_delivery.data.user.entities.CoordinatesIntervalEntity
import kz.ixtario.ixtario_delivery.data.user.entities.ProfileEntity
import kz.ixtario.ixtario_delivery.data.user.entities.StateEntity
import kz.ixtario.ixtario_delivery.domain.user.objects.Center
import kz.ixtario.ixtario_delivery.domain.user.objects.CoordinatesInterval
import kz.ixtario.ixtario_delivery.domain.user.objects.Profile
import kz.ixtario.ixtario_delivery.domain.user.objects.State

@Singleton
class UserMapper @Inject constructor() {

    fun mapProfile(profileEntity: ProfileEntity) =
        Profile(id = profileEntity.id,
            name = profileEntity.name,
            phone = profileEntity.phone,
            state = profileEntity.state,
            deliveryService = profileEntity.deliveryService)

    /**
     * A null countdown, deactivation time or center stays null through the safe calls, so a
     * missing center string skips parsing.
     */
    fun mapState(stateEntity: StateEntity) =
        State(countdown =  stateEntity.countdown?.toLong(),
            deactivationTime = stateEntity.deactivationTime?.toLong(),
            state = stateEntity.state,
            center =  stateEntity.center?.let { mapCenter(it) },
            reasonOfStateChange = stateEntity.reasonOfStateChange)

    fun mapCoordinatesInterval(coordinatesInterval: CoordinatesIntervalEntity) =
        CoordinatesInterval(coordinatesInterval.mandatory, coordinatesInterval.recommended)

    /**
     * A new Gson parses the string on each call, and null coordinates give a null Center. The
     * first two items are swapped, so [a, b] yields Center(Pair(b, a)). An array shorter than two
     * items throws an IndexOutOfBoundsException.
     */
    private fun mapCenter(json: String): Center? {
        val coordinates = Gson().fromJson(json, CenterEntity::class.java).coordinates
        return coordinates?.let { Center(Pair(it[1], it[0]))}
    }

}
