/*
 * Reports live permission and power-saving state by querying the application context on every
 * call. It keeps no state of its own, and as a @Singleton one instance is shared across the app.
 * WhiteListActivity uses it to draw and gate its tiles, and StartPresenter uses it to decide
 * whether setup is needed.
 */
package kz.ixtario.ixtario_delivery.presentation.whitelist

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import androidx.core.app.ActivityCompat
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WhiteListManager @Inject constructor(
    private val application: Application
) {

    // True when location permissions are given and battery optimizations are ignored.
    fun isInWhiteList(): Boolean {
        return areLocationPermissionsGiven() && isIgnoringBatteryOptimizations()
    }

    fun areLocationPermissionsGiven(): Boolean {
        val fineLocationCheck =
            ActivityCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseCheck =
            ActivityCompat.checkSelfPermission(application, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Defaults to granted, so before Q only fine and coarse location decide the result.
        var bgCheck = PackageManager.PERMISSION_GRANTED
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            bgCheck =
                ActivityCompat.checkSelfPermission(application, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }

        // All three checks must pass. Missing any one of them, for example coarse location, makes
        // the result false.
        return (fineLocationCheck == PackageManager.PERMISSION_GRANTED) &&
                (coarseCheck == PackageManager.PERMISSION_GRANTED) &&
                (bgCheck == PackageManager.PERMISSION_GRANTED)
    }

    fun isIgnoringBatteryOptimizations(): Boolean {
        // Before M there is no battery optimization to ignore, so the check counts as passed.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val powerManager = application.getSystemService(Context.POWER_SERVICE) as PowerManager
            powerManager.isIgnoringBatteryOptimizations(application.packageName)
        } else true
    }

}
