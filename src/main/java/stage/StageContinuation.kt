package stage

import dev.ayoub.quizgame.ui.stage.StageViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the stages screen: the chosen category's name as the title and its stages.
 */
class StageContinuation(
    private val viewModel: StageViewModel,
    private val categoryId: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val apiHelper = viewModel.repository.apiHelper
        viewModel.stageTitleMutable.postValue(apiHelper.getCategoryById(categoryId).name)
        viewModel.stagesMutable.postValue(apiHelper.getStagesByCategory(categoryId))
    }
}
