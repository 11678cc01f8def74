package app.navigation

import dev.ayoub.quizgame.data.local.model.User
import dev.ayoub.quizgame.ui.category.CategoryViewModel
import kotlinx.coroutines.flow.FlowCollector

class ScoreCollector(private val viewModel: CategoryViewModel) : FlowCollector<User> {

    override suspend fun emit(value: User) {
        // Each emitted User replaces the previous score, so only the latest score is kept.
        viewModel.mutableScore.value = value.score
    }
}
