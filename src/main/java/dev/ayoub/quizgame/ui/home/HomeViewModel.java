package dev.ayoub.quizgame.ui.home;

import androidx.activity.m_2;
import androidx.lifecycle.CoroutineLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n_2;

import app.quiz.QuizApiHelper;

import core.Builders;

import coroutines.EmptyCoroutineContext;

import datastore.DataStoreHelper;

import dev.ayoub.quizgame.data.local.model.User;

import dispatchers.CoroutineDispatchers;

import flow.MutableStateFlow;
import flow.ReadonlyStateFlow;

import home.UserInfoLoadContinuation;
import home.UserInfoStateContinuation;

import scopes.ViewModelScopes;

/**
 * Holds the home screen's user, loading, result and error state. Each mutable holder has a paired
 * field that points at the same object, so writes through one are seen through the other.
 */
public final class HomeViewModel extends ViewModel {
   public final QuizApiHelper apiHelper;
   public final DataStoreHelper dataStore;
   public final MutableLiveData user;
   public final MutableLiveData<User> userMutable;
   public final ReadonlyStateFlow result;
   public final MutableStateFlow resultMutable;
   public final ReadonlyStateFlow error;
   public final MutableStateFlow errorMutable;
   public final MutableStateFlow loadingMutable;
   public final CoroutineLiveData loading;

   public HomeViewModel(QuizApiHelper apiHelper, DataStoreHelper dataStore) {
      super();
      this.apiHelper = apiHelper;
      this.dataStore = dataStore;
      this.userMutable = new MutableLiveData<>();
      this.user = this.userMutable;
      // Loading starts as true, so the screen shows progress until a job sets it to false.
      this.loadingMutable = Builders.mutableStateFlow(Boolean.TRUE);
      // CoroutineLiveData keeps its block running for 5000 ms after the last observer leaves. A
      // quick configuration change therefore does not restart collection.
      this.loading = new CoroutineLiveData<>(
         EmptyCoroutineContext.INSTANCE,
         5000L,
         new n_2(this.loadingMutable, null)
      );
      // Null here means no result yet. The error flow below uses the same convention.
      this.resultMutable = Builders.mutableStateFlow(null);
      this.result = new ReadonlyStateFlow<>(this.resultMutable);
      this.errorMutable = Builders.mutableStateFlow(null);
      this.error = new ReadonlyStateFlow<>(this.errorMutable);
      // Both jobs start as soon as the view model is created
      m_2.b(ViewModelScopes.getViewModelScope(this), CoroutineDispatchers.background, new UserInfoLoadContinuation(this, null), 2);
      m_2.b(ViewModelScopes.getViewModelScope(this), null, new UserInfoStateContinuation(this, null), 3);
   }
}
