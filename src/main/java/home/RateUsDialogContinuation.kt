package home

import dev.ayoub.quizgame.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's rate-us flow into [RateUsDialogCollector]; the shared flow never completes.
 */
class RateUsCont(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {

        // Each value goes to one collector, which builds a fresh dialog per emission.
        fragment.viewModel.result.collect(RateUsDialogCollector(fragment))
    }
}
