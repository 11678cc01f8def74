/*
 * Plays stage games through the real screens, starting from the app's start. It checks the game
 * screen's texts, answer marks, sounds, score changes and the 50/50 tool, and separately checks
 * the repository's result after a random round and the time-over dialog. startGame reaches the
 * game through home, the first category and its first stage. option picks an option view by
 * comparing its text with the current question's answer. Timed steps such as the 2 s reveal are
 * covered by runLooper passes sized to outlast them.
 */
package dev.ayoub.quizgame.ui.game

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import dev.ayoub.quizgame.component
import dev.ayoub.quizgame.runLooper
import dev.ayoub.quizgame.screen
import dev.ayoub.quizgame.startCategories
import dev.ayoub.quizgame.ui.category.CategoryFragment
import dev.ayoub.quizgame.ui.stage.StageFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import quiz.games.quizzland.offline.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameTest {
    /** From the app's start: home's start button, the first category, its first stage. */
    private fun startGame(score: Int): Pair<NavHostFragment, GameFragment> {
        val host = startCategories(score)
        (host.screen() as CategoryFragment).requireView().findViewById<RecyclerView>(R.id.rvCategories)!!.getChildAt(0).performClick()
        runLooper()
        (host.screen() as StageFragment).requireView().findViewById<RecyclerView>(R.id.rvStages)!!.getChildAt(0).performClick()
        runLooper(10)
        // Fails here if the stage tap did not open the game, so later failures point at the game
        // screen itself.
        assertEquals(R.id.gameFragment, host.navController.currentDestination!!.id)
        return host to host.screen() as GameFragment
    }

    private fun GameFragment.view(id: Int) = requireView().findViewById<View>(id)!!
    private fun GameFragment.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()
    private val options = listOf(R.id.tvOptionA, R.id.tvOptionB, R.id.tvOptionC, R.id.tvOptionD)
    private val marks = listOf(R.id.tvMarkA, R.id.tvMarkB, R.id.tvMarkC, R.id.tvMarkD)

    /** The option holding the answer (right) or the first other one (wrong). */
    private fun GameFragment.option(right: Boolean): Int {
        val answer = getViewModel().questionLiveData.value!!.answer
        // Blank options are skipped, so after 50/50 a wrong pick is never a blanked view. If no
        // view matches, first throws.
        return options.first { (text(it) == answer) == right && text(it).isNotEmpty() }
    }

    @Test
    fun aStageGameShowsItsQuestionsMarksAndScoresAnswersAndUsesAHelpTool() {
        // The starting score of 10 is the base for the sums below: a right answer adds 2 (12), a
        // wrong one takes 1 (11), and 50/50 takes 2 (9).
        val (_, game) = startGame(10)
        val model = game.getViewModel()
        assertEquals(1, model.questionLiveData.value!!.level)
        assertEquals("السؤال 1", game.text(R.id.tvQuestionNumber))
        assertEquals(model.questionLiveData.value!!.question, game.text(R.id.tvQuestion))
        // Four distinct non-empty texts mean every option slot is filled and no option repeats.
        assertEquals(4, options.map { game.text(it) }.filter { it.isNotEmpty() }.toSet().size)
        assertEquals("10", game.text(R.id.tvScore))
        // A right answer: marked, sounded, and after the 2 s reveal scored and the next question shown.
        val right = game.option(true)
        game.view(right).performClick()
        // Five short passes land inside the reveal, so the marks are read before the score and
        // question change.
        runLooper(5)
        assertEquals("✔", game.text(marks[options.indexOf(right)]))
        assertTrue(shadowOf(component.soundPlayer.get().soundPool).wasResourcePlayed(R.raw.sound_correct))
        // Twenty more passes carry past the 2 s reveal, after which the score and the question
        // number update.
        runLooper(20)
        assertEquals("12", game.text(R.id.tvScore))
        assertEquals("السؤال 2", game.text(R.id.tvQuestionNumber))
        // A wrong answer: its cross and the right answer's tick, one point off.
        val answer = game.option(true)
        val wrong = game.option(false)
        game.view(wrong).performClick()
        runLooper(5)
        assertEquals("✘", game.text(marks[options.indexOf(wrong)]))
        assertEquals("✔", game.text(marks[options.indexOf(answer)]))
        assertTrue(shadowOf(component.soundPlayer.get().soundPool).wasResourcePlayed(R.raw.sound_wrong))
        runLooper(20)
        assertEquals("11", game.text(R.id.tvScore))
        // The stored user reads the same 11, so the running score is saved as well as shown.
        assertEquals(11, runBlocking { component.quizApiHelper.get().getUserFlow().first() }.score)
        // One slot per question: 1 for the right first answer, 2 for the wrong second one, 0 for
        // the eight not yet answered.
        assertEquals(listOf(1, 2, 0, 0, 0, 0, 0, 0, 0, 0), model.answeredQuestionsLiveData.value)
        // 50/50 after its dialog: two wrong options blanked, two points off, the tool turned off.
        game.view(R.id.btnFiftyFifty).performClick()
        // The tool only acts after textView30 in its dialog is tapped.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textView30)!!.performClick()
        runLooper(5)
        val left = options.map { game.text(it) }.filter { it.isNotEmpty() }
        assertEquals(2, left.size)
        // The answer stays among the two options that are left.
        assertTrue(model.questionLiveData.value!!.answer in left)
        assertEquals("9", game.text(R.id.tvScore))
        assertEquals(false, game.view(R.id.btnFiftyFifty).isEnabled)
    }

    @Test
    fun aRandomRoundAfterAStageRoundLeavesThatStageAlone() {
        val repo = component.gameRepository.get()
        val api = component.quizApiHelper.get()
        val result = runBlocking {
            // A stage round is loaded first and then a round with a null stage replaces it, so the
            // result must not credit stage 1.
            repo.getQuestion(api.getStageById(1))
            repo.getQuestion(null)
            repo.answers.fill(1)
            repo.getGameResult(30)
        }
        // A currentStage of 0 and a stageScore of 0 for stage 1 show that all-right answers in the
        // later round updated no stage.
        assertEquals(0, result.currentStage)
        assertEquals(0, runBlocking { api.getStageById(1) }.stageScore)
    }

    @Test
    fun timeOverWithNoAdLoadedGrantsTenMoreSeconds() {
        val (host, game) = startGame(10)
        // The 30 s timer runs on the main looper alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // With no ad loaded, tapping textView30 grants the extra time instead of showing an ad.
        dialog.findViewById<View>(R.id.textView30)!!.performClick()
        runLooper(15)
        // The timer restarts at 10, and the screen stays on the game instead of moving on.
        assertEquals("10", game.text(R.id.tvTimeLeft))
        assertEquals(R.id.gameFragment, host.navController.currentDestination!!.id)
    }
}
