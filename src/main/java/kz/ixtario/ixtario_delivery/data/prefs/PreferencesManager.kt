/*
 * Wraps an injected SharedPreferences with typed get and set calls by key, and supports doubles by
 * storing each one's raw bit pattern as a long. Every write opens its own editor and finishes with
 * apply, which updates memory at once and writes to disk in the background without reporting
 * failure to the caller.
 */
package kz.ixtario.ixtario_delivery.data.prefs

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferencesManager @Inject constructor(private val sharedPreferences: SharedPreferences) {

    fun getString(key: String, defaultValue: String? = null): String? {
        return sharedPreferences.getString(key, defaultValue)
    }

    fun setString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun setInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    fun setLong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    // Doubles are stored as their raw long bits
    fun getDouble(key: String, defaultValue: Double): Double {
        // The default is also encoded to bits, so a missing key decodes back to exactly
        // defaultValue.
        return Double.fromBits(sharedPreferences.getLong(key, defaultValue.toRawBits()))
    }

    fun setDouble(key: String, value: Double) {
        sharedPreferences.edit().putLong(key, value.toRawBits()).apply()
    }

    fun clearValue(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    fun clearAll() {
        sharedPreferences.edit().clear().apply()
    }
}
