package datastore

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import prefs.TaskPreferences

/**
 * The app's settings, kept in a preferences data store: the task settings, and the flag asking home
 * for the rate-us dialog (set after a game, first time back home; cleared once the user chose to
 * rate).
 */
class DataStoreHelper(context: Context) {
    private val store = PreferenceDataStoreFactory.create {
        context.preferencesDataStoreFile("settings")
    }

    /** The stored flag; null until it was first written. */
    val rateUs: Flow<Boolean?> = store.data.map { it[RATE_US] }

    /** The task settings; a limit of 0 until tasks were first fetched. */
    val taskPreferencesFlow: Flow<TaskPreferences> =
        store.data.map { TaskPreferences(it[TASK_LIMIT] ?: 0, it[TASK_QUIZ_ID]) }

    suspend fun updateTaskPreferences(limit: Int, quizId: String?) {
        store.edit {
            it[TASK_LIMIT] = limit
            if (quizId == null) it.remove(TASK_QUIZ_ID) else it[TASK_QUIZ_ID] = quizId
        }
    }

    /** The data store runs the edit in the caller's context: NonCancellable keeps the write when
     *  the caller's scope is cancelled first (the result screen's, popped as the game starts). */
    suspend fun updateFirstTime(firstTime: Boolean) {
        withContext(NonCancellable) { store.edit { it[RATE_US] = firstTime } }
    }

    companion object {
        val RATE_US = booleanPreferencesKey("rate_us")
        val TASK_LIMIT = intPreferencesKey("task_limit")
        val TASK_QUIZ_ID = stringPreferencesKey("task_quiz_id")
    }
}
