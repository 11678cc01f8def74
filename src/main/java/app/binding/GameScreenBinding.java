package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dev.ayoub.quizgame.ui.game.GameViewModel;

/**
 * Base for the game screen. Its only variable is the view model, and it observes eight fields.
 */
public abstract class GameScreenBinding extends ViewDataBinding {

    public final View optionAContainer;

    public final View optionBContainer;

    public final View optionCContainer;

    public final View optionDContainer;

    public final Group optionsGroup;

    public final Group hintGroup;

    public final Group resultGroup;

    public final ImageView hintIcon;

    public final ProgressBar timerProgress;

    public final RecyclerView answersRecycler;

    public final Group streakGroup;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView timerText;

    public final TextView scoreText;

    public final TextView questionText;

    public final TextView optionAText;

    public final TextView optionBText;

    public final TextView optionCText;

    public final TextView optionDText;

    public final TextView hintText;

    public final TextView timeLeftText;

    public final TextView levelText;

    public final TextView progressText;

    public final TextView streakText;

    public final TextView resultText;

    public final View topDivider;

    public final View middleDivider;

    public final View bottomDivider;

    public final View overlayView;

    public final View rootDivider;

    public final View bottomBar;

    public GameViewModel viewModel;

    /**
     * Views are assigned strictly by argument position. A subclass must pass them in field order:
     * four containers, three groups, icon, progress bar, recycler, group, text views, then plain
     * views.
     */
    public GameScreenBinding(Object dataBindingComponent, View view, View view2, View view3, View view4, View view5, Group group, Group group2, Group group3, ImageView imageView, ProgressBar progressBar, RecyclerView recyclerView, Group group4, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, View view6, View view7, View view8, View view9, View view10, View view11) {
        // Eight observed-field slots must match the ids a subclass uses when registering
        // observations.
        super(dataBindingComponent, view, 8);
        this.optionAContainer = view2;
        this.optionBContainer = view3;
        this.optionCContainer = view4;
        this.optionDContainer = view5;
        this.optionsGroup = group;
        this.hintGroup = group2;
        this.resultGroup = group3;
        this.hintIcon = imageView;
        this.timerProgress = progressBar;
        this.answersRecycler = recyclerView;
        this.streakGroup = group4;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.timerText = textView3;
        this.scoreText = textView4;
        this.questionText = textView5;
        this.optionAText = textView6;
        this.optionBText = textView7;
        this.optionCText = textView8;
        this.optionDText = textView9;
        this.hintText = textView10;
        this.timeLeftText = textView11;
        this.levelText = textView12;
        this.progressText = textView13;
        this.streakText = textView14;
        this.resultText = textView15;
        this.topDivider = view6;
        this.middleDivider = view7;
        this.bottomDivider = view8;
        this.overlayView = view9;
        this.rootDivider = view10;
        this.bottomBar = view11;
    }

    public abstract void setViewModel(GameViewModel gameViewModel);
}
