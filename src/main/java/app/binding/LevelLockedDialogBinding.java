/*
 * Binds the locked-level dialog, where a score variable decides which message the text view shows.
 * setScore stores the value, sets bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings takes the bits under the lock and, when either one is set, picks the message and
 * writes it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import quiz.games.quizzland.offline.R;

public final class LevelLockedDialogBinding extends LevelLockedDialogBindingBase {

    /**
     * Slot 1, the message text view, is not in this map, so it is found by its binding tag, which
     * the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view12, 2);
        sViewsWithIds.put(R.id.imageView8, 3);
        sViewsWithIds.put(R.id.textView32, 4);
        sViewsWithIds.put(R.id.view13, 5);
        sViewsWithIds.put(R.id.textView30, 6);
    }

    public LevelLockedDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private LevelLockedDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (TextView) bindings[6],
                (TextView) bindings[1],
                (View) bindings[2],
                (View) bindings[5]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvLockedMessage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        int scoreValue = 0;
        int scoreFlag = 0;
        String text = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer score = this.score;
        // Bit 1 is a new score and bit 2 a full invalidate; either one re-evaluates the message.
        long scoreChanged = flags & 3;
        if (scoreChanged != 0) {
            if (score != null) {
                scoreValue = score.intValue();
            }
            // A null score is treated as 0, so null and 0 both count as having no score.
            boolean hasScore = scoreValue != 0;
            if (scoreChanged != 0) {
                if (hasScore) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
            scoreFlag = hasScore ? 1 : 0;
        }
        // Bit 8 marks a non-zero score: a score of 5, for example, formats the level-locked
        // description with 5. A null or 0 score sets bit 4 instead and falls through to the
        // stage-locked description below.
        if ((flags & 8) != 0) {
            text = this.tvLockedMessage.getResources().getString(R.string.dialog_level_locked_description, score);
        }
        if ((flags & 3) != 0) {
            if (scoreFlag == 0) {
                text = this.tvLockedMessage.getResources().getString(R.string.dialog_stage_locked_description);
            }
        } else {
            text = null;
        }
        if ((flags & 3) != 0) {
            // Text is written only on a score change or a full invalidate, so other passes leave
            // the message untouched.
            TextViewBindingAdapter.setText(this.tvLockedMessage, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The score is set through setScore.
        return false;
    }

    @Override
    public final void setScore(Integer score) {
        this.score = score;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
