/*
 * Implements the domain preferences repository on top of PreferencesManager, giving each stored
 * setting a typed getter, setter and, for most, a clear method. Every value lives under one of the
 * companion key names, and grouped values such as profile fields, coordinates and report period
 * bounds are written key by key but read back together. Getters turn missing or zero values into
 * null or a fixed default instead of exposing raw stored sentinels. Writes return before the data
 * reaches disk, because PreferencesManager persists with apply, but later reads in the same
 * process already see them.
 */
package kz.ixtario.ixtario_delivery.data.prefs

import android.location.Location
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kz.ixtario.ixtario_delivery.domain.auth.objects.Token
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository
import kz.ixtario.ixtario_delivery.domain.user.objects.Navigator
import kz.ixtario.ixtario_delivery.domain.user.objects.Profile

@Singleton
class PreferencesDataRepository @Inject constructor(
    private val preferencesManager: PreferencesManager
) : PreferencesRepository {
    /**
     * Storage key names; renaming one leaves data already saved under the old name unreachable.
     */
    companion object {
        const val TOKEN = "TOKEN"

        const val PROFILE_ID = "PROFILE_ID"
        const val PROFILE_NAME = "PROFILE_NAME"
        const val PROFILE_PHONE = "PROFILE_PHONE"
        const val PROFILE_STATE = "PROFILE_STATE"

        const val PREFERRED_NAVIGATOR = "PREFERRED_NAVIGATOR"

        const val LAST_LOCATION_UPDATE_TIME = "LAST_LOCATION_UPDATE_TIME"
        const val LAST_KNOWN_LATITUDE = "LAST_KNOWN_LATITUDE"
        const val LAST_KNOWN_LONGITUDE = "LAST_KNOWN_LONGITUDE"

        const val LAST_REPORT_PERIOD_START = "LAST_REPORT_PERIOD_START"
        const val LAST_REPORT_PERIOD_END = "LAST_REPORT_PERIOD_END"

        const val COORDINATES_INTERVAL = "COORDINATES_INTERVAL"
    }

    override fun getToken(): Token? {
        val token = preferencesManager.getString(TOKEN)
        // An empty stored string is treated like a missing one, so a blank token counts as logged
        // out.
        return if (!token.isNullOrEmpty()) Token(token) else null
    }

    override fun setToken(token: Token) {
        preferencesManager.setString(TOKEN, token.token)
    }

    /**
     * Only checks that a non-empty token is stored; nothing here checks whether the server still
     * accepts it.
     */
    override fun isAuthorized(): Boolean {
        return getToken() != null
    }

    override fun clearToken() {
        preferencesManager.clearValue(TOKEN)
    }

    override fun getProfile(): Profile? {
        val profileId = preferencesManager.getInt(PROFILE_ID, 0)
        val profileName = preferencesManager.getString(PROFILE_NAME) ?: ""
        val profilePhone = preferencesManager.getString(PROFILE_PHONE) ?: ""
        val profileState = preferencesManager.getString(PROFILE_STATE) ?: ""
        // Id 0 doubles as "no profile": if PROFILE_ID is missing or 0, null is returned even when
        // name or phone are stored, while missing text fields fall back to empty strings.
        return if (profileId != 0) Profile(profileId, profileName, profilePhone, profileState) else null
    }

    /**
     * Null name, phone or state are skipped, not cleared, so an older value under that key stays
     * and is returned by the next getProfile.
     */
    override fun setProfile(profile: Profile) {
        preferencesManager.setInt(PROFILE_ID, profile.id)
        profile.name?.let { preferencesManager.setString(PROFILE_NAME, it) }
        profile.phone?.let { preferencesManager.setString(PROFILE_PHONE, it) }
        profile.state?.let { preferencesManager.setString(PROFILE_STATE, it) }
    }

    override fun clearProfile() {
        preferencesManager.clearValue(PROFILE_ID)
        preferencesManager.clearValue(PROFILE_NAME)
        preferencesManager.clearValue(PROFILE_PHONE)
        preferencesManager.clearValue(PROFILE_STATE)
    }

    override fun getPreferredNavigator(): Navigator? {
        val preferredNavigator = preferencesManager.getString(PREFERRED_NAVIGATOR) ?: ""
        // Compares the stored string with each Navigator's navigatorName; a missing or
        // unrecognised value yields null rather than a default navigator.
        return if (preferredNavigator == Navigator.YANDEX.navigatorName) {
            Navigator.YANDEX
        } else if (preferredNavigator == Navigator._2GIS.navigatorName) {
            Navigator._2GIS
        } else if (preferredNavigator == Navigator.GOOGLE.navigatorName) {
            Navigator.GOOGLE
        } else {
            null
        }
    }

    override fun setPreferredNavigator(navigator: Navigator) {
        preferencesManager.setString(PREFERRED_NAVIGATOR, navigator.navigatorName)
    }

    override fun clearPreferredNavigator() {
        preferencesManager.clearValue(PREFERRED_NAVIGATOR)
    }

    override fun getLastLocationUpdateTime(): Long {
        // Returns 0 when no update time has ever been recorded.
        return preferencesManager.getLong(LAST_LOCATION_UPDATE_TIME, 0L)
    }

    override fun setLastLocationUpdateTime() {
        // Records the wall-clock time of this call in milliseconds, not the fix time of any
        // location.
        preferencesManager.setLong(LAST_LOCATION_UPDATE_TIME, System.currentTimeMillis())
    }

    override fun clearLastLocationUpdateTime() {
        preferencesManager.clearValue(LAST_LOCATION_UPDATE_TIME)
    }

    override fun getLastKnownLocation(): Location? {
        val latitude = preferencesManager.getDouble(LAST_KNOWN_LATITUDE, 0.0)
        val longitude = preferencesManager.getDouble(LAST_KNOWN_LONGITUDE, 0.0)
        // A zero in either coordinate is read as unset, so a stored point with latitude exactly
        // 0.0 or longitude exactly 0.0 also comes back as null.
        return if (latitude != 0.0 && longitude != 0.0) {
            // The rebuilt Location carries only latitude and longitude; accuracy, time and other
            // fields keep their defaults.
            Location("").apply {
                this.latitude = latitude
                this.longitude = longitude
            }
        } else {
            null
        }
    }

    /**
     * Only the two coordinates are persisted; everything else on the Location is dropped.
     */
    override fun setLastKnownLocation(location: Location) {
        preferencesManager.setDouble(LAST_KNOWN_LATITUDE, location.latitude)
        preferencesManager.setDouble(LAST_KNOWN_LONGITUDE, location.longitude)
    }

    override fun clearLastKnownLocation() {
        preferencesManager.clearValue(LAST_KNOWN_LATITUDE)
        preferencesManager.clearValue(LAST_KNOWN_LONGITUDE)
    }

    override fun getLastReportPeriod(): Pair<Long, Long>? {
        val start = preferencesManager.getLong(LAST_REPORT_PERIOD_START, 0L)
        val end = preferencesManager.getLong(LAST_REPORT_PERIOD_END, 0L)
        // Both bounds must be non-zero: storing (0, 1700) reads back as null, and start is always
        // first, end second.
        return if (start != 0L && end != 0L) Pair(start, end) else null
    }

    override fun setLastReportPeriod(period: Pair<Long, Long>) {
        preferencesManager.setLong(LAST_REPORT_PERIOD_START, period.first)
        preferencesManager.setLong(LAST_REPORT_PERIOD_END, period.second)
    }

    override fun clearLastReportPeriod() {
        preferencesManager.clearValue(LAST_REPORT_PERIOD_START)
        preferencesManager.clearValue(LAST_REPORT_PERIOD_END)
    }

    override fun getCoordinatesInterval(): Long {
        // When nothing is stored, the default is 30 seconds expressed as 30,000 milliseconds.
        return preferencesManager.getLong(
            COORDINATES_INTERVAL,
            TimeUnit.SECONDS.toMillis(30)
        )
    }

    override fun setCoordinatesInterval(interval: Long) {
        preferencesManager.setLong(COORDINATES_INTERVAL, interval)
    }

    /**
     * Clears the entire backing SharedPreferences, including token, profile and any other keys
     * written to the same store.
     */
    override fun clearAll() {
        preferencesManager.clearAll()
    }
}
