/*
 * Binds the splash layout, which has no variables or expressions. The constructor maps three
 * slots, passes the logo image and root layout to SplashBindingBase and requests one rebind.
 * executeBindings only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import quiz.games.quizzland.offline.R;

public final class SplashBinding extends SplashBindingBase {

    /**
     * Created here so the static block at the end of the class, which runs later in textual order,
     * can fill it before any instance uses it.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;

    public SplashBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the root layout, 1 the guideline and 2 the logo.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, idToIndex));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
            (ImageView) bindings[2],
            (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // Clears the root's binding marker now that the root is held in rootLayout.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flags is what makes hasPendingBindings report
            // false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since executeBindings does not look at which bits are set.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    static {
        idToIndex.put(R.id.guideline2, 1);
        idToIndex.put(R.id.logo, 2);
    }
}
