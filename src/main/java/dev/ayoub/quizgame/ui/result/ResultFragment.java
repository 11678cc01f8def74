/*
 * Shows a finished game's result, read from navigation arguments, and plays the result sound.
 * initialize binds the result and works out the stage to record. It launches a stage job on
 * HomeViewModel and then wires the four buttons. The view model and the arguments are lazy holders
 * built in the constructor and first resolved by getValue inside initialize.
 */
package dev.ayoub.quizgame.ui.result;

import kotlinx.coroutines.BuildersKt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;

import app.binding.GameResultBindingBase;

import clicks.NavigateUpClickListener;

import kotlin.LazyKt;
import kotlin.Lazy;

import dev.ayoub.quizgame.ui.home.HomeViewModel;

import home.StageLoadContinuation;

import logging.Logger;

import androidx.navigation.NavArgsLazy;

import quiz.games.quizzland.offline.R;

import result.BaseHiltFragment;
import result.HomeAdClickListener;
import result.ShareResultClickListener;
import result.ResultClickListener;
import result.ResultFragmentArgs;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import sound.SoundPlayer;

import kotlin.jvm.internal.Reflection;

public final class ResultFragment extends BaseHiltFragment {
   /**
    * Not assigned in this class; initialize dereferences it, so it must be set before initialize
    * runs.
    */
   public SoundPlayer soundPlayer;
   public final Lazy viewModel;
   public final NavArgsLazy gameStateArgs;

   @Override
   public final void initialize(ViewDataBinding binding) {
      GameResultBindingBase resultBinding = (GameResultBindingBase) binding;
      resultBinding.setResult(((ResultFragmentArgs) this.gameStateArgs.getValue()).result);
      Logger.INSTANCE.debug("initialize: " + resultBinding.result);
      HomeViewModel viewModel = (HomeViewModel) this.viewModel.getValue();
      int currentStage = ((ResultFragmentArgs) this.gameStateArgs.getValue()).result.getCurrentStage();
      int correctAnswers = ((ResultFragmentArgs) this.gameStateArgs.getValue()).result.getCorrectAnswers();
      // A current stage of 0 launches no stage job at all.
      if (currentStage != 0) {
         // five or more correct answers move on to the next stage
         int stage = correctAnswers >= 5 ? currentStage + 1 : currentStage;
         // Stage 3 with 6 correct answers launches with stage 4, and with 4 correct answers it
         // launches with stage 3; the job runs in the view model's scope, not the fragment's.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StageLoadContinuation(viewModel, stage));
      }

      SoundPlayer player = this.soundPlayer;
      player.play(player.resultSound);
      resultBinding.home.setOnClickListener(new HomeAdClickListener(this));
      resultBinding.closeButton.setOnClickListener(new NavigateUpClickListener(1, this));
      resultBinding.shareButton.setOnClickListener(new ShareResultClickListener(this, resultBinding));
      resultBinding.nextButton.setOnClickListener(new ResultClickListener(this, 0));
   }

   public ResultFragment() {
      super(R.layout.fragment_result);
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      Lazy ownerLazy = LazyKt.lazy(new OwnerProvider(fragmentProvider));
      // The same owner lazy feeds the store, extras and factory providers, so all three resolve
      // the owner once and agree on it.
      this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
      // Built from the bundle that ArgumentsProvider returns, so a fragment without arguments
      // fails on the first getValue.
      this.gameStateArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ResultFragmentArgs.class), new ArgumentsProvider(this));
   }
}
