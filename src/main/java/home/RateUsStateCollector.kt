package home

import dev.ayoub.quizgame.ui.home.HomeViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores each collected rate-us flag in the view model's state.
 */
class RateUsStateCollector(private val viewModel: HomeViewModel) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        logging.Logger.debug("getUserInfo: $value")
        // Each value replaces the previous one; null is stored as it is.
        viewModel.rateUsMutable.value = value
    }
}
