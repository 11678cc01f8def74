/*
 * Binds the how-to-play screen, which includes the shared toolbar layout and declares no variables
 * of its own. The constructor maps 13 slots with the toolbar's binding in slot 1, registers it as
 * a contained binding and calls invalidateAll, which also invalidates the toolbar. On a full
 * rebind, executeBindings sets the toolbar title from a string resource. Every pass then lets the
 * toolbar run its own pending bindings. The lifecycle owner is forwarded to the toolbar, and
 * pending state is read from it as well.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import quiz.games.quizzland.offline.R;

public final class HowToPlayBinding extends HowToPlayBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray idToIndex;
    public long dirtyFlags;

    static {
        // Declares one include under the root (index 0): the toolbar layout, bound into slot 1 of
        // the 13-slot array.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includes = includedLayouts;
        includedLayouts.setIncludes(0,
            new String[]{"toolbar"},
            new int[]{1},
            new int[]{R.layout.toolbar}
        );
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.guideline7, 2);
        idToIndex.put(R.id.guideline8, 3);
        idToIndex.put(R.id.view15, 4);
        idToIndex.put(R.id.textView42, 5);
        idToIndex.put(R.id.textView41, 6);
        idToIndex.put(R.id.textView43, 7);
        idToIndex.put(R.id.textView45, 8);
        idToIndex.put(R.id.textView44, 9);
        idToIndex.put(R.id.textView47, 10);
        idToIndex.put(R.id.textView48, 11);
        idToIndex.put(R.id.textView46, 12);
    }

    public HowToPlayBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includes, idToIndex));
    }

    private HowToPlayBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ToolbarBinding) bindings[1], (TextView) bindings[8], (View) bindings[4]);
        this.dirtyFlags = -1L;
        ToolbarBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // Registers the toolbar as local field 0, so its changes reach onFieldChange with that
            // id.
            setContainedBinding(toolbarBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 records a toolbar change; it keeps hasPendingBindings true but does not cause
            // the title to be set again.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2, from invalidateAll, sets the title, so it is written on full rebinds only.
        if ((flags & 2) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.how_to_play_title));
        }
        // Runs the toolbar's own pending bindings on every pass, after the title has been handed
        // to it.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With nothing pending here, the toolbar's own state decides the answer.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Cascades so that the toolbar also rebinds fully.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes its LiveData with the same owner as this screen.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
