package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import quiz.games.quizzland.offline.R;

/**
 * Has no setters. The only bit is 2, and only k() sets it.
 */
public final class ExitGameBinding extends ResultRowBinding {
    public static final SparseIntArray VIEW_MAP = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_MAP.put(R.id.view12, 2);
        VIEW_MAP.put(R.id.imageView8, 3);
        VIEW_MAP.put(R.id.textView6, 4);
        VIEW_MAP.put(R.id.textView30, 5);
    }

    public ExitGameBinding(androidx.databinding.c_2 component, View view) {
        // The array length of 6 covers indices 0 to 5. Indices 2 to 5 come from VIEW_MAP, while 0
        // and 1 are cast below.
        this(component, view, ViewDataBinding.m(component, view, 6, null, VIEW_MAP));
    }

    // the layout's views are mapped once and handed to the base binding
    private ExitGameBinding(androidx.databinding.c_2 component, View view, Object[] bindingFields) {
        // Index 5 (textView30) becomes titleView, 1 becomes subtitleView, 4 (textView6) becomes
        // valueView and 2 (view12) becomes iconView.
        super(component, view,
                (TextView) bindingFields[5],
                (TextView) bindingFields[1],
                (TextView) bindingFields[4],
                (View) bindingFields[2]);
        ImageView imageView8 = (ImageView) bindingFields[3];
        ((ConstraintLayout) bindingFields[0]).setTag(null);
        subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final void g() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The subtitle text is set from a string resource only after k(). A later g() with no
        // pending bit leaves it alone.
        if ((flags & 2) != 0) {
            TextView textView = subtitleView;
            t0.a_2.b(textView, textView.getResources().getString(R.string.exit_game_description));
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        p();
    }

    @Override
    public final boolean n(int i, int i2, Object obj) {
        return false;
    }
}
