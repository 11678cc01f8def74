/*
 * Coroutine body for category loading: it sets the categories once, then follows the stored user
 * so the view model's score tracks every change.
 */
package app.navigation

import dev.ayoub.quizgame.ui.category.CategoryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GetAllLevelsContinuation(private val viewModel: CategoryViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableCategories.value = viewModel.repository.apiHelper.getAllCategories()
        // collect suspends for as long as the user flow stays open, so this body does not return
        // while it is being observed.
        viewModel.repository.apiHelper.getUserFlow().collect(
            ScoreCollector(viewModel)
        )
    }
}
