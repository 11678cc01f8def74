package home

import dev.ayoub.quizgame.data.local.model.User
import dev.ayoub.quizgame.ui.home.HomeViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each collected user on to the view model.
 */
class UserInfoCollector(private val viewModel: HomeViewModel) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        // Null users are passed on as well; they are not filtered out.
        viewModel.userMutable.postValue(value)
    }
}
