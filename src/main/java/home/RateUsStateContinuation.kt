package home

import dev.ayoub.quizgame.ui.home.HomeViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the data store's rate-us flow into [RateUsStateCollector].
 */
class RateUsStateContinuation(val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every stored rate-us value, null included, reaches rateUsMutable through the collector.
        viewModel.dataStore.rateUs.collect(RateUsStateCollector(viewModel))
    }


}
