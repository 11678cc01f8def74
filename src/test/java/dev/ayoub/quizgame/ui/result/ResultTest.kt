/*
 * Tests the result screen both after a real stage game and when opened directly with a hand-built
 * GameResult. The played game answers five questions right and five wrong, then checks the
 * handed-over result, the figures shown, the stored user, and that next moves on to stage 2. The
 * other tests cover retry at four right, the home button with and without a loaded interstitial,
 * sharing, and close. emptyTheAdNetwork runs after every test because the network's fill flag and
 * the loaded ads are static and would carry into later tests.
 */
package dev.ayoub.quizgame.ui.result

import adcache.AdsHolder
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.StandInAdNetwork
import dev.ayoub.quizgame.component
import dev.ayoub.quizgame.emptyTheAdNetwork
import dev.ayoub.quizgame.data.local.model.GameResult
import dev.ayoub.quizgame.data.local.model.Stage
import dev.ayoub.quizgame.runLooper
import dev.ayoub.quizgame.screen
import dev.ayoub.quizgame.startCategories
import dev.ayoub.quizgame.ui.category.CategoryFragment
import dev.ayoub.quizgame.ui.game.GameFragment
import dev.ayoub.quizgame.ui.stage.StageFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import quiz.games.quizzland.offline.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ResultTest {
    /** Opens the result screen with the arguments the game's toResult gives it. */
    private fun NavHostFragment.showResult(result: GameResult): ResultFragment {
        // The "result" key must match the argument the result fragment reads. Navigating by
        // destination id skips the game screen entirely.
        navController.navigate(R.id.resultFragment, bundleOf("result" to result))
        runLooper()
        return screen() as ResultFragment
    }

    private fun NavHostFragment.tap(id: Int) = screen().requireView().findViewById<TextView>(id)!!.performClick()

    private fun NavHostFragment.text(id: Int) = screen().requireView().findViewById<TextView>(id)!!.text.toString()

    private fun NavHostFragment.at() = navController.currentDestination!!.id

    /** Checks the next button's label, taps it and checks the game it starts plays the stage's questions and the rate-us flag is stored. */
    private fun NavHostFragment.next(label: Int, stage: Int) {
        assertEquals(getString(label), text(R.id.btnNext))
        tap(R.id.btnNext)
        assertEquals(R.id.gameFragment, at())
        // The stage id is read from the back stack entry's arguments, which checks what next
        // passed before the game loads anything.
        assertEquals(stage, navController.currentBackStackEntry!!.arguments!!.getParcelable<Stage>("stage")!!.id)
        runLooper(10)
        // Each question carries its stage in level, so the first question confirms that the game
        // loaded that stage's set.
        assertEquals(stage, (screen() as GameFragment).getViewModel().questionLiveData.value!!.level)
        // The tap asked home for the rate-us dialog, though the result screen's scope is gone.
        assertEquals(true, runBlocking { component.dataStore.get().rateUs.first() })
    }

    @After
    fun emptyTheNetwork() = emptyTheAdNetwork()

    @Test
    fun aPlayedStageSavesItsResultShowsItsFiguresAndNextStartsTheNextStageAtFiveRight() {
        val host = startCategories(10)
        (host.screen() as CategoryFragment).requireView().findViewById<RecyclerView>(R.id.rvCategories)!!.getChildAt(0).performClick()
        runLooper()
        (host.screen() as StageFragment).requireView().findViewById<RecyclerView>(R.id.rvStages)!!.getChildAt(0).performClick()
        runLooper(10)
        val options = listOf(R.id.tvOptionA, R.id.tvOptionB, R.id.tvOptionC, R.id.tvOptionD)
        // Five right answers, then five wrong ones, each after its 2 s reveal.
        repeat(10) { n ->
            val answer = (host.screen() as GameFragment).getViewModel().questionLiveData.value!!.answer
            // n < 5 picks the answer's view for the first five questions and the first other view
            // for the rest. No tool was used, so no option is blank.
            host.tap(options.first { (host.text(it) == answer) == (n < 5) })
            // Twenty-five passes outlast the 2 s reveal before the next tap.
            runLooper(25)
        }
        assertEquals(R.id.resultFragment, host.at())
        // The result the game handed over: right, wrong, their total and the score.
        val result = host.navController.currentBackStackEntry!!.arguments!!.getParcelable<GameResult>("result")!!
        assertEquals(listOf(5, 5), listOf(result.correctAnswers, result.wrongAnswers))
        assertEquals(listOf("5", "5", "10", "${result.userScore}"), listOf(R.id.tvCorrect, R.id.tvWrong, R.id.tvTotal, R.id.tvResultScore).map { host.text(it) })
        assertTrue(shadowOf(component.soundPlayer.get().soundPool).wasResourcePlayed(R.raw.sound_result))
        val user = runBlocking { component.quizApiHelper.get().getUserFlow().first() }
        // The round's 5 right and 5 wrong answers reach the stored user's counters.
        assertEquals(listOf(5, 5), listOf(user.correctAnswer, user.wrongAnswer))
        // The score counts every answer, the last one's penalty too: 10 + 5 × 2 - 5 × 1.
        assertEquals(listOf(15, 15), listOf(result.userScore, user.score))
        // With five right answers, next reads next_level and starts stage 2.
        host.next(R.string.next_level, 2)
    }

    @Test
    fun nextAtFourRightStartsTheSameStageAgain() {
        val host = startCategories(10)
        host.showResult(GameResult(4, 6, 0, 8, 1))
        // With four right answers, next reads retry_level and replays stage 1.
        host.next(R.string.retry_level, 1)
    }

    @Test
    fun homeGoesHomeAtOnceWithNoInterstitialAndWhenALoadedOneShows() {
        val host = startCategories(10)
        host.showResult(GameResult(3, 7, 0, 10, 2))
        // With fill off no interstitial is loaded, so home navigates at once.
        host.tap(R.id.home)
        assertEquals(R.id.homeFragment, host.at())

        // Turning fill on before a fresh start makes start-up load an interstitial into AdsHolder,
        // which the next check requires.
        StandInAdNetwork.setFill(true)
        val filled = startCategories(10)
        val ad = AdsHolder.interstitialAd
        assertNotNull(ad)
        filled.showResult(GameResult(3, 7, 0, 10, 2))
        filled.tap(R.id.home)
        // The destination is already home right after the tap, even though the ad is being shown.
        assertEquals(R.id.homeFragment, filled.at())
        // The ad was shown: dismissed after its second on screen, the next one takes its slot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_600))
        // !== compares identity, so a different ad object shows that the slot was loaded again
        // after the shown ad was dismissed.
        assertTrue(AdsHolder.interstitialAd != null && AdsHolder.interstitialAd !== ad)
    }

    @Test
    fun shareSendsTheScoreAndCloseLeavesTheResultScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val share = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "share.app"; name = "Share" } }
        // Registering a resolver for a plain-text ACTION_SEND lets the share intent resolve, so
        // Robolectric records it as started.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), share)
        val host = startCategories(10)
        // The 120 passed here is the value the share subject must contain.
        host.showResult(GameResult(6, 4, 2, 120, 0))
        host.tap(R.id.textView35)
        val sent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains("120"))
        // textView36 closes the result screen and returns to the category screen that
        // startCategories left beneath it.
        host.tap(R.id.textView36)
        assertEquals(R.id.categoryFragment, host.at())
    }
}
