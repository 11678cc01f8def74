package home

import dev.ayoub.quizgame.ui.home.HomeViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the given stage and emits it to the view model's shared flow.
 */
class StageLoadContinuation(
    private val viewModel: HomeViewModel,
    private val stage: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The stage is fully loaded before the emit, so collectors get a finished result.
        viewModel.stageMutable.emit(viewModel.apiHelper.getStageById(stage))
    }
}
