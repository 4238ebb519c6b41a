/*
 * Turns each incoming Firebase Cloud Messaging message that has a data map or a notification
 * payload into a system notification that opens SplashScreen when tapped. onMessageReceived builds
 * the tap intent, then the notification, then (on Android O and later) the channel, and posts it.
 * Every post uses notification id 0, so a newer message replaces one still on screen. onNewToken
 * only logs the refreshed registration token.
 */
package sound.recorder.widget.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import zensabex.music.android.virtual.R
import zensabex.music.android.virtual.SplashScreen

class FirebaseMessageReceiver : FirebaseMessagingService() {
    /**
     * Used by both the builder and the channel created on O and later; the two ids must match for
     * the notification to land in that channel.
     */
    val notificationChannelId = "default_notification_channel_id"
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("ResponseNotification",  remoteMessage.toString())
        val data = remoteMessage.data
        // A message with an empty data map and no notification payload produces no notification at
        // all.
        if (data.isNotEmpty() || remoteMessage.notification != null) {
            // For a data-only message notification is null, so title and body are empty.
            val title: String = remoteMessage.notification?.title.orEmpty()
            val text: String = remoteMessage.notification?.body.orEmpty()
            // Tapping the notification opens the app at its launcher screen.
            val intent = Intent(this, SplashScreen::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val pendingIntent: PendingIntent
            // FLAG_IMMUTABLE exists only from API 23 (M), hence the branch. With request code 0
            // and FLAG_UPDATE_CURRENT, every message reuses one PendingIntent and updates it with
            // this intent.
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(
                    this,
                    0 /* Request code */, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    this,
                    0 /* Request code */, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // The vibration pattern alternates off and on times in milliseconds: 1 s wait, 1 s
            // buzz, 1 s wait, 1 s buzz, 1 s wait. On O and later the channel settings decide sound
            // and vibration instead. setOnlyAlertOnce keeps a replacement of a still-visible
            // notification silent.
            val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(applicationContext, notificationChannelId)
                .setAutoCancel(true)
                .setContentText(text).setSound(defaultSoundUri)
                .setSmallIcon(R.drawable.ic_baseline_notifications_active_24)
                .setContentTitle(title).setVibrate(longArrayOf(1000,1000,1000,1000,1000))
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingIntent)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not reset the user's settings
                // for it, so this can run on every message.
                val channel =
                    NotificationChannel(
                        notificationChannelId,
                        "web_app",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                notificationManager.createNotificationChannel(channel)
            }
            // The fixed id means each message overwrites the previous notification rather than
            // stacking a new one.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
        }
    }

    /**
     * The token is only logged here and is not sent anywhere by this code.
     */
    override fun onNewToken(token: String) {
        Log.d("Response", "Refreshed token: $token")
    }
}
