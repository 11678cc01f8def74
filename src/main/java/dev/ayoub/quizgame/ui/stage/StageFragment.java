package dev.ayoub.quizgame.ui.stage;

import android.content.Context;

import androidx.activity.m_2;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dev.ayoub.quizgame.data.local.model.Stage;

import navigation.NavArgsLazy;
import navigation.NavController;
import navigation.NavDestination;

import navhost.NavHostFragments;

import functions.Function1;

import bindings.StageBindingBase;

import core.Builders;
import core.Lazy;
import core.Unit;

import runtime.Lambda;
import runtime.Reflection;

import adapters.ItemClickHandler;
import adapters.ItemPresenter;

import extensions.Extensions;

import quiz.games.quizzland.offline.R;

import stage.BaseFragment;
import stage.StageArgs;
import stage.StageContinuation;
import stage.StageToGameAction;

import scopes.ViewModelScopes;

import dispatchers.CoroutineDispatchers;

/**
 * Lists the stages of one level. Tapping an unlocked stage opens its game; tapping a locked one
 * shows the score it requires.
 */
public final class StageFragment extends BaseFragment {
   public final NavArgsLazy args$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(StageArgs.class), new StageFragment$ArgumentsProvider(this));
   public final ViewModelLazy viewModel$delegate;
   public final ItemClickHandler stageAdapter;

   @Override
   public final void initialize(ViewDataBinding binding) {
      StageBindingBase vm = (StageBindingBase) binding;
      StageViewModel viewModel = (StageViewModel) this.viewModel$delegate.getValue();
      int stageId = ((StageArgs) this.args$delegate.getValue()).stageId;
      // The stage load runs on the background dispatcher and is launched again on every initialize
      // call.
      m_2.b(ViewModelScopes.getViewModelScope(viewModel), CoroutineDispatchers.background, new StageContinuation(viewModel, stageId, null), 2);
      vm.setViewModel((StageViewModel) this.viewModel$delegate.getValue());
      // The click handler is built once in the constructor, so views created later reuse the same
      // handler.
      vm.setClickListener(new ItemPresenter(this.stageAdapter));
   }

   public StageFragment() {
      super(R.layout.fragment_level_stage);
      StageFragment$OwnerProvider ownerProvider = new StageFragment$OwnerProvider(this);
      Lazy owner$delegate = Builders.lazy(new StageFragment$OwnerHolderProvider(ownerProvider));
      // The owner provider returns this fragment, so StageViewModel is scoped to it.
      this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StageViewModel.class), new StageFragment$ViewModelStoreProvider(owner$delegate), new StageFragment$CreationExtrasProvider(owner$delegate), new StageFragment$FactoryProvider(this, owner$delegate));

      final class StageClickListener extends Lambda implements Function1 {
         StageClickListener() {
            super(1);
         }

         @Override
         public final Object invoke(Object item) {
            Stage stage = (Stage) item;
            // Only unlocked stages navigate. Locked ones fall through to the score message.
            if (!stage.isStageLocked()) {
               StageFragment fragment = StageFragment.this;
               StageToGameAction action = new StageToGameAction(stage);
               NavController navController = NavHostFragments.findNavController(fragment);
               NavDestination destination = navController.getCurrentDestination();
               // navigate only while the current destination still offers the action
               if (destination != null && destination.getAction(R.id.toGame) != null) {
                  navController.navigate(action);
               }
            } else {
               // The cast expects the fragment's context to be a
               // ViewComponentManager.FragmentContextWrapper. Any other context type throws
               // ClassCastException.
               Context context = StageFragment.this.g();
               int stageScore = stage.getStageScore();
               Extensions.showLockedStageMessage((ViewComponentManager.FragmentContextWrapper) context, stageScore);
            }
            // Function1 must return a value, so Unit is returned on both branches.
            return Unit.INSTANCE;
         }
      }

      ItemClickHandler handler = new ItemClickHandler(new StageClickListener());
      this.stageAdapter = handler;
   }
}
