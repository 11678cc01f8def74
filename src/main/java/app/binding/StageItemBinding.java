/*
 * Binds one stage row: the Stage held by the base drives the score and stage-number texts, the
 * background drawable and which of the lock icon and the group is shown, while the presenter
 * receives clicks. setStage() and invalidateAll() mark dirty bits and request a rebind, and
 * executeBindings() reads and clears them under the lock and then writes the views. Two
 * ViewClickListener instances, tagged 1 and 2, route clicks from the root layout and the action
 * button to onClick(), which hands the current stage to the presenter's click handler.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ViewClickListener;
import dev.ayoub.quizgame.data.local.model.Stage;
import androidx.appcompat.content.res.AppCompatResources;
import listener.ItemClickHandler;
import listener.ItemPresenter;
import quiz.games.quizzland.offline.R;

/**
 * dirtyFlags bits: 1 means the stage changed, 2 the presenter changed, 4 a full rebind from invalidateAll().
 * Click source 1 is the root layout and 2 is the action button.
 */
public final class StageItemBinding extends StageItemBindingBase implements ViewClickListener.ClickHandler {
    public static final SparseIntArray VIEW_MAP = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final ImageView lockIcon;
    public final ViewClickListener rootClickListener;
    public final ViewClickListener buttonClickListener;
    public long dirtyFlags = -1;

    static {
        VIEW_MAP.put(R.id.imageView10, 7);
        VIEW_MAP.put(R.id.imageView9, 8);
        VIEW_MAP.put(R.id.imageView11, 9);
        VIEW_MAP.put(R.id.textView33, 10);
    }

    public StageItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings fills 11 slots, and indices 7 to 10 are the views whose ids are listed in
        // VIEW_MAP.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, VIEW_MAP));
    }

    // the layout's views are mapped once and handed to the base binding
    private StageItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindingFields) {
        super(component, view,
                (Group) bindingFields[6],
                (ImageButton) bindingFields[5],
                (TextView) bindingFields[3],
                (TextView) bindingFields[4],
                (View) bindingFields[1]);

        // Index 6 is cast again here only to clear its tag. The views at 7 to 10 are cast into
        // locals and not kept in any field.
        Group stageGroup = (Group) bindingFields[6];
        ImageView imageView10 = (ImageView) bindingFields[7];
        ImageView imageView11 = (ImageView) bindingFields[9];
        ImageView imageView9 = (ImageView) bindingFields[8];
        TextView textView33 = (TextView) bindingFields[10];
        stageGroup.setTag(null);
        actionButton.setTag(null);
        rootLayout = (ConstraintLayout) bindingFields[0];
        rootLayout.setTag(null);
        lockIcon = (ImageView) bindingFields[2];
        lockIcon.setTag(null);

        scoreView.setTag(null);
        stageNumberView.setTag(null);
        backgroundView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listeners are created here but attached only in executeBindings() when bit 4 is
        // pending, which the invalidateAll() call below arranges.
        rootClickListener = new ViewClickListener(this, 1);
        buttonClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int viewId) {
        Stage stage;
        ItemPresenter presenter;
        // Both sources read the stage and presenter at click time and pass the stage to the
        // presenter's clickHandler. A null presenter or handler drops the click, and any other
        // source id does nothing.
        switch (viewId) {
            case 1:
                stage = this.stage;
                presenter = this.presenter;
                if (presenter != null) {
                    ItemClickHandler resultItemClickHandler = (ItemClickHandler) presenter.clickHandler;
                    if (resultItemClickHandler != null) {
                        resultItemClickHandler.onItemClick(stage);
                    }
                }
                break;
            case 2:
                stage = this.stage;
                presenter = this.presenter;
                if (presenter != null) {
                    ItemClickHandler resultItemClickHandler2 = (ItemClickHandler) presenter.clickHandler;
                    if (resultItemClickHandler2 != null) {
                        resultItemClickHandler2.onItemClick(stage);
                    }
                }
                break;
        }
    }

    @Override
    protected final void executeBindings() {
        int stageScore = 0;
        String scoreText = null;
        Drawable backgroundDrawable = null;
        int stageNumber = 0;
        int drawableVisibility = 0;
        // Defaults for the case where no stage data is read: 8 is View.GONE.
        int groupVisibility = 8;

        long flags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter running during executeBindings() leaves its
            // bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Stage stage = this.stage;
        long bindingFlags = flags & 5;

        if (bindingFlags != 0) {
            boolean isLocked = false;
            // A null stage leaves score and number at 0 and isLocked false, so the row binds as
            // unlocked with both texts "0".
            if (stage != null) {
                stageScore = stage.getStageScore();
                isLocked = stage.isStageLocked();
                stageNumber = stage.getId();
            }

            if (bindingFlags != 0) {
                // None of the bits ORed in here or at the isUnlocked step (8, 16, 32, 64, 128,
                // 256) is in the masks 4 or 5 tested below, so they do not change which views are
                // written.
                flags |= isLocked ? 16 : 8;
                flags |= isLocked ? 256 : 128;
            }

            scoreText = String.valueOf(stageScore);

            boolean isUnlocked = !isLocked;
            // Example: a locked stage shows lockIcon (VISIBLE), hides the group (GONE) and gets
            // background_stage_locked. An unlocked one hides the lock, shows the group and gets
            // background_stage.
            drawableVisibility = isLocked ? View.VISIBLE : View.GONE;

            if (isLocked) {
                backgroundDrawable = AppCompatResources.getDrawable(backgroundView.getContext(),
                        R.drawable.background_stage_locked);
            } else {
                backgroundDrawable = AppCompatResources.getDrawable(backgroundView.getContext(),
                        R.drawable.background_stage);
            }

            if ((flags & 5) != 0) {
                flags |= isUnlocked ? 64 : 32;
            }

            groupVisibility = isUnlocked ? View.VISIBLE : View.GONE;
        }

        String stageNumberText = null;
        if ((flags & 5) != 0) {
            stageNumberText = String.valueOf(stageNumber);
        }

        // Only invalidateAll() sets bit 4, so the click listeners are attached on a full rebind
        // and not on every setStage().
        if ((flags & 4) != 0) {
            this.actionButton.setOnClickListener(this.buttonClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }

        // Every row view is rewritten whenever bit 1 or 4 is pending, so binding a new Stage
        // replaces all of these values together.
        if ((flags & 5) != 0) {
            this.group.setVisibility(groupVisibility);
            this.lockIcon.setVisibility(drawableVisibility);

            TextViewBindingAdapter.setText(this.scoreView, scoreText);
            TextViewBindingAdapter.setText(this.stageNumberView, stageNumberText);
            this.backgroundView.setBackground(backgroundDrawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 already makes executeBindings() redo everything bit 1
            // would.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The stage and presenter are set through their setters.
        return false;
    }

    @Override
    public final void setPresenter(ItemPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 2 is in no mask that executeBindings() checks. executeBindings() never reads the presenter.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setStage(Stage stage) {
        // The field is written before the flag is set under the lock, so the pass that clears bit
        // 1 reads this stage after taking the same lock.
        this.stage = stage;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
