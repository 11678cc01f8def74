/*
 * Shows the stage list screen: a RecyclerView of stages from StageViewModel, plus the included
 * toolbar whose title and level follow the view model. setViewModel, setClickListener and the
 * three observed LiveData each OR in their own dirty bit. executeBindings masks those bits so it
 * re-reads and re-registers only the LiveData that a change affects. The list gets a fresh
 * StageAdapter whenever the stages, the click listener or the view model change. Toolbar state is
 * forwarded in invalidateAll, setLifecycleOwner and hasPendingBindings, and the toolbar's own
 * bindings run at the end of every pass.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;
import dev.ayoub.quizgame.data.local.model.Stage;
import dev.ayoub.quizgame.ui.stage.StageViewModel;

import java.util.List;

import listener.ItemPresenter;
import quiz.games.quizzland.offline.R;
import stagelist.StageAdapter;

public final class StageBinding extends StageBindingBase {

    /**
     * One include under the root: the toolbar layout, bound into slot 2 of the 3-slot array; slot
     * 1 is the stage RecyclerView.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Bits: 1 toolbar, 2 title, 4 stages, 8 selected stage, 16 click listener, 32 view model, 64
     * full rebind.
     */
    public long dirtyFlags;

    public final RecyclerView stageList;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includes = includedLayouts;
        includedLayouts.setIncludes(0,
            new String[]{"toolbar"},
            new int[]{2},
            new int[]{R.layout.toolbar}
        );
    }

    public StageBinding(DataBindingComponent bindingComponent, View view) {
        // No id map is passed, so only the tagged views and the include fill the slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, null));
    }

    private StageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ToolbarBinding) bindings[2]);
        this.dirtyFlags = -1L;
        ToolbarBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // Makes the toolbar local field 0, which matches onChangeToolbar.
            setContainedBinding(toolbarBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        this.stageList = recyclerView;
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelStageTitle(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelStages(LiveData<List<Stage>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelSelectedStage(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemPresenter clickListener = this.clickListener;
        StageViewModel stageViewModel = this.viewModel;
        // 116 is bits 4, 16, 32 and 64: the list is rebuilt when the stages, the click listener or
        // the view model change, or on a full rebind.
        long stagesChanged = flags & 116;
        ListAdapter<Stage, StageAdapter.ViewHolder> listAdapter = null;
        String str = null;
        Integer value = null;
        List<Stage> value2 = null;
        // 126 is every bit except 1, so a change that only touches the toolbar skips all LiveData
        // reads.
        if ((flags & 126) != 0) {
            // 98 is bits 2, 32 and 64; for example, a title change (bit 2) re-reads only the
            // title.
            if ((flags & 98) != 0) {
                LiveData liveData = stageViewModel != null ? stageViewModel.stageTitle : null;
                // Registering at local field 1 makes later title changes call onFieldChange with
                // id 1; registering null drops the previous observer.
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    str = (String) liveData.getValue();
                }
            }
            if (stagesChanged != 0) {
                LiveData liveData2 = stageViewModel != null ? stageViewModel.stages : null;
                updateLiveDataRegistration(2, liveData2);
                if (liveData2 != null) {
                    value2 = (List<Stage>) liveData2.getValue();
                }
            }
            // 104 is bits 8, 32 and 64, so a selected-stage change touches only the level.
            if ((flags & 104) != 0) {
                LiveData liveData3 = stageViewModel != null ? stageViewModel.selectedStage : null;
                updateLiveDataRegistration(3, liveData3);
                if (liveData3 != null) {
                    value = (Integer) liveData3.getValue();
                }
            }
        }
        if ((flags & 98) != 0) {
            // A null title is passed on when the view model or its value is missing.
            this.toolbar.setTitle(str);
        }
        if ((flags & 104) != 0) {
            this.toolbar.setLevel(value);
        }
        if (stagesChanged != 0) {
            RecyclerView recyclerView = this.stageList;
            Intrinsics.checkNotNullParameter(recyclerView, "<this>");
            // Throws if no click listener is set by the time the list is rebound; the
            // constructor's invalidateAll makes the first pass rebuild the list, so
            // setClickListener has to come before that pass runs.
            Intrinsics.checkNotNullParameter(clickListener, "click");
            // A null stage list leaves listAdapter null, so the RecyclerView is emptied rather
            // than left showing old stages.
            if (value2 != null) {
                // A new adapter is built on each list rebind, for example after setViewModel (bit
                // 32) as well as after the stages change, and submitList hands it the current
                // list.
                StageAdapter stageAdapter = new StageAdapter(clickListener);
                stageAdapter.submitList(value2);
                listAdapter = stageAdapter;
            }
            recyclerView.setAdapter(listAdapter);
        }
        // Runs on every pass, including one caused only by a toolbar change (bit 1), which none of
        // the masks above match.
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
            // Bit 64 alone satisfies all three masks in executeBindings().
            this.dirtyFlags = 64L;
        }
        // Forwards the full rebind to the toolbar.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 to 3 must match the ids used in executeBindings(): 0 toolbar, 1 title, 2 stages, 3
        // selected stage.
        if (localFieldId == 0) {
            return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelStageTitle((LiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelStages((LiveData) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeViewModelSelectedStage((LiveData) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The click listener and view model are set through their setters.
        return false;
    }

    @Override
    public void setClickListener(ItemPresenter itemPresenter) {
        this.clickListener = itemPresenter;
        synchronized (this) {
            // Bit 16 is only in mask 116, so a new listener rebuilds the adapter but leaves the
            // toolbar's title and level alone.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setViewModel(StageViewModel stageViewModel) {
        this.viewModel = stageViewModel;
        synchronized (this) {
            // Bit 32 is in all three masks, so a new view model re-reads and re-registers all
            // three LiveData.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
