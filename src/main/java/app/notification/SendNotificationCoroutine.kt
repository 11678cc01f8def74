/*
 * Posts a quiz notification from the receiver: it schedules further alarms, fetches a random
 * question, cuts its four options down to two and shows the question with those two as action
 * buttons. The extension function does the work, and SendNotificationCoroutine wraps it as a
 * suspend block that the receiver can run. Tapping the notification and pressing either button all
 * open the same main-activity pending intent.
 */
package app.notification

import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import dev.ayoub.quizgame.data.local.receiver.NotificationReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import quiz.games.quizzland.offline.R
import kotlin.random.Random

suspend fun NotificationReceiver.sendNotificationCoroutine(context: Context) {
    // Everything runs on the IO dispatcher and the caller suspends until the notification is
    // posted. Alarms are scheduled first, so they are already set even if fetching the question
    // throws.
    withContext(Dispatchers.IO) {

        // Schedule next notifications
        autoAlarm.scheduleAlarms(0)
        autoAlarm.scheduleAlarms(1)

        // Load a question
        question = apiHelper.getRandomQuestion()

        val q = question
        // Keep the answer and one wrong option, in random order
        val options = listOf(q.optionA, q.optionB, q.optionC, q.optionD).toMutableList()
        // With options A, B, C, D and answer B, the list becomes [A, C, D], then [A, D], then [D],
        // and finally [D, B] before shuffling. If the answer matches no option, three items
        // remain, and first and last pick two of them.
        options.remove(q.answer)
        options.removeAt(1)
        options.removeAt(0)
        options.add(q.answer)
        options.shuffle()

        val firstAns = options.first()
        val secondAns = options.last()

        // Build notification
        val notification = NotificationCompat.Builder(context, "CHANNEL_ID")
            .setSmallIcon(R.drawable.ic_notification_logo)
            .setContentTitle(context.getString(R.string.notification_title))
            .setContentText(question.question)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(question.question)
            )
            .setContentIntent(createPendingIntent(context))
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .addAction(
                NotificationCompat.Action(
                    0,
                    firstAns,
                    createPendingIntent(context)
                )
            )
            .addAction(
                NotificationCompat.Action(
                    0,
                    secondAns,
                    createPendingIntent(context)
                )
            )
            .build()

        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // A random id is used because notify with an existing id replaces that notification, so
        // earlier questions usually stay visible.
        notificationManager.notify(Random.nextInt(), notification)
    }
}

private fun NotificationReceiver.createPendingIntent(context: Context) =
    NotificationReceiver.getMainActivityPendingIntent(this, context)

/**
 * The notification work as the block NotificationReceiver runs to its end.
 */
class SendNotificationCoroutine(
    private val receiver: NotificationReceiver,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    // The scope is ignored, and the call only delegates to the extension function.
    override suspend fun invoke(scope: CoroutineScope) = receiver.sendNotificationCoroutine(context)
}
