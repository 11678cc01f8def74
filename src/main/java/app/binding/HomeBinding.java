/*
 * Shows the user's score, correct and wrong counts and level on the home screen by observing
 * HomeViewModel.user. setViewModel, or setVariable with id 8, stores the view model and schedules
 * a rebind. executeBindings then registers the user LiveData as local field 0, so later value
 * changes come back through onFieldChange and set bit 1. Each pass reads the current user, formats
 * the numbers through string resources and writes all four text views. Setters and the change
 * callback only OR bits in, and executeBindings takes and clears them in one locked step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import dev.ayoub.quizgame.data.local.model.User;
import dev.ayoub.quizgame.ui.home.HomeViewModel;
import quiz.games.quizzland.offline.R;

/**
 * Binds the home screen's user stats to HomeViewModel.user. Dirty bits: 1 means the user LiveData
 * changed, 2 means the view model was replaced, and 4 means a full rebind was requested by invalidateAll().
 */
public final class HomeBinding extends HomeScreenBinding {
    /**
     * Fills slots 5 to 16 of the 17-slot bindings array by view id; the root and the four stat
     * text views take slots 0 to 4.
     */
    public static final SparseIntArray idToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.guideline2, 5);
        idToIndex.put(R.id.guideline5, 6);
        idToIndex.put(R.id.bannerFrameLayout, 7);
        idToIndex.put(R.id.imageView2, 8);
        idToIndex.put(R.id.btnStartGame, 9);
        idToIndex.put(R.id.btnRandomGame, 10);
        idToIndex.put(R.id.imageView16, 11);
        idToIndex.put(R.id.btnTask, 12);
        idToIndex.put(R.id.imageView17, 13);
        idToIndex.put(R.id.btnRank, 14);
        idToIndex.put(R.id.imageView18, 15);
        idToIndex.put(R.id.btnLearn, 16);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, idToIndex));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots must line up with HomeScreenBinding's constructor parameters; for example,
        // slot 7 is the banner frame layout mapped by idToIndex.
        super(bindingComponent, view, (FrameLayout) bindings[7], (Button) bindings[16], (Button) bindings[10], (Button) bindings[14], (Button) bindings[9], (Button) bindings[12], (ImageView) bindings[11], (ImageView) bindings[13], (ImageView) bindings[15], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        // Sets every bit until invalidateAll() below replaces the flags.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.correctAnswerText.setTag(null);
        this.scoreText.setTag(null);
        this.wrongAnswerText.setTag(null);
        this.levelText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeViewModelUserComponentViewModelUserLiveData1(LiveData<User> liveData, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the user as dirty; other ids are
        // ignored and reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        String wrongAnswerString;
        String levelString;
        String scoreString;
        String correctAnswerString;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeViewModel homeViewModel = this.viewModel;
        // Any of bits 1, 2 or 4 means the user texts must be recomputed.
        long userChanged = flags & 7;
        if (userChanged != 0) {
            // A null view model yields no LiveData, and registering null removes any earlier
            // observer at slot 0.
            LiveData<User> liveData = homeViewModel != null ? homeViewModel.user : null;
            // Registering at local field 0 routes this LiveData's changes to onFieldChange with
            // localFieldId 0.
            updateLiveDataRegistration(0, liveData);
            User user = liveData != null ? (User) liveData.getValue() : null;
            // With no user, the counts show as 0 and the level text is set to null.
            int score = user != null ? user.getScore() : 0;
            int correctAnswer = user != null ? user.getCorrectAnswer() : 0;
            String level = user != null ? user.getLevel() : null;
            int wrongAnswer = user != null ? user.getWrongAnswer() : 0;
            // Each number is placed into its format string; for example, a score of 120 goes into
            // static_user_score.
            scoreString = this.scoreText.getResources().getString(R.string.static_user_score, Integer.valueOf(score));
            correctAnswerString = this.correctAnswerText.getResources().getString(R.string.static_correct_answer, Integer.valueOf(correctAnswer));
            wrongAnswerString = this.wrongAnswerText.getResources().getString(R.string.static_wrong_answer, Integer.valueOf(wrongAnswer));
            levelString = level;
        } else {
            // These stay null only when no bit passed the mask, and then no text is written below.
            wrongAnswerString = null;
            levelString = null;
            scoreString = null;
            correctAnswerString = null;
        }
        if (userChanged != 0) {
            TextViewBindingAdapter.setText(this.correctAnswerText, correctAnswerString);
            TextViewBindingAdapter.setText(this.scoreText, scoreString);
            TextViewBindingAdapter.setText(this.wrongAnswerText, wrongAnswerString);
            TextViewBindingAdapter.setText(this.levelText, levelString);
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
            // This assigns rather than ORs. Bit 4 alone still passes mask 7 in executeBindings().
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the user LiveData, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelUserComponentViewModelUserLiveData1((LiveData) object, fieldId);
    }

    @Override
    public void setViewModel(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Property id 8 matches the id that setVariable accepts.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 8 is the view model; any other id is reported as not handled.
        if (variableId == 8) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }
}
