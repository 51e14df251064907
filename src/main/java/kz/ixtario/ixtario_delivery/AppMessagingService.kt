/*
 * Handles Firebase Cloud Messaging callbacks for new push tokens and incoming messages. A new
 * token is sent to the server only when preferences report the user as authorized. Each message
 * posts one high-priority notification that opens StartActivity, starts the sound through
 * AppSoundManager, and sends a local broadcast. The type field of the message data selects both
 * the title and the broadcast action. Fields are injected in onCreate, which the service lifecycle
 * runs before either callback.
 */
package kz.ixtario.ixtario_delivery

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import kz.ixtario.ixtario_delivery.domain.auth.usecases.SendPushTokenUseCase
import kz.ixtario.ixtario_delivery.domain.prefs.PreferencesRepository
import kz.ixtario.ixtario_delivery.presentation.start.StartActivity

/**
 * Sends a new push token to the server and turns each push into a notification with the new-order
 * sound and a local broadcast. A push whose data has type=deactivation tells of an account state
 * change; any other push tells of a new order.
 */
class AppMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var sendPushTokenUseCase: SendPushTokenUseCase

    @Inject
    lateinit var appSoundManager: AppSoundManager

    override fun onCreate() {
        super.onCreate()
        App.applicationComponent.inject(this)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Without authorization the token is dropped, and nothing here keeps it to send later.
        if (preferencesRepository.isAuthorized()) {
            sendPushTokenUseCase.setData(token)
            // The observer ignores results and errors, so a failed upload is not retried here.
            sendPushTokenUseCase.execute(object : DisposableObserver<Unit>() {
                override fun onNext(t: Unit) {}
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // A message without the type key gives null, which does not match, so it is handled as a
        // new order.
        val isDeactivation = message.data[DATA_TYPE] == TYPE_DEACTIVATION

        showNotification(getString(
            if (isDeactivation) R.string.notification_push_title_deactivation else R.string.notification_push_title_new_order
        ))
        appSoundManager.playSound()

        val action = if (isDeactivation) AppConstants.BROADCAST_DEACTIVATION_STATE else AppConstants.BROADCAST_NEW_ORDER
        // Local broadcasts stay inside this app's process, so no other app receives them.
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent(action))
    }

    private fun showNotification(title: String) {
        // Notification channels exist only from Android 8.0 (API 26). Creating a channel again
        // with the same id keeps the existing one, so running this on every push is harmless. A
        // channel's sound cannot be changed after it is first created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, getString(R.string.notification_push_channel_name), NotificationManager.IMPORTANCE_HIGH)
            // AppSoundManager plays the sound, so the channel stays silent.
            channel.setSound(null, null)
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every push.
        // FLAG_IMMUTABLE stops whoever fires the intent from changing it.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, Intent(this, StartActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(title)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .build()
        // The fixed id makes each push replace the previous notification instead of stacking.
        // hideNotification cancels by the same id.
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification)
    }

    companion object {
        const val DATA_TYPE = "type"
        const val TYPE_DEACTIVATION = "deactivation"

        private const val CHANNEL_ID = "push_channel"
        private const val NOTIFICATION_ID = 2

        /**
         * Removes only the notification. The sound keeps playing until AppSoundManager.stopSound
         * is called.
         */
        fun hideNotification(context: Context) {
            NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID)
        }
    }
}
