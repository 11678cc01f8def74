/*
 * Fills the game result screen from a GameResult. setResult stores the result, sets dirty bit 1
 * and requests a rebind. executeBindings then turns the counts and score into text, shows or hides
 * the next button by stage, and picks the retry or next-level look for that button. Bit 2 is set
 * only by invalidateAll, and it also attaches the back button's click listener. The constructor
 * maps the inflated views into a 26-slot array, hands them to GameResultBindingBase and ends with
 * invalidateAll, so the first pass binds everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import dev.ayoub.quizgame.data.local.model.GameResult;
import listener.HomeClickListener;
import quiz.games.quizzland.offline.R;

import kotlin.jvm.internal.Intrinsics;

public final class GameResultBinding extends GameResultBindingBase {

    /**
     * Maps layout view ids to slots of the array built by mapBindings; slots 8 to 25 come from
     * here, while the lower slots hold the root and the views whose binding tags are cleared in
     * the constructor.
     */
    public static final SparseIntArray idToIndex;
    /**
     * Pending work as bits: 1 means the result changed, 2 means a full rebind; executeBindings
     * takes and zeroes it under the object's lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.view8, 8);
        idToIndex.put(R.id.view9, 9);
        idToIndex.put(R.id.view10, 10);
        idToIndex.put(R.id.view11, 11);
        idToIndex.put(R.id.home, 12);
        idToIndex.put(R.id.imageView, 13);
        idToIndex.put(R.id.imageView14, 14);
        idToIndex.put(R.id.imageView15, 15);
        idToIndex.put(R.id.imageView12, 16);
        idToIndex.put(R.id.imageView13, 17);
        idToIndex.put(R.id.imageView3, 18);
        idToIndex.put(R.id.textView20, 19);
        idToIndex.put(R.id.textView22, 20);
        idToIndex.put(R.id.textView26, 21);
        idToIndex.put(R.id.textView24, 22);
        idToIndex.put(R.id.textView34, 23);
        idToIndex.put(R.id.textView35, 24);
        idToIndex.put(R.id.textView36, 25);
    }

    public GameResultBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns 26 slots, which the private constructor
        // casts to the concrete view types.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, idToIndex));
    }

    private GameResultBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot order must match GameResultBindingBase's parameter order; for example slot 12
        // is the home button and slots 24 and 25 fill shareButton and closeButton.
        super(bindingComponent, view, (AppCompatButton) bindings[1], (Button) bindings[12], (ImageView) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[7], (View) bindings[10], (View) bindings[11], (View) bindings[8], (View) bindings[9]);
        // With every bit set, any check passes until invalidateAll below overwrites the value with
        // 2.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the binding markers the layout put on these views, now that
        // they are held in fields.
        this.nextButton.setTag(null);
        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.correctCountText.setTag(null);
        this.totalCountText.setTag(null);
        this.wrongCountText.setTag(null);
        this.tvCorrectBig.setTag(null);
        this.scoreText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String correctAnswersText;
        String wrongAnswersText;
        String userScoreText;
        String totalText;
        int correctAnswers;
        int visibility;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works on one result even if setResult runs
        // meanwhile.
        GameResult gameResult = this.result;
        // Nonzero when the result changed (bit 1) or a full rebind was requested (bit 2).
        long resultChanged = flags & 3;
        if (resultChanged != 0) {
            int wrongAnswers;
            int userScore;
            int currentStage;
            if (gameResult != null) {
                wrongAnswers = gameResult.getWrongAnswers();
                userScore = gameResult.getUserScore();
                currentStage = gameResult.getCurrentStage();
                correctAnswers = gameResult.getCorrectAnswers();
            } else {
                correctAnswers = 0;
                wrongAnswers = 0;
                userScore = 0;
                currentStage = 0;
            }
            wrongAnswersText = String.valueOf(wrongAnswers);
            userScoreText = String.valueOf(userScore);
            boolean firstStage = currentStage == 0;
            correctAnswersText = String.valueOf(correctAnswers);
            // The total is derived rather than stored: for example, 7 correct and 3 wrong give
            // "10".
            int total = wrongAnswers + correctAnswers;
            if (resultChanged != 0) {
                if (firstStage) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
            // the action button is hidden on the first stage
            visibility = firstStage ? View.GONE : View.VISIBLE;
            totalText = String.valueOf(total);
        } else {
            totalText = null;
            userScoreText = null;
            wrongAnswersText = null;
            correctAnswersText = null;
            correctAnswers = 0;
            visibility = 0;
        }
        if ((flags & 3) != 0) {
            this.nextButton.setVisibility(visibility);
            AppCompatButton button = this.nextButton;
            // Kotlin's receiver null check, which throws if the button is null.
            Intrinsics.checkNotNullParameter(button, "<this>");
            int buttonIcon = R.drawable.ic_retry;
            int buttonText = R.string.retry_level;
            int buttonBackground = R.drawable.ic_button_result_retry;
            // Five or more correct answers switch the text, icon and background to the next-level
            // look; for example, 4 correct keeps retry and 5 shows next level.
            if (correctAnswers >= 5) {
                buttonIcon = R.drawable.ic_start_game;
                buttonText = R.string.next_level;
                buttonBackground = R.drawable.ic_button_exit;
            }
            button.setText(buttonText);
            // Puts the icon in the right-hand slot at its own intrinsic size.
            button.setCompoundDrawablesWithIntrinsicBounds(0, 0, buttonIcon, 0);
            button.setBackgroundResource(buttonBackground);
            // correctCountText and tvCorrectBig both show the correct count.
            TextViewBindingAdapter.setText(this.correctCountText, correctAnswersText);
            TextViewBindingAdapter.setText(this.totalCountText, totalText);
            TextViewBindingAdapter.setText(this.wrongCountText, wrongAnswersText);
            TextViewBindingAdapter.setText(this.tvCorrectBig, correctAnswersText);
            TextViewBindingAdapter.setText(this.scoreText, userScoreText);
        }
        // Only bit 2, which comes from invalidateAll, attaches the listener, so a call to
        // setResult alone never replaces it.
        if ((flags & 2) != 0) {
            ImageView imageView = this.backButton;
            Intrinsics.checkNotNullParameter(imageView, "<this>");
            // Each full rebind wraps the back button view in a new HomeClickListener.
            imageView.setOnClickListener(new HomeClickListener(imageView));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing, which drops a pending bit 1; bit 2 alone still passes
            // both masks in executeBindings, so no update is lost.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The result is set through setResult.
        return false;
    }

    @Override
    public void setResult(GameResult gameResult) {
        // The field is written before the flag is set, and the next rebind reads both.
        this.result = gameResult;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers with property id 3, then schedules executeBindings.
        notifyPropertyChanged(3);
        requestRebind();
    }
}
