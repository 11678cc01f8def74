/*
 * Tests the app's notifications under Robolectric: alarm scheduling at boot, the local question
 * notification and incoming push messages. Alarms and posted notifications are read back through
 * the shadows of AlarmManager and NotificationManager. The notified question is checked against
 * the database reached through the app's generated component.
 */
package app.notification

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.alarm.AlarmScheduler
import app.hilt.AppComponent
import com.google.firebase.messaging.RemoteMessage
import dev.ayoub.quizgame.App
import dev.ayoub.quizgame.data.local.receiver.NotificationReceiver
import dev.ayoub.quizgame.data.local.service.MessagingService
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Declared as a getter, so each read fetches the notifications posted so far.
     */
    private val posted get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun bootSchedulesTheSlotsStillAheadEachWithItsOwnCode() {
        val saved = TimeZone.getDefault()
        // A zone where it is now 12:xx: today 14, 19 and 22 h are ahead, tomorrow all four.
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // Picks an offset that makes local time 12 h. At 05 UTC this gives "GMT+07:00", and at 20
        // UTC it gives "GMT-08:00".
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - utcHour)))
        try {
            NotificationReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
            val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            val hours = alarms.map { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }.get(Calendar.HOUR_OF_DAY) }
            // Seven alarms: today's three remaining slots plus tomorrow's four, so 14, 19 and 22
            // appear twice and 10 once.
            assertEquals(listOf(10, 14, 14, 19, 19, 22, 22), hours.sorted())
            // Distinct request codes show that no pending intent overwrote another one with the
            // same code.
            assertEquals(7, alarms.map { shadowOf(it.operation).requestCode }.toSet().size)
            // Ten days ahead adds its four slots and replaces none of the others.
            AlarmScheduler(app).scheduleAlarms(10)
            // The seven earlier alarms plus four for the tenth day make eleven.
            assertEquals(11, shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.size)
        } finally {
            // Restored in finally, so later tests in the same process see the original zone even
            // if an assertion fails.
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun sendActionPostsAStoredQuestionWithItsAnswerAndOneWrongOption() {
        val receiver = NotificationReceiver()
        receiver.onReceive(app, Intent("dev.example.love.ACTION_SEND_NOTIFICATION"))
        val q = receiver.question
        // Loads the stored questions of the notified question's level, to show the question came
        // from the database.
        val stored = runBlocking { (app.generatedComponent() as AppComponent).dataBase.get().questionDao.getQuestionsByLevel(q.level) }
        assertTrue(q in stored)
        val n = posted.single()
        assertEquals("CHANNEL_ID", n.channelId)
        assertEquals(q.question, n.extras.getString(Notification.EXTRA_TEXT))
        val titles = n.actions.map { it.title.toString() }
        // Two distinct button titles: the right answer and one wrong option, both among the
        // question's four options.
        assertEquals(2, titles.toSet().size)
        assertTrue(q.answer in titles && listOf(q.optionA, q.optionB, q.optionC, q.optionD).containsAll(titles))
    }

    @Test
    fun pushWithANotificationPartIsShownAndADataOnlyOneIsNot() {
        val service = Robolectric.setupService(MessagingService::class.java)
        // A message carrying only a data entry must post nothing.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("k", "v").build())
        assertTrue(posted.isEmpty())
        // These keys give the message a notification part with title T and body B, which must be
        // posted.
        val bundle = Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.title", "T"); putString("gcm.n.body", "B") }
        service.onMessageReceived(RemoteMessage(bundle))
        val n = posted.single()
        assertEquals("firebase_channel", n.channelId)
        assertEquals("T", n.extras.getString(Notification.EXTRA_TITLE))
    }
}
