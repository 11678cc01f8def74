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

    public final View optionA;

    public final View optionC;

    public final View optionB;

    public final View optionD;

    public final View vTick1;

    public final View vTick2;

    public final View vTick3;

    public final ImageView ivClock;

    public final ProgressBar pbAudienceA;

    public final RecyclerView rvAnswers;

    public final View pauseButton;

    public final TextView tvOptionD;

    public final TextView tvOptionA;

    public final TextView tvOptionC;

    public final TextView tvOptionB;

    public final TextView tvAudienceCost;

    public final TextView tvDoubleChanceCost;

    public final TextView tvQuestionCount;

    public final TextView tvScore;

    public final TextView tvMarkA;

    public final TextView tvMarkB;

    public final TextView tvMarkC;

    public final TextView tvSkipCost;

    public final TextView tvFiftyFiftyCost;

    public final TextView tvQuestionNumber;

    public final TextView tvTimeLeft;

    public final View view;

    public final View view2;

    public final View btnSkip;

    public final View btnDoubleChance;

    public final View btnFiftyFifty;

    public final View btnAudience;

    public GameViewModel viewModel;

    /**
     * Views are assigned strictly by argument position. A subclass must pass them in field order:
     * four option containers, three timer ticks and the clock, first audience bar, answer marks list, pause button,
     * text views, then plain views.
     */
    public GameScreenBinding(Object dataBindingComponent, View view, View view2, View view3, View view4, View view5, View group, View group2, View group3, ImageView imageView, ProgressBar progressBar, RecyclerView recyclerView, View group4, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, View view6, View view7, View view8, View view9, View view10, View view11) {
        // Eight observed-field slots must match the ids a subclass uses when registering
        // observations.
        super(dataBindingComponent, view, 8);
        this.optionA = view2;
        this.optionC = view3;
        this.optionB = view4;
        this.optionD = view5;
        this.vTick1 = group;
        this.vTick2 = group2;
        this.vTick3 = group3;
        this.ivClock = imageView;
        this.pbAudienceA = progressBar;
        this.rvAnswers = recyclerView;
        this.pauseButton = group4;
        this.tvOptionD = textView;
        this.tvOptionA = textView2;
        this.tvOptionC = textView3;
        this.tvOptionB = textView4;
        this.tvAudienceCost = textView5;
        this.tvDoubleChanceCost = textView6;
        this.tvQuestionCount = textView7;
        this.tvScore = textView8;
        this.tvMarkA = textView9;
        this.tvMarkB = textView10;
        this.tvMarkC = textView11;
        this.tvSkipCost = textView12;
        this.tvFiftyFiftyCost = textView13;
        this.tvQuestionNumber = textView14;
        this.tvTimeLeft = textView15;
        this.view = view6;
        this.view2 = view7;
        this.btnSkip = view8;
        this.btnDoubleChance = view9;
        this.btnFiftyFifty = view10;
        this.btnAudience = view11;
    }

    public abstract void setViewModel(GameViewModel gameViewModel);
}
