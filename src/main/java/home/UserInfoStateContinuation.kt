package home

import dev.ayoub.quizgame.ui.home.HomeViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the data store's rate-us flow into [UserInfoStateCollector].
 */
class UserInfoStateContinuation(val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Every stored rate-us value, null included, reaches resultMutable through the collector.
        viewModel.dataStore.rateUs.collect(UserInfoStateCollector(viewModel))
    }


}
