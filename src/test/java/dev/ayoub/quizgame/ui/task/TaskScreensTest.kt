/*
 * Covers the splash with an app-open ad, the task screen and its buttons, a rewarded ad's effect
 * on the task count, and the how-to-play screen. startHome builds the activity and waits past the
 * splash; startTasks stores a score first and then taps home's task button. Ad state lives in
 * static fields on OpenAdsManger and AdsHolder, so tests that turn fill on rely on
 * emptyTheAdNetwork after each test to clear it.
 */
package dev.ayoub.quizgame.ui.task

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.OpenAdsManger
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.ads.AppOpenLoadAction
import app.binding.HomeScreenBinding
import com.google.android.gms.ads.StandInAdNetwork
import dev.ayoub.quizgame.MainActivity
import dev.ayoub.quizgame.component
import dev.ayoub.quizgame.emptyTheAdNetwork
import dev.ayoub.quizgame.runLooper
import dev.ayoub.quizgame.screen
import dev.ayoub.quizgame.ui.home.HomeFragment
import dev.ayoub.quizgame.ui.howPlay.HowToPlayFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import quiz.games.quizzland.offline.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TaskScreensTest {
    @After
    fun emptyTheNetwork() = emptyTheAdNetwork()

    private fun startHome(): NavHostFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runLooper()
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    private fun startTasks(score: Int): NavHostFragment {
        runBlocking { component.quizApiHelper.get().updateUserScore(score) }
        val host = startHome()
        ((host.screen() as HomeFragment).binding as HomeScreenBinding).btnTask.performClick()
        runLooper()
        return host
    }

    private fun NavHostFragment.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun splashShowsALoadedAppOpenAdAndGoesHomeWhenItIsDismissed() {
        StandInAdNetwork.setFill(true)
        // The ad loads before the activity starts, as the app's retry loads it (the start's own load
        // may have been skipped: Robolectric keeps statics, a load left running by an earlier test).
        OpenAdsManger.isLoadingAd = false
        AppOpenLoadAction(ApplicationProvider.getApplicationContext()).invoke()
        // The 600 ms idle runs the posted load callbacks before the activity is built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Polls up to 50 single passes and stops advancing once the ad is showing, so its
        // dismissal has not yet run when the checks start.
        repeat(50) { if (!OpenAdsManger.isShowingAd) runLooper(1) }
        assertTrue(OpenAdsManger.isShowingAd)
        // While the ad is on screen, navigation waits on the splash.
        assertEquals(R.id.splashFragment, host.navController.currentDestination!!.id)
        // One virtual second lets the ad dismiss itself, after which the splash moves on to home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
        assertFalse(OpenAdsManger.isShowingAd)
    }

    @Test
    fun taskScreenShowsScoreAndTasksAndItsButtonsShareTheAppAndOpenTheSocialLinks() {
        val host = startTasks(42)
        assertEquals(R.id.taskFragment, host.navController.currentDestination!!.id)
        // The score of 42 stored before start-up is the score the task screen shows.
        assertEquals("النقاط: 42", host.text(R.id.tvTaskScore))
        // task_count formatted with 5 is the count before any reward.
        assertEquals(host.getString(R.string.task_count, 5), host.text(R.id.tvTaskCount))
        val activity = shadowOf(host.requireActivity())
        val share = ComponentName("share.app", "share.app.Share")
        // Registering an activity with a plain-text ACTION_SEND filter lets the share intent
        // resolve and be recorded as started.
        shadowOf(host.requireActivity().packageManager).apply {
            addActivityIfNotPresent(share)
            addIntentFilterForActivity(share, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        }
        host.requireView().findViewById<View>(R.id.btnShare)!!.performClick()
        val sent = activity.nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The shared text ends with the store page built from this app's packageName.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=" + host.requireContext().packageName))
        for ((button, link) in listOf(R.id.btnFacebook to "https://www.facebook.com/", R.id.btnInstagram to "https://www.instagram.com/")) {
            host.requireView().findViewById<View>(button)!!.performClick()
            // Each started intent carries the button's view intent in EXTRA_INTENT, and its data
            // string is the expected link.
            assertEquals(link, activity.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
        }
    }

    @Test
    fun aRewardedAdsRewardRefreshesTheTasks() {
        // With fill on, a rewarded ad is loaded during start-up, so the reward button has an ad to
        // show.
        StandInAdNetwork.setFill(true)
        val host = startTasks(0)
        assertEquals(host.getString(R.string.task_count, 5), host.text(R.id.tvTaskCount))
        host.requireView().findViewById<View>(R.id.btnReward)!!.performClick()
        // The reward comes when the ad has been on screen for a second.
        runLooper(5)
        // Five passes in, the count still reads 5 because the reward has not been granted yet.
        assertEquals(host.getString(R.string.task_count, 5), host.text(R.id.tvTaskCount))
        runLooper()
        // After the full wait the count rises from 5 to 10.
        assertEquals(host.getString(R.string.task_count, 10), host.text(R.id.tvTaskCount))
    }

    @Test
    fun howToPlayShowsTheFourToolIconsInPlaceOfTheirNamesAndItsBackReturnsHome() {
        val host = startHome()
        ((host.screen() as HomeFragment).binding as HomeScreenBinding).btnLearn.performClick()
        runLooper()
        val screen = host.screen() as HowToPlayFragment
        val view = screen.requireView()
        assertEquals(host.getString(R.string.how_to_play_title), view.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        // The text is a Spanned in which ImageSpans cover the tool names with their icons.
        val text = view.findViewById<TextView>(R.id.textView45)!!.text as Spanned
        val spans = text.getSpans(0, text.length, ImageSpan::class.java)
        // The covered texts must equal the fragment's labels in order, so each icon sits exactly
        // over the name it replaces.
        assertEquals(screen.labels.toList(), spans.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        view.findViewById<View>(R.id.ivBack)!!.performClick()
        runLooper()
        // The back button returns to the home destination.
        assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
    }
}
