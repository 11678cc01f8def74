package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import quiz.games.quizzland.offline.R;

/**
 * Has no setters. The only bit is 2, and only invalidateAll() sets it.
 */
public final class ExitGameBinding extends ExitGameBindingBase {
    public static final SparseIntArray VIEW_MAP = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_MAP.put(R.id.view12, 2);
        VIEW_MAP.put(R.id.imageView8, 3);
        VIEW_MAP.put(R.id.textView6, 4);
        VIEW_MAP.put(R.id.textView30, 5);
    }

    public ExitGameBinding(androidx.databinding.DataBindingComponent component, View view) {
        // The array length of 6 covers indices 0 to 5. Indices 2 to 5 come from VIEW_MAP, while 0
        // and 1 are cast below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, VIEW_MAP));
    }

    // the layout's views are mapped once and handed to the base binding
    private ExitGameBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindingFields) {
        // Index 5 (textView30) becomes textView30, 1 becomes tvExitDescription, 4 (textView6) becomes
        // textView6 and 2 (view12) becomes view12.
        super(component, view,
                (TextView) bindingFields[5],
                (TextView) bindingFields[1],
                (TextView) bindingFields[4],
                (View) bindingFields[2]);
        ImageView imageView8 = (ImageView) bindingFields[3];
        ((ConstraintLayout) bindingFields[0]).setTag(null);
        tvExitDescription.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The subtitle text is set from a string resource only after invalidateAll(). A later executeBindings() with no
        // pending bit leaves it alone.
        if ((flags & 2) != 0) {
            TextView textView = tvExitDescription;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, textView.getResources().getString(R.string.exit_game_description));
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
