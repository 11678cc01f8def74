/*
 * Lists the stages of one category and routes taps on them. initialize launches a background job
 * on StageViewModel with the category id from the navigation arguments, then hands the view model
 * and a click presenter to the binding. A tap on an unlocked stage navigates to the game with that
 * stage, and a tap on a locked one shows a message with the stage's score.
 */
package dev.ayoub.quizgame.ui.stage;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dev.ayoub.quizgame.data.local.model.Stage;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;

import app.binding.StageBindingBase;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import listener.ItemClickHandler;
import listener.ItemPresenter;

import extensions.Extensions;

import quiz.games.quizzland.offline.R;

import stage.BaseFragment;
import stage.StageArgs;
import stage.StageContinuation;
import home.ToGameAction;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

public final class StageFragment extends BaseFragment {
   /**
    * Parsed from the bundle that ArgumentsProvider returns, so reading categoryId on a fragment
    * without arguments throws.
    */
   public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(StageArgs.class), new ArgumentsProvider(this));
   public final Lazy viewModel;
   /**
    * Set at the end of the constructor; it wraps StageClickListener and reaches the binding
    * through ItemPresenter.
    */
   public final ItemClickHandler stageClickHandler;

   @Override
   public final void initialize(ViewDataBinding binding) {
      StageBindingBase stageBinding = (StageBindingBase) binding;
      StageViewModel viewModel = (StageViewModel) this.viewModel.getValue();
      int categoryId = ((StageArgs) this.args.getValue()).categoryId;
      // Runs on the IO dispatcher in the view model's scope, so the job lives as long as the view
      // model and is cancelled when it is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StageContinuation(viewModel, categoryId, null));
      stageBinding.setViewModel((StageViewModel) this.viewModel.getValue());
      stageBinding.setClickListener(new ItemPresenter(this.stageClickHandler));
   }

   public StageFragment() {
      super(R.layout.fragment_level_stage);
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      Lazy ownerLazy = LazyKt.lazy(new OwnerProvider(fragmentProvider));
      // The same owner lazy feeds the store, extras and factory providers, so all three agree on
      // one owner that is resolved once.
      this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StageViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));

      final class StageClickListener extends Lambda implements Function1 {
         StageClickListener() {
            super(1);
         }

         @Override
         public final Object invoke(Object item) {
            Stage stage = (Stage) item;
            // Only unlocked stages lead to the game; locked ones fall through to the message
            // branch.
            if (!stage.isStageLocked()) {
               StageFragment fragment = StageFragment.this;
               ToGameAction action = new ToGameAction(stage);
               NavController navController = NavHostFragment.findNavController(fragment);
               NavDestination destination = navController.getCurrentDestination();
               // navigate only while the current destination still offers the action
               if (destination != null && destination.getAction(R.id.toGame) != null) {
                  navController.navigate(action);
               }
            } else {
               Context context = StageFragment.this.getContext();
               int stageScore = stage.getStageScore();
               // The fragment's context is passed as Hilt's FragmentContextWrapper, together with
               // the stage's score, to build the locked-stage message.
               Extensions.showLockedStageMessage((ViewComponentManager.FragmentContextWrapper) context, stageScore);
            }
            // Function1 must return a value, so the listener returns Unit after either branch.
            return Unit.INSTANCE;
         }
      }

      // The inner class reads StageFragment.this only when a click arrives, so it is safe to build
      // before initialize runs.
      ItemClickHandler handler = new ItemClickHandler(new StageClickListener());
      this.stageClickHandler = handler;
   }
}
