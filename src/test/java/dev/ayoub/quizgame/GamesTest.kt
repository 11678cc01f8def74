/*
 * Drives MainActivity through Robolectric to check the games sign-in path: start-up logs whether
 * the user is authenticated, the rank button without a sign-in intent shows a toast, and a
 * finished stage game passes its score to the leaderboards client. Start-up installs a logging
 * sink that copies debug messages into debugLogs, runs the looper, then removes every sink, so
 * debugLogs holds only what was logged while the activity was starting.
 */
package dev.ayoub.quizgame

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.binding.HomeScreenBinding
import app.hilt.AppComponent
import dev.ayoub.quizgame.ui.home.HomeFragment
import kotlinx.coroutines.runBlocking
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import quiz.games.quizzland.offline.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GamesTest {
    private val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent
    private val debugLogs = mutableListOf<String>()

    /**
     * The sink is set before the activity is built, so debug messages from creation and from the
     * looper passes are both captured.
     */
    private fun start(): MainActivity {
        Logger.trees = arrayOf(object : Logger.Sink() {
            override fun verbose(message: String?, vararg args: Any?) {}
            override fun debug(message: String?, vararg args: Any?) { debugLogs += message.toString() }
            override fun info(message: String?, vararg args: Any?) {}
            override fun warn(message: String?, vararg args: Any?) {}
            override fun error(message: String?, vararg args: Any?) {}
        })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The splash wait and the sign-in flow run off the main looper, in real time.
        repeat(30) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // Logger.trees is set on Logger itself, not on an instance, so emptying it stops this sink
        // from collecting messages in later tests in the same process.
        Logger.trees = arrayOf()
        return activity
    }

    @Test
    fun startChecksSignInAndTheGamesButtonWithoutSignInIntentShowsTheToast() {
        val activity = start()
        // The check compares exact text, so any change to the wording of the start-up debug
        // message fails it.
        assertTrue(debugLogs.contains("isAuthenticated: false"))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        (home.binding as HomeScreenBinding).btnRank.performClick()
        assertEquals(activity.getString(R.string.google_games_missing), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun finishedStageGameSubmitsItsScoreToTheLeaderboard() {
        start()
        val repo = component.gameRepository.get()
        runBlocking {
            // The loop below writes indices 0 to 9 of repo.answers, so loading stage 1's questions
            // first must leave at least ten slots to fill.
            repo.getQuestion(component.quizApiHelper.get().getStageById(1))
            // As GameViewModel marks them: 7 right (1), 3 wrong (2); at the end it passes its
            // running score (userScore), which goes to the leaderboard.
            for (i in 0 until 10) repo.answers[i] = if (i < 7) 1 else 2
            // The asserted 4 is 7 right answers minus 3 wrong ones. The 42 is only passed through,
            // and it comes back as the submitted leaderboard score.
            assertEquals(4, repo.getGameResult(42).score)
        }
        assertEquals(listOf("leaderboard_score=42"), MainActivity.leaderboardsClient.submittedScores)
    }
}
