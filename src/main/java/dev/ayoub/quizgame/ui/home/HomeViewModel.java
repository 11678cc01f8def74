package dev.ayoub.quizgame.ui.home;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.quiz.QuizApiHelper;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import datastore.DataStoreHelper;

import dev.ayoub.quizgame.data.local.model.User;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import home.UserInfoLoadContinuation;
import home.RateUsStateContinuation;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the home screen's user, loading, rateUs and stage state. Each mutable holder has a paired
 * field that points at the same object, so writes through one are seen through the other.
 */
public final class HomeViewModel extends ViewModel {
   public final QuizApiHelper apiHelper;
   public final DataStoreHelper dataStore;
   public final MutableLiveData user;
   public final MutableLiveData<User> userMutable;
   public final StateFlow<Boolean> rateUs;
   public final MutableStateFlow rateUsMutable;
   public final StateFlow stage;
   public final MutableStateFlow stageMutable;
   public final MutableStateFlow loadingMutable;
   public final LiveData loading;

   public HomeViewModel(QuizApiHelper apiHelper, DataStoreHelper dataStore) {
      super();
      this.apiHelper = apiHelper;
      this.dataStore = dataStore;
      this.userMutable = new MutableLiveData<>();
      this.user = this.userMutable;
      // Loading starts as true, so the screen shows progress until a job sets it to false.
      this.loadingMutable = StateFlowKt.MutableStateFlow(Boolean.TRUE);
      // CoroutineLiveData keeps its block running for 5000 ms after the last observer leaves. A
      // quick configuration change therefore does not restart collection.
      this.loading = FlowLiveDataConversions.asLiveData(
         this.loadingMutable,
         EmptyCoroutineContext.INSTANCE,
         5000L
      );
      // Null here means no rateUs yet. The stage flow below uses the same convention.
      this.rateUsMutable = StateFlowKt.MutableStateFlow(null);
      this.rateUs = FlowKt.asStateFlow(this.rateUsMutable);
      this.stageMutable = StateFlowKt.MutableStateFlow(null);
      this.stage = FlowKt.asStateFlow(this.stageMutable);
      // Both jobs start as soon as the view model is created
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UserInfoLoadContinuation(this));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RateUsStateContinuation(this));
   }
}
