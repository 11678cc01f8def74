package task

import dev.ayoub.quizgame.ui.task.TaskViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The task fetch TaskViewModel.fetchTasks launches: stores the asked limit and quiz id, which the
 * view model's task-preferences collector then publishes.
 */
class FetchTasksCoroutine(
    private val viewModel: TaskViewModel,
    private val limit: Int,
    private val quizId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dataStore.updateTaskPreferences(limit, quizId)
    }
}
