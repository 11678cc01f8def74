/*
 * Binds fragment_task's views to a TaskViewModel. Setters and observed LiveData changes set dirty
 * bits and request a rebind. executeBindings snapshots and clears those bits, refreshes only the
 * texts they touch and re-registers the score and task settings LiveData. The included toolbar
 * binding is a child that receives invalidation, pending checks, the lifecycle owner and execution
 * from this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import dev.ayoub.quizgame.ui.task.TaskViewModel;

import prefs.TaskPreferences;

import quiz.games.quizzland.offline.R;

/**
 * The tasks screen (fragment_task): the toolbar, the user's score and the number of tasks from the
 * view model, and the four buttons the fragment gives their listeners. Dirty bits: 1 the toolbar,
 * 2 the score, 4 the task settings, 8 the view model, 16 a full rebind.
 */
public final class TaskBinding extends ViewDataBinding {
    /**
     * Places the included toolbar layout at slot 3 inside the root at slot 0, so mapBindings
     * creates its ToolbarBinding.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids that have no binding expressions to their slots, so mapBindings stores the
     * buttons at 4 to 7.
     */
    public static final SparseIntArray idToIndex;

    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.btnReward, 4);
        idToIndex.put(R.id.btnShare, 5);
        idToIndex.put(R.id.btnFacebook, 6);
        idToIndex.put(R.id.btnInstagram, 7);
    }

    public final ToolbarBinding toolbar;
    public final TextView scoreText;
    public final TextView tasksText;
    public final Button rewardButton;
    public final Button shareButton;
    public final Button facebookButton;
    public final Button instagramButton;
    public TaskViewModel viewModel;
    /**
     * Starts as all ones, but the constructor's invalidateAll resets it to 16, so the first pass
     * refreshes every text.
     */
    public long dirtyFlags = -1L;

    public TaskBinding(DataBindingComponent component, View view) {
        // 8 slots: root 0, score 1, tasks 2, toolbar 3 and the four buttons 4 to 7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includes, idToIndex));
    }

    private TaskBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Three observed fields: the toolbar, the score and the task settings, the same ids
        // onFieldChange accepts.
        super(component, view, 3);
        this.toolbar = (ToolbarBinding) bindings[3];
        setContainedBinding(this.toolbar);
        this.scoreText = (TextView) bindings[1];
        this.tasksText = (TextView) bindings[2];
        this.rewardButton = (Button) bindings[4];
        this.shareButton = (Button) bindings[5];
        this.facebookButton = (Button) bindings[6];
        this.instagramButton = (Button) bindings[7];
        ((View) bindings[0]).setTag(null);
        this.scoreText.setTag(null);
        this.tasksText.setTag(null);
        // DataBindingUtil.getBinding finds this binding through this tag on the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewModel(TaskViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 lies in both masks, 26 and 28, so a new view model refreshes both the score
            // and the task count.
            this.dirtyFlags |= 8;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TaskViewModel viewModel = this.viewModel;
        // 26 is 2, 8 and 16: the bits that affect the score.
        if ((flags & 26) != 0) {
            LiveData<Integer> score = viewModel != null ? viewModel.getScore() : null;
            // Observes the score LiveData as field 1, replacing any earlier one; with no view
            // model it unregisters.
            updateLiveDataRegistration(1, score);
            Integer value = score != null ? score.getValue() : null;
            // A null score clears the text; a score of 7 fills the static_user_score format with
            // 7.
            TextViewBindingAdapter.setText(this.scoreText, value == null ? null
                    : getRoot().getResources().getString(R.string.static_user_score, value));
        }
        // 28 is 4, 8 and 16: the bits that affect the task settings.
        if ((flags & 28) != 0) {
            LiveData<TaskPreferences> preferences = viewModel != null ? viewModel.getPreferences() : null;
            updateLiveDataRegistration(2, preferences);
            TaskPreferences value = preferences != null ? preferences.getValue() : null;
            // Shows getLimit of the current task settings, or empty text while none are loaded.
            TextViewBindingAdapter.setText(this.tasksText, value == null ? null
                    : getRoot().getResources().getString(R.string.task_count, value.getLimit()));
        }
        // Only a full rebind sets the toolbar title, since the title is a fixed string.
        if ((flags & 16) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.task_title));
        }
        // Runs the toolbar's own pending bindings after this binding's, on every pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        // Invalidates the child as well, so a full rebind also redraws the toolbar.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids: 0 the toolbar, 1 the score, 2 the task settings.
        if (localFieldId > 2 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: a new score value arrives as localFieldId 1 and sets bit 2, so the next
            // pass redoes only the score. Returning true makes the base class request a rebind.
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model is set through setViewModel.
        return false;
    }
}
