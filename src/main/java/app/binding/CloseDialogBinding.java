/*
 * Binds a dialog layout that has no variables. It locates ten views by id and hands the close
 * button and three plain views to the base class. Its bind pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quiz.games.quizzland.offline.R;

public final class CloseDialogBinding extends CloseDialogBindingBase {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the layout
     * yields ten slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view12, 1);
        sViewsWithIds.put(R.id.imageView8, 2);
        sViewsWithIds.put(R.id.textView32, 3);
        sViewsWithIds.put(R.id.textView30, 4);
        sViewsWithIds.put(R.id.view13, 5);
        sViewsWithIds.put(R.id.imageView19, 6);
        sViewsWithIds.put(R.id.textView39, 7);
        sViewsWithIds.put(R.id.textView40, 8);
        sViewsWithIds.put(R.id.close, 9);
    }

    public CloseDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null,
                CloseDialogBinding.sViewsWithIds));
    }

    private CloseDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 9, 4, 1 and 5 hold the close, textView30, view12 and view13 ids; the other mapped
        // views are located but not kept.
        super(bindingComponent, view, (ImageView) bindings[9], (View) bindings[4],
                (View) bindings[1], (View) bindings[5]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // One bit is enough because nothing is bound; it only keeps hasPendingBindings true
            // until the next pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields and no variables, so every field change and every variable
        // id is rejected.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
