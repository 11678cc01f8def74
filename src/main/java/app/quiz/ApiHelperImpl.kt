/*
 * Serves quiz data by passing most calls straight to QuizDao. It adds two pieces of logic:
 * building a ten-question game set for a stage, and the progress chain run after a stage ends.
 * That chain stores the stage result, may unlock the next stage and the next category, and then
 * saves the user score.
 */
package app.quiz

import dev.ayoub.quizgame.data.local.model.Category
import dev.ayoub.quizgame.data.local.model.Questions
import dev.ayoub.quizgame.data.local.model.Stage
import dev.ayoub.quizgame.data.local.model.User
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ApiHelperImpl @Inject constructor(private val dao: QuizDao) : QuizApiHelper {
    override suspend fun getGameQuestionByStage(id: Int): ArrayList<Questions> {
        val mQuestions = dao.getQuestionsByLevel(id)
        // With 30 questions, the first ten, the last ten and the ten between them form three
        // pools. With fewer than 20, the first and last ten overlap and the middle pool shrinks or
        // becomes empty, so fewer than ten questions can come back.
        val easyQuestions = mQuestions.take(10).shuffled()//easy questions
        val hardQuestion = mQuestions.takeLast(10).shuffled() //hard questions
        val intermediateQuestions = (mQuestions - easyQuestions - hardQuestion).shuffled()
        val easy = easyQuestions.take(3)
        val intermediate = intermediateQuestions.take(4) + easy
        // The result is ordered as three hard, then four intermediate, then three easy questions.
        return (hardQuestion.take(3) + intermediate).toMutableList() as ArrayList<Questions>
    }

    override suspend fun getCategoryById(id: Int): Category = dao.getCategoryById(id)

    override suspend fun getStageById(id: Int): Stage = dao.getStageById(id)

    override suspend fun getRandomQuestion(): Questions = dao.getRandomQuestion()

    override suspend fun getAllCategories(): List<Category> = dao.getAllCategories()

    override fun getUserFlow(): Flow<User> = dao.getUserFlow()

    override suspend fun getRandomQuestions(): List<Questions> = dao.getRandomQuestions()

    override suspend fun updateUserScore(score: Int) {
        dao.updateUserScore(score)
    }

    override suspend fun getStagesByCategory(categoryId: Int): List<Stage> = dao.getStagesByCategory(categoryId)
    override suspend fun updateUserAnswers(
        correctAnswers: Int,
        wrongAnswers: Int
    ) {
        dao.updateUserAnswers(correctAnswers, wrongAnswers)
    }

    override suspend fun updateStage(currentStage: Stage) {
        updateStageScore(currentStage.id, currentStage.numberOfCorrectAnswers)
        // The category with the next id is unlocked only if the stage's userCurrentScore reaches
        // that category's star value.
        openNextLevel(currentStage.categoryID, currentStage.userCurrentScore)
        dao.updateUserScore(currentStage.userCurrentScore)
    }

    /**
     * Uses the fetched category's id for unlockStage and its name for updateUserLevel.
     */
    suspend fun openNextLevel(categoryID: Int, userScore: Int) {
        getCategoryById(categoryID + 1).run {
            if (userScore >= star) {
                dao.unlockStage(id)
                dao.updateUserLevel(name)
            }
        }
    }

    suspend fun updateStageScore(currentStageId: Int, correctAnswers: Int) {
        dao.updateStageScore(currentStageId, correctAnswers)
        // Five or more correct answers unlock the stage whose id is one higher. For example, stage
        // 4 with 6 correct unlocks stage 5, while 4 correct only stores the score.
        if (correctAnswers >= 5) {
            dao.updateStageLock(currentStageId + 1)
        }
    }
}
