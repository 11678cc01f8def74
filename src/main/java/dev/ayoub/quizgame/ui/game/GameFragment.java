package dev.ayoub.quizgame.ui.game;

import games.auth.g0_2;

import aa.d_2;

import androidx.activity.m_2;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.ViewModelLazy;

import app.binding.GameScreenBinding;

import dev.ayoub.quizgame.data.local.model.Stage;

import finished.FinishedObserver;

import gameover.GameOverObserver;

import app.game.fragment.GameFragmentArgs;
import app.game.fragment.GetQuestionCoroutine;
import app.game.fragment.GetUserInfoCoroutine;
import app.game.fragment.HiltBaseFragment;

import i1.g_2;

import ja.q_2;

import kotlin.Lazy;

import kotlinx.coroutines.CoroutineScope;

import observers.GameResultObserver;
import observers.TimerPausedObserver;

import quiz.games.quizzland.offline.R;

import ra.m0_2;

import xa.b_2;

/**
 * Plays the stage passed in the navigation arguments; its view model comes from the
 * fragment-scoped store.
 */
public final class GameFragment extends HiltBaseFragment {

    public final g_2 navArgs;

    public static final int DEFAULT_VALUE = 0;

    public final ViewModelLazy viewModel;

    public GameFragment() {
        super(R.layout.fragment_game);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = d_2.d(new OwnerProvider(fragmentProvider));
        viewModel = z0_2.p(this, q_2.a(GameViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
        // Arguments are read through ArgumentsProvider, which throws IllegalStateException if the
        // fragment has none.
        navArgs = new g_2<>(q_2.a(GameFragmentArgs.class), new ArgumentsProvider(this));
    }

    @Override
    public final void bindViewBinding(ViewDataBinding viewBinding) {
        ((GameScreenBinding) viewBinding).setViewModel(getViewModel());
        GameViewModel model = getViewModel();
        // Reading the stage needs the arguments bundle, so opening this screen without one fails
        // here.
        Stage stage = ((GameFragmentArgs) navArgs.getValue()).stage;
        CoroutineScope scope = g0_2.c(model);
        b_2 dispatcher = m0_2.b;
        // Question and user-info loads start each time binding runs, and both run in the view
        // model's scope.
        m_2.b(scope, dispatcher, new GetQuestionCoroutine(model, stage, null), 2);
        m_2.b(g0_2.c(model), dispatcher, new GetUserInfoCoroutine(model, null), 2);
        // Observers are registered after the loads start; each one reacts to its own exposed
        // value.
        getViewModel().gameResultExposed.e(o(), new GameResultObserver(5, this));
        getViewModel().timerPausedExposed.e(o(), new TimerPausedObserver(this));
        getViewModel().gameOverExposed.e(o(), new GameOverObserver(this));
        getViewModel().finishedExposed.e(o(), new FinishedObserver(this));
    }

    public final GameViewModel getViewModel() {
        return (GameViewModel) viewModel.getValue();
    }
}
