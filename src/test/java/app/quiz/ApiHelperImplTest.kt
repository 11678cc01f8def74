/*
 * Tests the quiz API helper under Robolectric against a real database built by the app's Hilt
 * module, with a plain Application so the app's own startup does not run. The tests cover how each
 * stage's game draws its questions, the user flow's emissions, reading that flow inside a
 * transaction, and how a stage result unlocks stages and a category. setUp builds the database and
 * helper before each test, and tearDown closes the database.
 */
package app.quiz

import android.app.Application
import androidx.room.withTransaction
import androidx.test.core.app.ApplicationProvider
import app.hilt.ApplicationModule
import dev.ayoub.quizgame.data.local.db.MyDataBase
import dev.ayoub.quizgame.data.local.model.User
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiHelperImplTest {
    private lateinit var db: MyDataBase
    private lateinit var api: QuizApiHelper

    @Before
    fun setUp() {
        val module = ApplicationModule(ApplicationProvider.getApplicationContext())
        db = module.provideDataBase()
        api = module.provideQuizApiHelper(db)
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun everySeededStageGameTakesThreeHardFourMiddleThreeEasyQuestionsNoneTwice() = runBlocking {
        val stages = api.getAllCategories().flatMap { api.getStagesByCategory(it.id) }
        // The seeded data holds six stages, numbered 1 to 6 across the categories in order.
        assertEquals((1..6).toList(), stages.map { it.id })
        for (stage in stages) {
            val ids = db.questionDao.getQuestionsByLevel(stage.id).map { it.id }
            val questions = api.getGameQuestionByStage(stage.id)
            val game = questions.map { it.id }
            // Ten distinct ids and ten distinct texts, so no question is drawn twice, even under
            // another id.
            assertEquals(10, game.toSet().size)
            assertEquals(10, questions.map { it.question }.toSet().size)
            // Taking ids in the order getQuestionsByLevel returns them, the first three game
            // questions come from the level's last ten, the middle four from outside both its
            // first and last ten, and the final three from its first ten.
            assertTrue(game.take(3).all { it in ids.takeLast(10) })
            assertTrue(game.subList(3, 7).all { it in ids && it !in ids.take(10) && it !in ids.takeLast(10) })
            assertTrue(game.takeLast(3).all { it in ids.take(10) })
        }
    }

    @Test
    fun userFlowEmitsTheStoredUserAndAgainAfterAnUpdate() = runBlocking {
        val users = mutableListOf<User>()
        withTimeout(20_000) {
            api.getUserFlow().take(2).collect { user ->
                users += user
                // The update runs inside the collector after the first emission, so the second
                // emission must carry it: user 1 with score 0, then 7.
                if (users.size == 1) api.updateUserScore(7)
            }
        }
        assertEquals(listOf(1, 1), users.map { it.userId })
        assertEquals(listOf(0, 7), users.map { it.score })
    }

    @Test
    fun userFlowCollectedInATransactionReadsOnItsConnection() {
        // A database of its own: read elsewhere, the query would wait for the connection the
        // transaction holds, and neither would ever close.
        val module = ApplicationModule(ApplicationProvider.getApplicationContext())
        val own = module.provideDataBase()
        val ownApi = module.provideQuizApiHelper(own)
        var score: Int? = null
        // A daemon thread with a bounded join keeps a stuck transaction from hanging the run; if
        // it never finishes, score stays null and the assertion fails.
        thread(isDaemon = true) {
            runBlocking { own.withTransaction { ownApi.updateUserScore(9); score = ownApi.getUserFlow().first().score } }
        }.join(20_000)
        // A score of 9 shows the flow read the transaction's own uncommitted write.
        assertEquals(9, score)
        own.close()
    }

    @Test
    fun updateStageOpensTheNextStageAtFiveRightAndTheNextCategoryAtItsStar() = runBlocking {
        val dao = db.questionDao
        val stage = dao.getStageById(1)
        // Four right answers is one short of the threshold, so stages 2 and 3 stay locked (1), yet
        // stageScore still records the 4.
        stage.numberOfCorrectAnswers = 4
        stage.userCurrentScore = 19
        api.updateStage(stage)
        assertEquals(listOf(1, 1), listOf(dao.getStageById(2).isLocked, dao.getStageById(3).isLocked))
        assertEquals(4, dao.getStageById(1).stageScore)

        stage.numberOfCorrectAnswers = 5
        stage.userCurrentScore = 20
        api.updateStage(stage)
        // At five right answers both stages open (0), and the user's score becomes the stage's 20.
        assertEquals(listOf(0, 0), listOf(dao.getStageById(2).isLocked, dao.getStageById(3).isLocked))
        val user = api.getUserFlow().first()
        assertEquals(20, user.score)
        // Reaching the threshold also moves the user's level to the second category's name.
        assertEquals(dao.getCategoryById(2).name, user.level)
    }
}
