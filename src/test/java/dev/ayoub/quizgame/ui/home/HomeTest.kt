/*
 * Starts the app past the splash onto home and checks its data binding, the stored user's figures,
 * the entrance animations, the task button, and the rate-us dialog that depends on the stored
 * first-time flag. Each test writes to the data store before startHome, so home reads those values
 * when it opens.
 */
package dev.ayoub.quizgame.ui.home

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.binding.HomeScreenBinding
import app.hilt.AppComponent
import dev.ayoub.quizgame.App
import dev.ayoub.quizgame.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import quiz.games.quizzland.offline.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent

    /** Starts the app the way the launcher does and waits past the splash screen. */
    private fun startHome(): HomeFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    // The splash wait and the data store run off the main looper, in real time.
    private fun runLooper() = repeat(30) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun startLandsOnHomeWithItsInjectedViewModelShowingTheStoredUser() {
        runBlocking {
            // The 7 and 3 come back as the correct and wrong counts below, and the 42 as the score
            // text.
            component.quizApiHelper.get().updateUserAnswers(7, 3)
            component.quizApiHelper.get().updateUserScore(42)
        }
        val home = startHome()
        val binding = home.binding as HomeScreenBinding
        // The fragment and the binding share one view model instance, and that instance holds the
        // component's data store, which the next check confirms.
        assertSame(home.viewModel, binding.viewModel)
        assertSame(component.dataStore.get(), home.viewModel.dataStore)
        val root = binding.root
        assertEquals("النقاط: 42", root.findViewById<TextView>(R.id.scoreText)!!.text)
        assertEquals("إجابات صحيحة: 7", root.findViewById<TextView>(R.id.correctAnswerText)!!.text)
        assertEquals("إجابات خاطئة: 3", root.findViewById<TextView>(R.id.wrongAnswerText)!!.text)
        assertEquals("معلومات عامة", root.findViewById<TextView>(R.id.levelText)!!.text)
        // The entrance animations ran on the buttons, icons and stat texts.
        for (view in listOf(binding.btnStartGame, binding.imageView17, binding.scoreText)) assertTrue(shadowOf(view).animations.single().hasEnded())
        // "tasks" leads to the task screen.
        binding.btnTask.performClick()
        assertEquals(R.id.taskFragment, NavHostFragment.findNavController(home).currentDestination!!.id)
    }

    @Test
    fun storedYesShowsTheRateUsDialogWhoseRateButtonClearsTheFlag() {
        // updateFirstTime(true) is the stored yes that makes home open the rate-us dialog. The
        // flag it sets is read back below as rateUs.
        runBlocking { component.dataStore.get().updateFirstTime(true) }
        startHome()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        // The looper passes after the tap let the data store write finish before rateUs is read.
        dialog.findViewById<TextView>(R.id.textView30)!!.performClick()
        runLooper()
        assertFalse(dialog.isShowing)
        // rateUs reads false after the tap, so the rate button cleared the same flag that
        // updateFirstTime(true) set.
        assertEquals(false, runBlocking { component.dataStore.get().rateUs.first() })
    }

    @Test
    fun storedNoShowsNoRateUsDialog() {
        runBlocking { component.dataStore.get().updateFirstTime(false) }
        startHome()
        // getLatestAlertDialog returns null when no alert dialog was shown during this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
