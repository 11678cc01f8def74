/*
 * Binds a title string to titleView in a layout that maps several other views. setTitle() stores
 * the text, sets bit 1 and requests a rebind, and invalidateAll(), run at the end of the
 * constructor, sets bit 2. executeBindings() clears the bits under the lock and writes the text
 * when either was pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import quiz.games.quizzland.offline.R;

/**
 * Bit 1 means the title changed and bit 2 means a full rebind from invalidateAll(). Either one rewrites
 * titleView.
 */
public final class TitleTextBinding extends TitleTextBindingBase {
    public static final SparseIntArray VIEW_MAP = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_MAP.put(R.id.view12, 2);
        VIEW_MAP.put(R.id.textView32, 3);
        VIEW_MAP.put(R.id.textView30, 4);
        VIEW_MAP.put(R.id.textView6, 5);
    }

    public TitleTextBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Six slots: 0 is the root layout, 1 the title, and 2 to 5 the views whose ids are in
        // VIEW_MAP.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, VIEW_MAP));
    }

    // the layout's views are mapped once and handed to the base binding
    private TitleTextBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindingFields) {
        // Index 1 becomes titleView, 4 (textView30) textView30, 5 (textView6) textView6 and 2
        // (view12) dividerView. Index 3 (textView32) is only cast.
        super(component, view,
                (TextView) bindingFields[1],
                (TextView) bindingFields[4],
                (TextView) bindingFields[5],
                (View) bindingFields[2]);
        TextView textView32 = (TextView) bindingFields[3];
        titleView.setTag(null);
        ((ConstraintLayout) bindingFields[0]).setTag(null);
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
        // The title is read after the flags are cleared, so a setTitle() racing with this pass
        // either lands here or leaves bit 1 for the next pass. A null title is passed to the
        // adapter as it is.
        String text = title;
        if ((flags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, text);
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
            // Assigns rather than ORs: bit 2 alone already rewrites the title, so a pending bit 1
            // adds nothing.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
