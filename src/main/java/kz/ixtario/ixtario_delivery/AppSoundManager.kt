/*
 * Holds at most one ringtone at a time. playSound stops any previous ringtone first, so repeated
 * pushes restart the sound instead of layering it. stopSound does nothing when no sound is
 * playing.
 */
package kz.ixtario.ixtario_delivery

import android.app.Application
import android.media.Ringtone
import android.media.RingtoneManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Plays the new-order sound, the device's default notification sound, until stopSound.
 */
@Singleton
class AppSoundManager @Inject constructor(private val application: Application) {

    private var ringtone: Ringtone? = null

    fun playSound() {
        stopSound()
        ringtone = RingtoneManager.getRingtone(
            application,
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        )
        ringtone?.play()
    }

    fun stopSound() {
        ringtone?.stop()
        ringtone = null
    }
}
