package app.navigation

import dev.ayoub.quizgame.ui.category.CategoryViewModel

class GetAllLevelsContinuation(private val viewModel: CategoryViewModel) {
    suspend operator fun invoke() {
        viewModel.mutableCategories.value = viewModel.repository.apiHelper.getAllCategories()
        // collect suspends while the user flow stays open. Categories are loaded once, before it
        // starts.
        viewModel.repository.apiHelper.getUserFlow().collect(
            ScoreCollector(viewModel)
        )
    }
}
