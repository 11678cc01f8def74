package app.game.fragment

import dev.ayoub.quizgame.data.local.model.Stage
import dev.ayoub.quizgame.ui.game.GameViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The game screen's question load: the stage's ten questions, or ten random ones with no stage. */
class GetQuestionCoroutine(
    private val model: GameViewModel,
    private val stage: Stage?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadQuestions(stage)
}

/** The game screen's user load: the score shown and the help tools it allows. */
class GetUserInfoCoroutine(
    private val model: GameViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadUserInfo()
}

/** The time-over dialog declined: the round ends with the answers given so far. */
class AdDeclinedTask(
    private val model: GameViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.endGame()
}

/** The skip tool's follow-up: the next question. */
class SkipQuestionTask(
    private val model: GameViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.skipQuestion()
}
