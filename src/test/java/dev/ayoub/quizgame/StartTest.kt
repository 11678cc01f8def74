/*
 * Builds MainActivity once and, after idling the main looper, checks what start-up sets up: the
 * ads SDK, two notification channels, the auto alarm, the leaderboards client, the navigation host
 * and the scheduled alarms.
 */
package dev.ayoub.quizgame

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.ads.MobileAds
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import quiz.games.quizzland.offline.R

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startInjectsMainActivityAndSetsUpServicesChannelsAndAlarms() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A single idle pass runs the work that start-up posted to the main looper, so the checks
        // below can read its results.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(MobileAds.isInitialized())
        val notifications = activity.getSystemService(NotificationManager::class.java)!!
        assertNotNull(notifications.getNotificationChannel("CHANNEL_ID"))
        assertNotNull(notifications.getNotificationChannel("firebase_channel"))
        assertNotNull(activity.autoAlarm)
        assertNotNull(MainActivity.leaderboardsClient)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is NavHostFragment)
        // Tomorrow's four slots are always ahead.
        val alarms = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // The count is a lower bound, so extra alarms set at start-up do not fail the check.
        assertTrue(alarms.scheduledAlarms.size >= 4)
    }
}
