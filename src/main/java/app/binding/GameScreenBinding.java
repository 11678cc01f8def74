/*
 * Abstract holder for the game screen's views and its view model variable. A concrete binding
 * resolves the views and passes them all through one positional constructor, which stores each in
 * a public final field. The concrete binding also implements setViewModel to bind the model's
 * state onto these views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dev.ayoub.quizgame.ui.game.GameViewModel;

public abstract class GameScreenBinding extends ViewDataBinding {

    /**
     * Options are declared and assigned in A, C, B, D order. All four are plain Views, so a
     * swapped argument would compile and quietly bind the wrong container.
     */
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

    /**
     * The four helper buttons and their cost labels are separate fields, so showing a cost and
     * handling a press touch different views.
     */
    public final View btnSkip;

    public final View btnDoubleChance;

    public final View btnFiftyFifty;

    public final View btnAudience;

    /**
     * Writing this field directly does not request a rebind.
     */
    public GameViewModel viewModel;

    /**
     * Views are assigned strictly by argument position. A subclass must pass them in field order:
     * four option containers, three timer ticks and the clock, first audience bar, answer marks list, pause button,
     * text views, then plain views.
     */
    public GameScreenBinding(Object dataBindingComponent, View root, View optionA, View optionC, View optionB, View optionD, View vTick1, View vTick2, View vTick3, ImageView ivClock, ProgressBar pbAudienceA, RecyclerView rvAnswers, View pauseButton, TextView tvOptionD, TextView tvOptionA, TextView tvOptionC, TextView tvOptionB, TextView tvAudienceCost, TextView tvDoubleChanceCost, TextView tvQuestionCount, TextView tvScore, TextView tvMarkA, TextView tvMarkB, TextView tvMarkC, TextView tvSkipCost, TextView tvFiftyFiftyCost, TextView tvQuestionNumber, TextView tvTimeLeft, View view, View view2, View btnSkip, View btnDoubleChance, View btnFiftyFifty, View btnAudience) {
        // Reserves eight local field slots, so a subclass can observe up to eight LiveData or
        // observable sources under ids 0 to 7.
        super(dataBindingComponent, root, 8);
        this.optionA = optionA;
        this.optionC = optionC;
        this.optionB = optionB;
        this.optionD = optionD;
        this.vTick1 = vTick1;
        this.vTick2 = vTick2;
        this.vTick3 = vTick3;
        this.ivClock = ivClock;
        this.pbAudienceA = pbAudienceA;
        this.rvAnswers = rvAnswers;
        this.pauseButton = pauseButton;
        this.tvOptionD = tvOptionD;
        this.tvOptionA = tvOptionA;
        this.tvOptionC = tvOptionC;
        this.tvOptionB = tvOptionB;
        this.tvAudienceCost = tvAudienceCost;
        this.tvDoubleChanceCost = tvDoubleChanceCost;
        this.tvQuestionCount = tvQuestionCount;
        this.tvScore = tvScore;
        this.tvMarkA = tvMarkA;
        this.tvMarkB = tvMarkB;
        this.tvMarkC = tvMarkC;
        this.tvSkipCost = tvSkipCost;
        this.tvFiftyFiftyCost = tvFiftyFiftyCost;
        this.tvQuestionNumber = tvQuestionNumber;
        this.tvTimeLeft = tvTimeLeft;
        this.view = view;
        this.view2 = view2;
        this.btnSkip = btnSkip;
        this.btnDoubleChance = btnDoubleChance;
        this.btnFiftyFifty = btnFiftyFifty;
        this.btnAudience = btnAudience;
    }

    /**
     * Declared abstract so each concrete binding decides how the view model's data reaches these
     * views.
     */
    public abstract void setViewModel(GameViewModel gameViewModel);
}
