/*
 * Keeps task-screen state. On creation it starts two collectors in viewModelScope that copy the
 * user's score and the stored task preferences into LiveData. Both run until the view model is
 * cleared.
 */
package dev.ayoub.quizgame.ui.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.quiz.QuizApiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import datastore.DataStoreHelper as PreferencesStore
import prefs.TaskPreferences
import task.FetchTasksCoroutine

class TaskViewModel(
    val apiHelper: QuizApiHelper, val dataStore: PreferencesStore
) : ViewModel() {

    val defaultLimit: Int = 5

    private val scoreLive = MutableLiveData<Int>()
    val score: LiveData<Int> = scoreLive

    private val preferencesLive = MutableLiveData<TaskPreferences>()
    val preferences: LiveData<TaskPreferences> = preferencesLive


    init {
        // The collector runs on the IO dispatcher, so postValue is needed to hand values to the
        // main thread.
        viewModelScope.launch(Dispatchers.IO){
            apiHelper.getUserFlow().collect { user ->
                scoreLive.postValue(user.score)
            }
        }
        viewModelScope.launch {
            dataStore.taskPreferencesFlow.collect {preferences ->
                Logger.log("taskPreferencesFlow ${preferences} ")
                preferencesLive.postValue(preferences)
            }
        }
    }

    fun fetchTasks(quizId: String? = null, limit: Int = defaultLimit) {
        // Each call starts a new, independent job on the IO dispatcher. Repeated calls are not
        // cancelled or merged.
        viewModelScope.launch(Dispatchers.IO, block = FetchTasksCoroutine(this, limit, quizId, null))
    }

}
