/*
 * Concrete binding for the rating dialog layout. It locates seven views and passes the rating bar,
 * two text views and a divider view to the base. It binds nothing, so each pass only clears the
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quiz.games.quizzland.offline.R;

public final class RatingDetailBinding extends RatingBarBinding {

    /**
     * Slot 0 is the root and the ids map to slots 1 to 6, which gives the seven slots passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view12, 1);
        sViewsWithIds.put(R.id.imageView8, 2);
        sViewsWithIds.put(R.id.textView32, 3);
        sViewsWithIds.put(R.id.appCompatRatingBar, 4);
        sViewsWithIds.put(R.id.textView30, 5);
        sViewsWithIds.put(R.id.textView6, 6);
    }

    public RatingDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
                RatingDetailBinding.sViewsWithIds));
    }

    private RatingDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The divider passed to the base is the view12 slot and the rating bar is the
        // appCompatRatingBar id; imageView8 and textView32 are located but not kept.
        super(bindingComponent, view, (AppCompatRatingBar) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (View) bindings[1]);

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
            // A single bit keeps hasPendingBindings true until the next executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Unlike the other bindings here, it reports any variable id as handled even though nothing is
     * stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
