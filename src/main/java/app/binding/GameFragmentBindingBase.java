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
public abstract class GameFragmentBindingBase extends ViewDataBinding {

    public final View suggestionOne;

    public final View suggestionThree;

    public final View suggestionTwo;

    public final View suggestionFour;

    public final View timerTickOne;

    public final View timerTickTwo;

    public final View timerTickThree;

    public final ImageView timerTickFour;

    public final ProgressBar audienceOneBar;

    public final RecyclerView optionsRecycler;

    public final View pauseButton;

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
     * four option containers, four timer ticks, first audience bar, answer marks list, pause button,
     * text views, then plain views.
     */
    public GameFragmentBindingBase(Object dataBindingComponent, View view, View view2, View view3, View view4, View view5, View group, View group2, View group3, ImageView imageView, ProgressBar progressBar, RecyclerView recyclerView, View group4, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, View view6, View view7, View view8, View view9, View view10, View view11) {
        // Eight observed-field slots must match the ids a subclass uses when registering
        // observations.
        super(dataBindingComponent, view, 8);
        this.suggestionOne = view2;
        this.suggestionThree = view3;
        this.suggestionTwo = view4;
        this.suggestionFour = view5;
        this.timerTickOne = group;
        this.timerTickTwo = group2;
        this.timerTickThree = group3;
        this.timerTickFour = imageView;
        this.audienceOneBar = progressBar;
        this.optionsRecycler = recyclerView;
        this.pauseButton = group4;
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
