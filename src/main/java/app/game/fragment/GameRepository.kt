/*
 * Runs one quiz round on top of the API helper: it loads a stage's questions (or random ones),
 * keeps one answer mark per question, and at the end turns the marks into a GameResult that is
 * written to the stage, the user's answer counts and the leaderboard. getQuestion has to come
 * first, because it resets the answer slots and records the stage that getGameResult and
 * updateUserScore read later. saveGame stands apart: it stores the running user score after each
 * single answer.
 */
package app.game.fragment

import app.quiz.QuizApiHelper
import dev.ayoub.quizgame.data.local.model.GameResult
import dev.ayoub.quizgame.data.local.model.Questions
import dev.ayoub.quizgame.data.local.model.Stage
import dev.ayoub.quizgame.data.local.model.User
import kotlinx.coroutines.flow.first
import dev.ayoub.quizgame.MainActivity
import dev.ayoub.quizgame.ui.game.GameViewModel
import logging.Logger
import util.ListUtils

class GameRepository(private val apiHelper: QuizApiHelper) {

    /**
     * One slot per question. getQuestion resets every slot to 0, and a 0 counts as neither correct
     * nor wrong in getGameResult.
     */
    val answers: ArrayList<Int> = arrayListOf()

    /**
     * Set by getQuestion and getQuestionStage. While it is null, getGameResult reports stage id 0
     * and updateUserScore does nothing.
     */
    private var currentStage: Stage? = null

    var doubleChanceAttempt = 1

    suspend fun getGameResult(userScore: Int): GameResult {
        // An answer of 1 is correct, 2 is wrong.
        val correct = answers.count { it == 1 }
        val wrong = answers.count { it == 2 }
        // For example, 6 correct and 4 wrong gives 2, while 3 correct and 5 wrong gives -2, which
        // is raised to 0.
        var score = correct - wrong
        if (score < 0) score = 0
        val gameResult = GameResult(correct, wrong, score, userScore, currentStage?.id ?: 0)
        updateUserScore(gameResult)
        return gameResult
    }


    suspend fun getQuestion(stage: Stage?): List<Questions> {
        answers.clear()
        currentStage = stage
        // (1..10).count() is 10, so a round always starts with ten unanswered slots.
        repeat((1..10).count()) {
            answers.add(0)
        }
        // With a stage, that stage's questions are returned. Only a null stage falls through to
        // the random questions.
        stage?.let {
            getQuestionStage(it)?.let { questions ->
                return questions
            }
        }
        return apiHelper.getRandomQuestions()
    }

    suspend fun getQuestionStage(stage: Stage): List<Questions> {
        currentStage = stage
        val quizQuestions = apiHelper.getGameQuestionByStage(stage.id)
        for (q in quizQuestions) {
            // The four options are shuffled and written back into A to D on the same question
            // objects, so callers see the new order. This needs exactly four entries for indexes 0
            // to 3.
            val shuffledOptions: ArrayList<String> = ListUtils.shuffled(
                ListUtils.shuffled(
                    ListUtils.asList(
                        arrayOf(
                            q.optionA,
                            q.optionB,
                            q.optionC,
                            q.optionD
                        )
                    )
                )
            ) as ArrayList<String>
            q.optionA = shuffledOptions[0]
            q.optionB = shuffledOptions[1]
            q.optionC = shuffledOptions[2]
            q.optionD = shuffledOptions[3]
        }
        return quizQuestions
    }

    suspend fun updateUserScore(result: GameResult) {
        // The stage object is changed in memory before it is sent to the API helper, so the stage
        // the caller holds shows the new values too.
        currentStage?.let {
            it.numberOfCorrectAnswers = result.correctAnswers
            it.userCurrentScore = result.userScore
            apiHelper.updateUserAnswers(result.correctAnswers, result.wrongAnswers)
            apiHelper.updateStage(currentStage ?: throw UninitializedPropertyAccessException("stage"))
            val score: Long = result.userScore.toLong()
            Logger.log("updateUserScore: user new Score $score")
            // This throws when no client is set, after the answers and stage have already been
            // updated.
            val leaderboardsClient = MainActivity.leaderboardsClient ?: throw UninitializedPropertyAccessException("leaderboardsClient")
            leaderboardsClient.submitScore(LEADERBOARD_ID, score)
        }
    }

    /** The stored user as it is now. */
    suspend fun getUser(): User = apiHelper.getUserFlow().first()

    /** Stores the user's score after the answer given (a right one's points added, a wrong one's penalty taken), and returns it. */
    suspend fun saveGame(viewModel: GameViewModel): Int {
        val input = viewModel.currentInput
        val points = if (input.userAnswer == input.correctAnswer) viewModel.correctPoints else -viewModel.wrongPenalty
        // A missing score counts as 0. For example, 10 with 5 points gives 15. No floor is
        // applied, so 2 with a penalty of 5 stores -3.
        val score = (viewModel.userScore.value ?: 0) + points
        apiHelper.updateUserScore(score)
        return score
    }

    companion object {
        const val LEADERBOARD_ID = "leaderboard_score"
    }

}
