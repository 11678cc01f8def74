/*
 * Suspends while collecting the API helper's user flow, passing each user, null included, through
 * UserInfoCollector to the view model.
 */
package home

import dev.ayoub.quizgame.ui.home.HomeViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the user flow into [UserInfoCollector].
 */
class UserInfoLoadContinuation(
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.apiHelper.getUserFlow().collect(UserInfoCollector(viewModel))
    }
}
