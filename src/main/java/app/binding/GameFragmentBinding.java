/*
 * Binds the game screen's views to a GameViewModel. Eight LiveData sources are registered in
 * numbered slots 0 to 7, and a change in slot n sets bit 1<<n in dirtyFlags, so the next
 * executeBindings pass refreshes only the views whose mask includes that bit. Bit 512 is part of
 * every mask and bit 256 (a new view model) is part of every mask except the one-time setup block.
 * Answer taps and the pause and audience buttons reach onClick through ViewClickListener ids. The
 * four help buttons get Function0 listeners that change the view model's LiveData directly, which
 * marks dirty bits for the following pass.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import game.GameBindingAdapters;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import dev.ayoub.quizgame.data.local.model.Audience;
import dev.ayoub.quizgame.data.local.model.Questions;
import dev.ayoub.quizgame.data.local.model.UserHelpTools;
import dev.ayoub.quizgame.data.local.model.UserInput;
import dev.ayoub.quizgame.ui.game.GameViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ViewClickListener;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import quiz.games.quizzland.offline.R;
import recycler.QuestionIndexAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GameFragmentBinding extends GameScreenBinding implements ViewClickListener.ClickHandler {

    /**
     * Maps layout ids of views that have no binding expression to slots 37 to 45 of the 46-entry
     * array built by mapBindings. Slots 0 to 36 are filled from the views' binding tags.
     */
    public static final SparseIntArray ID_INDEXES = new SparseIntArray();

    /**
     * Help-tool listeners are created lazily in executeBindings and then reused on every later
     * pass; only their viewModel field is replaced when bit 256 or 512 is set.
     */
    public FiftyFiftyListener fiftyFiftyListener;
    public StopTimerListener stopTimerListener;
    public DoubleChanceListener doubleChanceListener;
    public AudienceToolListener audienceToolListener;
    /**
     * Bit map: 1 tools, 2 time left, 4 user input, 8 question, 16 score, 32 audience, 64 question
     * number, 128 answered-question list, 256 view model replaced, 512 full invalidation. The -1
     * start value is replaced by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public final ProgressBar pbAudienceB;
    public final ProgressBar pbAudienceC;
    public final ProgressBar pbAudienceD;
    public final TextView tvQuestion;
    public final TextView tvMarkD;
    public final SeekBar timerSeekBar;

    public final ViewClickListener optionDListener;
    public final ViewClickListener optionCListener;
    public final ViewClickListener optionBListener;
    public final ViewClickListener audienceHelpListener;
    public final ViewClickListener optionAListener;
    public final ViewClickListener pauseListener;

    static {
        // These nine ids fill slots 37 to 45; only slots 40 and 41 are passed on to the superclass
        // constructor.
        ID_INDEXES.put(R.id.guideline6, 37);
        ID_INDEXES.put(R.id.imageView4, 38);
        ID_INDEXES.put(R.id.imageView6, 39);
        ID_INDEXES.put(R.id.view2, 40);
        ID_INDEXES.put(R.id.view, 41);
        ID_INDEXES.put(R.id.textView11, 42);
        ID_INDEXES.put(R.id.textView10, 43);
        ID_INDEXES.put(R.id.textView12, 44);
        ID_INDEXES.put(R.id.textView13, 45);
    }

    /**
     * Collects all 46 bound and id-mapped views from root in one walk, then hands the array to the
     * private constructor.
     */
    public GameFragmentBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 46, null, ID_INDEXES));
    }

    /**
     * Each bindings[n] index must match the slot mapBindings assigned to that view; reordering a
     * superclass argument silently wires the wrong view.
     */
    private GameFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (View) bindings[9], (View) bindings[15], (View) bindings[12], (View) bindings[18], (View) bindings[36], (View) bindings[35], (View) bindings[34], (ImageView) bindings[1], (ProgressBar) bindings[10], (RecyclerView) bindings[8], (View) bindings[33], (TextView) bindings[20], (TextView) bindings[11], (TextView) bindings[17], (TextView) bindings[14], (TextView) bindings[32], (TextView) bindings[29], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[24], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[41], (View) bindings[40], (View) bindings[25], (View) bindings[27], (View) bindings[28], (View) bindings[26]);
        // Clears the binding tags that mapBindings used to locate each view, so they are not
        // mistaken for binding markers later.
        this.optionA.setTag(null);
        this.optionC.setTag(null);
        this.optionB.setTag(null);
        this.optionD.setTag(null);
        this.vTick1.setTag(null);
        this.vTick2.setTag(null);
        this.vTick3.setTag(null);
        this.pauseButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These six views are held here rather than in GameScreenBinding; pbAudienceA comes from
        // the superclass.
        this.pbAudienceB = (ProgressBar) bindings[13];
        this.pbAudienceB.setTag(null);
        this.pbAudienceC = (ProgressBar) bindings[16];
        this.pbAudienceC.setTag(null);
        this.pbAudienceD = (ProgressBar) bindings[19];
        this.pbAudienceD.setTag(null);
        this.tvMarkD = (TextView) bindings[23];
        this.tvMarkD.setTag(null);
        this.tvQuestion = (TextView) bindings[6];
        this.tvQuestion.setTag(null);
        this.timerSeekBar = (SeekBar) bindings[7];
        this.timerSeekBar.setTag(null);
        this.pbAudienceA.setTag(null);
        this.rvAnswers.setTag(null);
        this.ivClock.setTag(null);
        this.tvOptionD.setTag(null);
        this.tvOptionA.setTag(null);
        this.tvOptionC.setTag(null);
        this.tvOptionB.setTag(null);
        this.tvAudienceCost.setTag(null);
        this.tvDoubleChanceCost.setTag(null);
        this.tvQuestionCount.setTag(null);
        this.tvScore.setTag(null);
        this.tvMarkA.setTag(null);
        this.tvMarkB.setTag(null);
        this.tvMarkC.setTag(null);
        this.tvSkipCost.setTag(null);
        this.tvFiftyFiftyCost.setTag(null);
        this.tvQuestionNumber.setTag(null);
        this.tvTimeLeft.setTag(null);
        this.btnSkip.setTag(null);
        this.btnDoubleChance.setTag(null);
        this.btnFiftyFifty.setTag(null);
        this.btnAudience.setTag(null);
        // Tagging the root with R.id.dataBinding lets the binding be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // The integer given to each ViewClickListener is the id that onClick switches on: 1 pause,
        // 2 to 5 options A to D, 6 audience.
        this.audienceHelpListener = new ViewClickListener(this, 6);
        this.optionDListener = new ViewClickListener(this, 5);
        this.optionCListener = new ViewClickListener(this, 4);
        this.optionBListener = new ViewClickListener(this, 3);
        this.optionAListener = new ViewClickListener(this, 2);
        this.pauseListener = new ViewClickListener(this, 1);
        // Sets bit 512, so the first pass binds every view and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Dispatches a click by the id given to its ViewClickListener. Each case reads this.viewModel
     * at click time, so clicks made before a view model is set do nothing. A later setViewModel
     * needs no listener reattachment.
     */
    @Override
    public final void onClick(int value) {

        switch (value) {
            case 1:
                GameViewModel viewModel = this.viewModel;
                // Id 1 (pause button) only pauses the timer; nothing here resumes it.
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.setTimerPaused(true);
                }
                return;
            case 2:
                if ((this.viewModel != null ? 1 : 0) != 0) {
                    // For ids 2 to 5 the tapped option's current text is sent to checkAnswer. If
                    // the question LiveData holds no value yet, the tap is ignored.
                    MutableLiveData<Questions> questionLiveData = this.viewModel.questionLiveData;
                    if ((questionLiveData != null ? 1 : 0) != 0) {
                        Questions value2 = questionLiveData.getValue();
                        if ((value2 != null ? 1 : 0) != 0) {
                            // After a fifty-fifty the blanked options hold "", so tapping one
                            // passes an empty string to checkAnswer.
                            this.viewModel.checkAnswer(value2.getOptionA());
                        }
                    }
                }
                return;
            case 3:
                if ((this.viewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<Questions> questionLiveData = this.viewModel.questionLiveData;
                    if ((questionLiveData != null ? 1 : 0) != 0) {
                        Questions value2 = questionLiveData.getValue();
                        if ((value2 != null ? 1 : 0) != 0) {
                            this.viewModel.checkAnswer(value2.getOptionB());
                        }
                    }
                }
                return;
            case 4:
                if ((this.viewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<Questions> questionLiveData = this.viewModel.questionLiveData;
                    if ((questionLiveData != null ? 1 : 0) != 0) {
                        Questions value2 = questionLiveData.getValue();
                        if ((value2 != null ? 1 : 0) != 0) {
                            this.viewModel.checkAnswer(value2.getOptionC());
                        }
                    }
                }
                return;
            case 5:
                if ((this.viewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<Questions> questionLiveData = this.viewModel.questionLiveData;
                    if ((questionLiveData != null ? 1 : 0) != 0) {
                        Questions value2 = questionLiveData.getValue();
                        if ((value2 != null ? 1 : 0) != 0) {
                            this.viewModel.checkAnswer(value2.getOptionD());
                        }
                    }
                }
                return;
            case 6:
                // Id 6 does the same thing as AudienceToolListener, through the click-id path.
                GameViewModel viewModel2 = this.viewModel;
                if ((viewModel2 != null ? 1 : 0) != 0) {
                    viewModel2.useAudienceHelp();
                }
                return;
            default:
                return;
        }
    }

    /**
     * Reads every dirty LiveData into locals first, then applies them to views in a second phase.
     * Each apply block reuses the same mask as its read block, so a view is written only with
     * values read in this pass. For example, if only the score changed (bit 16), just the
     * 784-gated blocks run and the timer, question and help-button views are untouched.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots the flags and clears them under the lock. A LiveData change that arrives while
        // views are being set then marks fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model may be null; every read below falls back to null, zero or false, so views
        // show empty defaults rather than failing.
        GameViewModel gameViewModel = this.viewModel;

        String timeLeftString = null;
        int timeLeftValue = 0;
        UserInput userInputValue = null;
        Questions questionsValue = null;
        String questionValue = null;
        String optionAValue = null;
        String optionBValue = null;
        String optionCValue = null;
        String optionDValue = null;
        String scoreString = null;
        String questionNumberText = null;
        String questionNumberString = null;
        List<Integer> indexListValue = null;
        int audienceOneValue = 0;
        int audienceTwoValue = 0;
        int audienceThreeValue = 0;
        int audienceFourValue = 0;
        UserHelpTools toolsValue = null;
        boolean fiftyFiftySelected = false;
        boolean doubleChanceSelected = false;
        boolean counterSelected = false;
        boolean audienceHelpSelected = false;
        Drawable fiftyFiftyCoin = null;
        Drawable fiftyFiftyBackground = null;
        Drawable doubleChanceCoin = null;
        Drawable doubleChanceBackground = null;
        Drawable skipQuestionCoin = null;
        Drawable skipQuestionBackground = null;
        Drawable audienceBackground = null;
        Drawable audienceCoin = null;
        FiftyFiftyListener fiftyListener = null;
        StopTimerListener skipToolListener = null;
        DoubleChanceListener doubleChanceListener = null;
        AudienceToolListener audienceToolListener = null;

        // 769 = 512 + 256 + 1: a full rebind, a new view model, or a tools change.
        boolean disableExternalAttributes = (769 & dirtyFlags) != 0;

        if (disableExternalAttributes) {
            // Registering slot 0 with the current tools LiveData makes later changes call
            // onFieldChange(0). With a null view model, the null value drops any earlier
            // registration in that slot.
            LiveData<UserHelpTools> tools = gameViewModel != null ? gameViewModel.tools : null;
            updateLiveDataRegistration(0, tools);
            toolsValue = tools != null ? tools.getValue() : null;
            // A null tools value leaves all four flags false, so every help button gets the
            // disabled look and is disabled below.
            if (toolsValue != null) {
                fiftyFiftySelected = toolsValue.getFiftyFifty();
                doubleChanceSelected = toolsValue.getDoubleChance();
                counterSelected = toolsValue.getSkipQuestion();
                audienceHelpSelected = toolsValue.getAudienceHelp();
            }
            if (disableExternalAttributes) {
                dirtyFlags |= fiftyFiftySelected ? 2097152 | 33554432 : 1048576 | 16777216;
            }
            if ((dirtyFlags & 769) != 0) {
                dirtyFlags |= doubleChanceSelected ? 2048 | 32768 : 1024 | 16384;
            }
            if ((dirtyFlags & 769) != 0) {
                dirtyFlags |= counterSelected ? 8192 | 524288 : 4096 | 262144;
            }
            if ((dirtyFlags & 769) != 0) {
                dirtyFlags |= audienceHelpSelected ? 131072 | 8388608 : 65536 | 4194304;
            }

            Context tvFiftyFiftyCostContext = this.tvFiftyFiftyCost.getContext();
            // Each tool chooses between its enabled coin and background and the shared disabled
            // ones. For example, fiftyFifty true gives ic_coin_small and background_fifty_fifty;
            // false gives ic_coin_small_disabled and background_help_disable.
            fiftyFiftyCoin = fiftyFiftySelected ? AppCompatResources.getDrawable(tvFiftyFiftyCostContext, R.drawable.ic_coin_small) : AppCompatResources.getDrawable(tvFiftyFiftyCostContext, R.drawable.ic_coin_small_disabled);
            fiftyFiftyBackground = fiftyFiftySelected ? AppCompatResources.getDrawable(this.btnFiftyFifty.getContext(), R.drawable.background_fifty_fifty) : AppCompatResources.getDrawable(this.btnFiftyFifty.getContext(), R.drawable.background_help_disable);
            doubleChanceCoin = doubleChanceSelected ? AppCompatResources.getDrawable(this.tvDoubleChanceCost.getContext(), R.drawable.ic_coin_small) : AppCompatResources.getDrawable(this.tvDoubleChanceCost.getContext(), R.drawable.ic_coin_small_disabled);
            doubleChanceBackground = doubleChanceSelected ? AppCompatResources.getDrawable(this.btnDoubleChance.getContext(), R.drawable.background_double_chance) : AppCompatResources.getDrawable(this.btnDoubleChance.getContext(), R.drawable.background_help_disable);
            skipQuestionCoin = counterSelected ? AppCompatResources.getDrawable(this.tvSkipCost.getContext(), R.drawable.ic_coin_small) : AppCompatResources.getDrawable(this.tvSkipCost.getContext(), R.drawable.ic_coin_small_disabled);
            skipQuestionBackground = counterSelected ? AppCompatResources.getDrawable(this.btnSkip.getContext(), R.drawable.background_skip_question) : AppCompatResources.getDrawable(this.btnSkip.getContext(), R.drawable.background_help_disable);
            audienceBackground = AppCompatResources.getDrawable(this.btnAudience.getContext(), audienceHelpSelected ? R.drawable.background_audience_help : R.drawable.background_help_disable);
            audienceCoin = audienceHelpSelected ? AppCompatResources.getDrawable(this.tvAudienceCost.getContext(), R.drawable.ic_coin_small) : AppCompatResources.getDrawable(this.tvAudienceCost.getContext(), R.drawable.ic_coin_small_disabled);
        }

        // 770 = 512 + 256 + 2, the time-left slot.
        boolean enableExternalAttributes = (770 & dirtyFlags) != 0;
        if (enableExternalAttributes) {
            LiveData<Integer> timeLeftLiveData = gameViewModel != null ? gameViewModel.timeleft : null;
            updateLiveDataRegistration(1, timeLeftLiveData);
            Integer timeLeftValue2 = timeLeftLiveData != null ? timeLeftLiveData.getValue() : null;
            // A missing time value is treated as 0. The text then reads "0", and the seek bar and
            // tick views get 0.
            timeLeftValue = timeLeftValue2 != null ? timeLeftValue2 : 0;
            timeLeftString = String.valueOf(timeLeftValue);
        }

        // 780 = 512 + 256 + 8 + 4. The question and the user input are read together because the
        // answer marks below need both.
        boolean enableExternalAttributes2 = (780 & dirtyFlags) != 0;
        if (enableExternalAttributes2) {
            LiveData<UserInput> userInputLiveData = gameViewModel != null ? gameViewModel.userInput : null;
            LiveData<Questions> questionLiveData = gameViewModel != null ? gameViewModel.questionLiveData : null;
            updateLiveDataRegistration(2, userInputLiveData);
            updateLiveDataRegistration(3, questionLiveData);
            userInputValue = userInputLiveData != null ? userInputLiveData.getValue() : null;
            questionsValue = questionLiveData != null ? questionLiveData.getValue() : null;
            // The question text is only read when the question, the view model or everything
            // changed (776). A user-input-only change leaves it null, but the 776 text block does
            // not run in that case.
            if ((dirtyFlags & 776) != 0 && questionsValue != null) {
                questionValue = questionsValue.getQuestion();
            }
            // Option texts are read on any 780 change, including user-input-only changes, because
            // markAnswer compares each option with the input.
            if (questionsValue != null) {
                optionBValue = questionsValue.getOptionB();
                optionCValue = questionsValue.getOptionC();
                optionDValue = questionsValue.getOptionD();
                optionAValue = questionsValue.getOptionA();
            }
        }

        // 784 = 512 + 256 + 16; a null score becomes "0".
        boolean enableExternalAttributes3 = (784 & dirtyFlags) != 0;
        if (enableExternalAttributes3) {
            LiveData<Integer> userScoreLiveData = gameViewModel != null ? gameViewModel.userScore : null;
            updateLiveDataRegistration(4, userScoreLiveData);
            Integer userScoreValue = userScoreLiveData != null ? userScoreLiveData.getValue() : null;
            scoreString = String.valueOf(userScoreValue == null ? 0 : userScoreValue.intValue());
        }

        // 768 = 512 + 256. The listeners are only created and pointed at the view model when one
        // exists; otherwise null listeners reach bindHelpTool at the end.
        if ((dirtyFlags & 768) != 0 && gameViewModel != null) {
            fiftyListener = this.fiftyFiftyListener;
            if (fiftyListener == null) {
                fiftyListener = new FiftyFiftyListener();
                this.fiftyFiftyListener = fiftyListener;
            }
            // Overwriting viewModel on the reused listener is how a replaced view model reaches
            // the help buttons.
            fiftyListener.viewModel = gameViewModel;

            skipToolListener = this.stopTimerListener;
            if (skipToolListener == null) {
                skipToolListener = new StopTimerListener();
                this.stopTimerListener = skipToolListener;
            }
            skipToolListener.viewModel = gameViewModel;

            doubleChanceListener = this.doubleChanceListener;
            if (doubleChanceListener == null) {
                doubleChanceListener = new DoubleChanceListener();
                this.doubleChanceListener = doubleChanceListener;
            }
            doubleChanceListener.viewModel = gameViewModel;

            audienceToolListener = this.audienceToolListener;
            if (audienceToolListener == null) {
                audienceToolListener = new AudienceToolListener();
                this.audienceToolListener = audienceToolListener;
            }
            audienceToolListener.viewModel = gameViewModel;
        }

        // 800 = 512 + 256 + 32; a null Audience leaves all four bars at 0.
        boolean enableExternalAttributes4 = (800 & dirtyFlags) != 0;
        if (enableExternalAttributes4) {
            LiveData<Audience> audienceLiveData = gameViewModel != null ? gameViewModel.audienceLiveData : null;
            updateLiveDataRegistration(5, audienceLiveData);
            Audience audienceValue = audienceLiveData != null ? audienceLiveData.getValue() : null;
            if (audienceValue != null) {
                audienceTwoValue = audienceValue.getAudienceTwo();
                audienceOneValue = audienceValue.getAudienceOne();
                audienceThreeValue = audienceValue.getAudienceThree();
                audienceFourValue = audienceValue.getAudienceFour();
            }
        }

        // 960 = 512 + 256 + 128 + 64. The question number and the answered list are read together
        // because the "x / y" counter needs both.
        boolean enableExternalAttributes5 = (960 & dirtyFlags) != 0;
        if (enableExternalAttributes5) {
            LiveData<Integer> questionNumberLiveData = null;
            LiveData<List<Integer>> indexListLiveData = null;
            if (gameViewModel != null) {
                questionNumberLiveData = gameViewModel.questionNumberLiveData;
                indexListLiveData = gameViewModel.answeredQuestionsLiveData;
            }
            // Slots 6 and 7 are registered on every 960 pass, so a change to either LiveData
            // triggers a later rebind.
            updateLiveDataRegistration(6, questionNumberLiveData);
            updateLiveDataRegistration(7, indexListLiveData);
            Integer questionNumberValue = questionNumberLiveData != null ? questionNumberLiveData.getValue() : null;
            indexListValue = indexListLiveData != null ? indexListLiveData.getValue() : null;
            if ((dirtyFlags & 832) != 0) {
                // Only rebuilt when the number itself, the view model or everything changed (832).
                // The number fills the question_number format string.
                questionNumberText = this.tvQuestionNumber.getResources().getString(R.string.question_number, questionNumberValue);
            }
            // The counter is the current number over the list size; for example, number 3 with a
            // 10-element list gives "3 / 10". A null list counts as size 0.
            questionNumberString = questionNumberValue + " / " + (indexListValue != null ? indexListValue.size() : 0);
        }

        // Flag 512 is only set by invalidateAll, so this runs on the first binding
        if ((dirtyFlags & 512) != 0) {

            // Each option container and its text view share the same slide animation (one to four
            // for A to D), so both parts of an option enter together. This only happens on a full
            // rebind.
            Animation optionAAnimation = AnimationUtils.loadAnimation(this.optionA.getContext(), R.anim.sug_slide_one);
            optionAAnimation.start();
            this.optionA.setAnimation(optionAAnimation);

            View optionCView = this.optionC;
            Animation optionCAnimation = AnimationUtils.loadAnimation(optionCView.getContext(), R.anim.sug_slide_three);
            optionCAnimation.start();
            optionCView.setAnimation(optionCAnimation);

            Animation optionBAnimation = AnimationUtils.loadAnimation(this.optionB.getContext(), R.anim.sug_slide_two);
            optionBAnimation.start();
            this.optionB.setAnimation(optionBAnimation);

            Animation optionDAnimation = AnimationUtils.loadAnimation(this.optionD.getContext(), R.anim.sug_slide_four);
            optionDAnimation.start();
            this.optionD.setAnimation(optionDAnimation);

            // Click listeners are attached only on the full pass. They read the view model when
            // clicked, so they stay valid across setViewModel calls.
            this.pauseButton.setOnClickListener(this.pauseListener);
            this.tvOptionD.setOnClickListener(this.optionDListener);
            Animation tvOptionDAnimating = AnimationUtils.loadAnimation(this.tvOptionD.getContext(), R.anim.sug_slide_four);
            tvOptionDAnimating.start();
            this.tvOptionD.setAnimation(tvOptionDAnimating);

            this.tvOptionA.setOnClickListener(this.optionAListener);
            Animation tvOptionAAnimating = AnimationUtils.loadAnimation(this.tvOptionA.getContext(), R.anim.sug_slide_one);
            tvOptionAAnimating.start();
            this.tvOptionA.setAnimation(tvOptionAAnimating);

            this.tvOptionC.setOnClickListener(this.optionCListener);
            Animation tvOptionCAnimating = AnimationUtils.loadAnimation(this.tvOptionC.getContext(), R.anim.sug_slide_three);
            tvOptionCAnimating.start();
            this.tvOptionC.setAnimation(tvOptionCAnimating);

            this.tvOptionB.setOnClickListener(this.optionBListener);
            Animation tvOptionBAnimating = AnimationUtils.loadAnimation(this.tvOptionB.getContext(), R.anim.sug_slide_two);
            tvOptionBAnimating.start();
            this.tvOptionB.setAnimation(tvOptionBAnimating);

            this.btnAudience.setOnClickListener(this.audienceHelpListener);
        }
        // 772 = 512 + 256 + 4: the option containers are restyled from the user input whenever it
        // changes.
        if ((dirtyFlags & 772) != 0) {
            GameBindingAdapters.markOption(this.optionA, userInputValue, this.tvOptionA);
            GameBindingAdapters.markOption(this.optionC, userInputValue, this.tvOptionC);
            GameBindingAdapters.markOption(this.optionB, userInputValue, this.tvOptionB);
            GameBindingAdapters.markOption(this.optionD, userInputValue, this.tvOptionD);
        }
        // The three tick views, the seek bar, the clock icon and the text all follow the same
        // time-left value.
        if ((dirtyFlags & 770) != 0) {
            GameBindingAdapters.showTimeLeft(this.vTick1, timeLeftValue);
            GameBindingAdapters.showTimeLeft(this.vTick2, timeLeftValue);
            GameBindingAdapters.showTimeLeft(this.vTick3, timeLeftValue);
            // The seek bar is only updated when its progress differs from the new time value.
            if (timeLeftValue != this.timerSeekBar.getProgress()) {
                this.timerSeekBar.setProgress(timeLeftValue);
            }
            GameBindingAdapters.showTimeLeft(this.ivClock, timeLeftValue);
            TextViewBindingAdapter.setText(this.tvTimeLeft, timeLeftString);
        }
        // Audience results map one-to-one onto the four bars: audienceOne to A through
        // audienceFour to D.
        if ((dirtyFlags & 800) != 0) {
            this.pbAudienceB.setProgress(audienceTwoValue);
            this.pbAudienceC.setProgress(audienceThreeValue);
            this.pbAudienceD.setProgress(audienceFourValue);
            this.pbAudienceA.setProgress(audienceOneValue);
        }
        // Each mark view compares the user input with its option's text, so it must rerun when
        // either the input (4) or the question (8) changes.
        if ((dirtyFlags & 780) != 0) {
            GameBindingAdapters.markAnswer(this.tvMarkD, userInputValue, optionDValue);
            GameBindingAdapters.markAnswer(this.tvMarkA, userInputValue, optionAValue);
            GameBindingAdapters.markAnswer(this.tvMarkB, userInputValue, optionBValue);
            GameBindingAdapters.markAnswer(this.tvMarkC, userInputValue, optionCValue);
        }
        // Sets the question and all four option texts. After a fifty-fifty, two of these become
        // empty strings.
        if ((dirtyFlags & 776) != 0) {
            TextViewBindingAdapter.setText(this.tvQuestion, questionValue);
            TextViewBindingAdapter.setText(this.tvOptionD, optionDValue);
            TextViewBindingAdapter.setText(this.tvOptionA, optionAValue);
            TextViewBindingAdapter.setText(this.tvOptionC, optionCValue);
            TextViewBindingAdapter.setText(this.tvOptionB, optionBValue);
        }
        // 896 = 512 + 256 + 128. A new QuestionIndexAdapter is created and given the list on every
        // such pass. A null list leaves the previous adapter in place.
        if ((dirtyFlags & 896) != 0) {
            RecyclerView answersList = this.rvAnswers;
            if (indexListValue != null) {
                ListAdapter<Integer, QuestionIndexAdapter.ViewHolder> optionsAdapter = new QuestionIndexAdapter();
                optionsAdapter.submitList(indexListValue);
                answersList.setAdapter(optionsAdapter);
            }
        }
        // Enabled state mirrors tool availability. A spent or missing tool gets the disabled
        // background and can no longer be clicked.
        if ((dirtyFlags & 769) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.tvAudienceCost, audienceCoin);
            TextViewBindingAdapter.setDrawableStart(this.tvDoubleChanceCost, doubleChanceCoin);
            TextViewBindingAdapter.setDrawableStart(this.tvSkipCost, skipQuestionCoin);
            TextViewBindingAdapter.setDrawableStart(this.tvFiftyFiftyCost, fiftyFiftyCoin);
            this.btnSkip.setBackground(skipQuestionBackground);
            this.btnSkip.setEnabled(counterSelected);
            this.btnDoubleChance.setBackground(doubleChanceBackground);
            this.btnDoubleChance.setEnabled(doubleChanceSelected);
            this.btnFiftyFifty.setBackground(fiftyFiftyBackground);
            this.btnFiftyFifty.setEnabled(fiftyFiftySelected);
            this.btnAudience.setBackground(audienceBackground);
            this.btnAudience.setEnabled(audienceHelpSelected);
        }
        // Driven by the combined 960 mask, so either the question number or the list size
        // refreshes the counter.
        if ((dirtyFlags & 960) != 0) {
            TextViewBindingAdapter.setText(this.tvQuestionCount, questionNumberString);
        }
        if ((dirtyFlags & 784) != 0) {
            TextView scoreView = this.tvScore;
            // Animate only when the score actually changes
            if (!Intrinsics.areEqual(scoreView.getText(), scoreString)) {
                // The score animation is attached before the new text is set. A rebind with an
                // unchanged score, such as the first pass showing "0" over "0", neither animates
                // nor rewrites the text.
                Animation scoreAnimation = AnimationUtils.loadAnimation(scoreView.getContext(), R.anim.score_point_anim);
                scoreAnimation.start();
                scoreView.setAnimation(scoreAnimation);
                scoreView.setText(scoreString);
            }
        }
        // 832 = 512 + 256 + 64.
        if ((dirtyFlags & 832) != 0) {
            TextViewBindingAdapter.setText(this.tvQuestionNumber, questionNumberText);
        }
        // Each help button gets its label string and the listener prepared at 321. The skip button
        // is paired with StopTimerListener.
        if ((dirtyFlags & 768) != 0) {
            GameBindingAdapters.bindHelpTool(this.btnSkip, this.btnSkip.getResources().getString(R.string.help_skip_question), skipToolListener);
            GameBindingAdapters.bindHelpTool(this.btnDoubleChance, this.btnDoubleChance.getResources().getString(R.string.help_double_chance), doubleChanceListener);
            GameBindingAdapters.bindHelpTool(this.btnFiftyFifty, this.btnFiftyFifty.getResources().getString(R.string.help_fifty_fifty), fiftyListener);
            GameBindingAdapters.bindHelpTool(this.btnAudience, this.btnAudience.getResources().getString(R.string.help_audience), audienceToolListener);
        }
    }

    /**
     * True while any dirty bit, including the one-time 512 setup bit, is still waiting for
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Assigns 512 rather than OR-ing it in. Other pending bits are dropped, but since 512 is part
     * of every mask the next pass still refreshes all views and reruns the setup block.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only this method sets bit 512; setViewModel uses 256, so replacing the view model
            // does not replay the entrance animations.
            dirtyFlags = 512L;
        }
        requestRebind();
    }

    /**
     * fieldId is the slot number passed to updateLiveDataRegistration, and slot n maps to bit 1<<n
     * (slot 5 to 32, slot 7 to 128). A true result tells the base class that a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeMode) {
        switch (fieldId) {
            case 0:
                LiveData<UserHelpTools> ret = (LiveData<UserHelpTools>) object;
                // Only change mode 0 marks the bit. Any other mode returns false, so no rebind is
                // requested for it.
                if (changeMode == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    return false;
                }
                return true;
            case 1:
                LiveData<Integer> ret2 = (LiveData<Integer>) object;
                if (changeMode == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    return false;
                }
                return true;
            case 2:
                LiveData<UserInput> ret3 = (LiveData<UserInput>) object;
                if (changeMode == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    return false;
                }
                return true;
            case 3:
                LiveData<Questions> ret4 = (LiveData<Questions>) object;
                if (changeMode == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    return false;
                }
                return true;
            case 4:
                LiveData<Integer> ret5 = (LiveData<Integer>) object;
                if (changeMode == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                } else {
                    return false;
                }
                return true;
            case 5:
                LiveData<Audience> ret6 = (LiveData<Audience>) object;
                if (changeMode == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                } else {
                    return false;
                }
                return true;
            case 6:
                LiveData<Integer> ret7 = (LiveData<Integer>) object;
                if (changeMode == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                } else {
                    return false;
                }
                return true;
            case 7:
                LiveData<List<Integer>> ret8 = (LiveData<List<Integer>>) object;
                if (changeMode == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                } else {
                    return false;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * No variable ids are handled here, so false is returned for every id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The view model is set through setViewModel.
        return false;
    }

    /**
     * Stores the new model and marks bit 256 under the lock. The rebind then rereads and
     * re-registers every LiveData slot against the new model.
     */
    @Override
    public final void setViewModel(GameViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        // Reports property id 7 as changed to any property-change listeners of this binding.
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Spends the double-chance tool: charges the score, marks the tool used, and flags the current
     * input. The viewModel field must have been set by executeBindings before invoke runs.
     */
    public static final class DoubleChanceListener implements Function0 {
        public GameViewModel viewModel;

        @Override
        public final Object invoke() {
            GameViewModel viewModel = this.viewModel;
            // The score is reduced before the tool is checked, so it is charged even when tools
            // holds no value.
            viewModel.reduceUserScore();
            MutableLiveData<UserHelpTools> tools = viewModel.tools;
            UserHelpTools toolsValue = (UserHelpTools) viewModel.tools.getValue();
            if (toolsValue != null) {
                toolsValue.setDoubleChance(false);
            }
            // Pushing tools again fires slot 0, which disables and greys the double-chance button
            // on the next pass.
            tools.setValue(toolsValue);
            MutableLiveData<UserInput> userInput = viewModel.userInput;
            UserInput input = viewModel.currentInput;
            // currentInput is changed in place and then re-set on userInput, so slot 2 fires and
            // the option and answer marks are redrawn.
            input.setDoubleChance(true);
            userInput.setValue(input);
            return null;
        }
    }

    /**
     * Removes two wrong options from the current question by blanking their text, after charging
     * the score and marking the tool used.
     */
    public static final class FiftyFiftyListener implements Function0 {
        public GameViewModel viewModel;

        @Override
        public final Object invoke() {
            GameViewModel viewModel = this.viewModel;
            // As with double chance, the score is reduced first; tools is then pushed so the
            // button is disabled on the next pass.
            viewModel.reduceUserScore();
            MutableLiveData<UserHelpTools> tools = viewModel.tools;
            UserHelpTools toolsValue = (UserHelpTools) viewModel.tools.getValue();
            if (toolsValue != null) {
                toolsValue.setFiftyFifty(false);
            }
            tools.setValue(toolsValue);
            MutableLiveData<Questions> question = viewModel.questionLiveData;
            Questions questions = (Questions) viewModel.questionLiveData.getValue();
            if (questions != null) {
                // Keep the answer and one random wrong option, blank the other two
                ArrayList<String> options = CollectionsKt.arrayListOf(new String[]{questions.getOptionA(), questions.getOptionB(),
                        questions.getOptionC(), questions.getOptionD()});
                // remove(Object) deletes the first element equal to the answer text, leaving the
                // three wrong options.
                options.remove(questions.getAnswer());
                // Shuffling decides which wrong option survives: the one at index 0 after the
                // shuffle is removed from the list and therefore kept visible.
                Collections.shuffle(options);
                // Example: A Paris, B Rome, C Oslo, D Bern with answer Rome gives [Paris, Oslo,
                // Bern]. A shuffle to [Oslo, Bern, Paris] then leaves [Bern, Paris] to blank, so D
                // and A become "" and Rome and Oslo stay.
                options.remove(0);
                // Each pass compares one option with all four slots and blanks every slot whose
                // text matches it, leaving the others unchanged.
                for (String option : options) {
                    boolean isOptionA = Intrinsics.areEqual(option, questions.getOptionA());
                    String optionD = "";
                    questions.setOptionA(isOptionA ? "" : questions.getOptionA());
                    questions.setOptionB(Intrinsics.areEqual(option, questions.getOptionB()) ? "" : questions.getOptionB());
                    questions.setOptionC(Intrinsics.areEqual(option, questions.getOptionC()) ? "" : questions.getOptionC());
                    if (!Intrinsics.areEqual(option, questions.getOptionD())) {
                        optionD = questions.getOptionD();
                    }
                    questions.setOptionD(optionD);
                }
            }
            // The same Questions instance, changed in place, is posted back, so slot 3 fires and
            // the option texts and answer marks are refreshed. postValue delivers it on the main
            // thread later rather than immediately.
            question.postValue(questions);
            return null;
        }
    }

    /**
     * The audience button's help-tool action; it calls the same useAudienceHelp as click id 6.
     */
    public static final class AudienceToolListener implements Function0 {

        public GameViewModel viewModel;

        @Override
        public final Object invoke() {
            // The viewModel field must be set before invoke runs, which only happens after a pass
            // with a non-null view model.
            this.viewModel.useAudienceHelp();
            return null;
        }
    }

    /**
     * Bound to the skip button at 499. It stops the running timer job and marks the question
     * finished.
     */
    public static final class StopTimerListener implements Function0 {
        public GameViewModel viewModel;

        @Override
        public final Object invoke() {
            GameViewModel viewModel = this.viewModel;
            // If the view model's timeJob has not been assigned yet, an
            // UninitializedPropertyAccessException is thrown and nothing is cancelled.
            Job timeJob = viewModel.timeJob;
            if (timeJob == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timeJob");
                throw null;
            }
            // Cancelling the job with no cause stops the countdown before the finished flag is
            // raised.
            timeJob.cancel(null);
            // Setting finished to true synchronously notifies whatever observes finishedLiveData.
            viewModel.finishedLiveData.setValue(Boolean.TRUE);
            return null;
        }
    }
}
