package home

import dev.ayoub.quizgame.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's rate-us flow into [RateUsDialogCollector]; the shared flow never completes.
 */
class RateUsDialogContinuation(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // Each value goes to one collector, which builds a fresh dialog per emission.
        fragment.viewModel.rateUs.collect(RateUsDialogCollector(fragment))
    }
}
