/*
 * Binds the toolbar layout: the title text, a level label shown only for titles containing a fixed
 * marker, a level number shown only when a level is set, and a home click handler on the icon.
 * setTitle and setLevel set dirty bits 1 and 2, and invalidateAll sets bit 4. executeBindings
 * clears the bits under the lock and updates only the views each bit governs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import listener.HomeClickListener;
import quiz.games.quizzland.offline.R;

public final class ToolbarDividerBinding extends ToolbarBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    /**
     * Not part of the base class; only this binding holds the level number view, read from slot 4.
     */
    public final TextView levelNumberView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the divider is found by id; slots 0 to 4 are found by binding tags, which the
        // constructor clears.
        sparseIntArray.put(R.id.divider, 5);
    }

    public ToolbarDividerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
                ToolbarDividerBinding.sViewsWithIds));
    }

    private ToolbarDividerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (Toolbar) bindings[0]);

        this.iconView.setTag(null);
        this.levelNumberView = (TextView) bindings[4];
        this.levelNumberView.setTag(null);
        this.titleView.setTag(null);
        this.levelView.setTag(null);
        this.toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        int levelViewVisibility;
        int levelNumberVisibility = 0;
        String levelText = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        Integer level = this.level;
        // Bit 1 is a new title and bit 4 a full invalidate; either one re-evaluates the title text
        // and the level label's visibility.
        long titleChanged = flags & 5;
        if (titleChanged != 0) {
            // The level view is shown only when the title contains the fixed marker text; a null
            // title hides it.
            boolean isStage = title != null ? title.contains("المرحلة ") : false;
            if (titleChanged != 0) {
                flags = isStage ? flags | 16 : flags | 8;
            }
            levelViewVisibility = isStage ? View.VISIBLE : View.GONE;
        } else {
            // Placeholder only: without bit 1 or 4, this visibility is never applied.
            levelViewVisibility = 0;
        }
        long levelChanged = flags & 6;
        if (levelChanged != 0) {
            // A null level yields the text "0" but a GONE number view; a level of 7, for example,
            // shows "7" and makes the view visible.
            int levelValue = level == null ? 0 : level.intValue();
            boolean hasLevel = level != null;
            if (levelChanged != 0) {
                flags |= hasLevel ? 64 : 32;
            }
            levelText = String.valueOf(levelValue);
            levelNumberVisibility = hasLevel ? View.VISIBLE : View.GONE;
        }
        if ((flags & 4) != 0) {
            ImageView imageView = this.iconView;
            // The icon's click handler is attached only on a full invalidate, so title or level
            // changes do not replace it.
            imageView.setOnClickListener(new HomeClickListener(imageView));
        }
        if ((flags & 6) != 0) {
            TextViewBindingAdapter.setText(this.levelNumberView, levelText);
            this.levelNumberView.setVisibility(levelNumberVisibility);
        }
        if ((flags & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            // The level label's visibility follows the title, not the level value; the number
            // view's visibility follows the level.
            this.levelView.setVisibility(levelViewVisibility);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout's variables are set through setTitle and setLevel.
        return false;
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setLevel(Integer level) {
        this.level = level;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
