/*
 * Runs the game screen: the GameViewModel is resolved lazily from the fragment's own store through
 * the same provider chain the category screen uses, and the stage comes from navigation arguments.
 * initialize binds the ViewModel to the layout, launches question and user-info loading on the IO
 * dispatcher, then registers observers for the result, timer-pause, game-over and finished values.
 */
package dev.ayoub.quizgame.ui.game;

import androidx.lifecycle.ViewModelKt;

import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.binding.GameScreenBinding;

import dev.ayoub.quizgame.data.local.model.Stage;

import finished.FinishedObserver;

import gameover.GameOverObserver;

import app.game.fragment.GameFragmentArgs;
import app.game.fragment.GetQuestionCoroutine;
import app.game.fragment.GetUserInfoCoroutine;
import app.game.fragment.HiltBaseFragment;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import kotlinx.coroutines.CoroutineScope;

import observers.GameResultObserver;
import observers.TimerPausedObserver;

import quiz.games.quizzland.offline.R;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

public final class GameFragment extends HiltBaseFragment {

    /**
     * Reads GameFragmentArgs from the argument bundle on the first getValue; a missing bundle
     * throws IllegalStateException.
     */
    public final NavArgsLazy navArgs;

    public final Lazy viewModel;

    public GameFragment() {
        super(R.layout.fragment_game);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(new OwnerProvider(fragmentProvider));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GameViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
        navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(GameFragmentArgs.class), new ArgumentsProvider(this));
    }

    @Override
    public final void initialize(ViewDataBinding viewBinding) {
        ((GameScreenBinding) viewBinding).setViewModel(getViewModel());
        GameViewModel model = getViewModel();
        // The stage comes from navigation arguments, so this screen must be reached with a bundle
        // that holds it.
        Stage stage = ((GameFragmentArgs) navArgs.getValue()).stage;
        CoroutineScope scope = ViewModelKt.getViewModelScope(model);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Both loaders run in viewModelScope on IO, in parallel with no set order, and are
        // cancelled when the ViewModel is cleared rather than when the view goes.
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new GetQuestionCoroutine(model, stage, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), dispatcher, CoroutineStart.DEFAULT, new GetUserInfoCoroutine(model, null));
        // Observers are bound to the view lifecycle, so they stop receiving values and are removed
        // when the view is destroyed.
        getViewModel().gameResult.observe(getViewLifecycleOwner(), new GameResultObserver(5, this));
        getViewModel().timerPaused.observe(getViewLifecycleOwner(), new TimerPausedObserver(this));
        getViewModel().gameOver.observe(getViewLifecycleOwner(), new GameOverObserver(this));
        getViewModel().finishedLiveData.observe(getViewLifecycleOwner(), new FinishedObserver(this));
    }

    public final GameViewModel getViewModel() {
        return (GameViewModel) viewModel.getValue();
    }
}
