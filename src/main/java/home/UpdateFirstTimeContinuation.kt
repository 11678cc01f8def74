package home

import dev.ayoub.quizgame.ui.home.HomeViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Writes the flag to the data store unless the stored rate-us value is false.
 */
class UpdateFirstTimeContinuation(
    private val viewModel: HomeViewModel,
    private val firstTime: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() reads the current value and stops collecting; null or true still allows the
        // write.
        if (viewModel.dataStore.rateUs.first() == false) return
        viewModel.dataStore.updateFirstTime(firstTime)
    }


}
