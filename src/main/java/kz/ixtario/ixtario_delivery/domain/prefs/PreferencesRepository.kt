/*
 * Declares one store for the session token, user profile, preferred navigator, location-tracking
 * values and last report period. Each has a setter, a getter and, except the coordinates interval,
 * a clear call, with clearAll and isAuthorized alongside them.
 */
package kz.ixtario.ixtario_delivery.domain.prefs

import android.location.Location
import kz.ixtario.ixtario_delivery.domain.auth.objects.Token
import kz.ixtario.ixtario_delivery.domain.user.objects.Navigator
import kz.ixtario.ixtario_delivery.domain.user.objects.Profile

interface PreferencesRepository {

    fun setToken(token: Token)

    fun getToken(): Token?

    fun clearToken()

    fun setProfile(profile: Profile)

    fun getProfile():Profile?

    fun clearProfile()

    fun setPreferredNavigator(navigator: Navigator)

    fun getPreferredNavigator(): Navigator?

    fun clearPreferredNavigator()

    fun setCoordinatesInterval(value: Long)

    /**
     * Returns a non-null Long, unlike the nullable getters here, so an implementation must give a
     * value even when none was set.
     */
    fun getCoordinatesInterval(): Long

    fun setLastKnownLocation(location: Location)

    fun getLastKnownLocation(): Location?

    fun clearLastKnownLocation()

    /**
     * Takes no argument, so the implementation picks the timestamp it stores.
     */
    fun setLastLocationUpdateTime()

    fun getLastLocationUpdateTime(): Long

    fun clearLastLocationUpdateTime()

    fun setLastReportPeriod(period: Pair<Long, Long>)

    /**
     * Null when no period was stored.
     */
    fun getLastReportPeriod(): Pair<Long, Long>?

    fun clearLastReportPeriod()

    fun clearAll()

    fun isAuthorized(): Boolean
}
