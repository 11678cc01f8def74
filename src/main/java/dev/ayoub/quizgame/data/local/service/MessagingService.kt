/*
 * Turns incoming Firebase Cloud Messaging messages into a system notification that opens
 * MainActivity when tapped. onMessageReceived passes the message's notification part to
 * displayNotification, which builds the tap intent, a default-sound notification and a fixed
 * notification id. Messages without a notification part are only logged. onNewToken only logs the
 * token.
 */
package dev.ayoub.quizgame.data.local.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dev.ayoub.quizgame.MainActivity
import logging.Logger
import quiz.games.quizzland.offline.R

class MessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The notification part is null when the message carries only a data payload, so such
        // messages are logged and never shown.
        remoteMessage.notification?.let {
            displayNotification(it)
        } ?: Logger.error("Notification is NULL")
    }

    override fun onNewToken(token: String) {
        Logger.debug("onNewToken: $token")
    }

    private fun displayNotification(notification: RemoteMessage.Notification) {
        val notifyIntent = Intent(this, MainActivity::class.java)
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // FLAG_IMMUTABLE exists only from API 23, so it is added just on those versions.
        var flag = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag = flag or PendingIntent.FLAG_IMMUTABLE
        }

        val pendingIntent = PendingIntent.getActivity(this, 0, notifyIntent, flag)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, "firebase_channel").apply {
            setSmallIcon(R.drawable.ic_notification_logo)
            setContentTitle(notification.title)
            setAutoCancel(true)
            setSound(defaultSoundUri)
            setStyle(NotificationCompat.BigTextStyle().bigText(notification.body))
            setContentIntent(pendingIntent)
        }


        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Every message uses the same id, so a new notification replaces one that is still showing
        // rather than stacking.
        val notifyId = 15
        notificationManager.notify(notifyId, notificationBuilder.build())
    }

}
