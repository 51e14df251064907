/*
 * Decides whether the app is running on an emulator using fields of android.os.Build. isEmulator
 * is the only check, and it reads the values fresh on each call.
 */
package kz.ixtario.ixtario_delivery.presentation.emulator

import android.os.Build
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EmulatorDetector @Inject constructor() {

    /**
     * Judges the device by the build values that emulators report.
     */
    fun isEmulator(): Boolean {
        // The checks are joined with OR, so the first match ends evaluation. Only the last check
        // needs two conditions: brand and device must both start with generic. The matches are
        // case-sensitive, so a model containing only lowercase "emulator" is caught only if
        // another check matches.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MODEL.startsWith("sdk_gphone")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.HARDWARE.contains("vbox86")
                || Build.PRODUCT == "sdk"
                || Build.PRODUCT == "google_sdk"
                || Build.PRODUCT.startsWith("sdk_")
                || Build.PRODUCT.contains("vbox86p")
                || Build.PRODUCT.contains("emulator")
                || Build.PRODUCT.contains("simulator")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
    }
}
