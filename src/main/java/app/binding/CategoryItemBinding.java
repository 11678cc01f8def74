package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ViewClickListener;
import dev.ayoub.quizgame.data.local.model.Category;
import androidx.appcompat.content.res.AppCompatResources;
import listener.ItemClickHandler;
import listener.ItemPresenter;
import quiz.games.quizzland.offline.R;

/**
 * dirtyFlags bits: 1 means the category changed, 2 the presenter changed, 4 a full rebind
 * requested by invalidateAll().
 */
public final class CategoryItemBinding extends CategoryItemBindingBase implements ViewClickListener.ClickHandler {
    public static final SparseIntArray VIEW_MAP = new SparseIntArray();
    public final ViewClickListener clickListener;
    public final ImageView lockIcon;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        VIEW_MAP.put(R.id.view7, 4);
    }

    public CategoryItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        // The array length of 5 must exceed every index used. Indices 0 to 3 are cast below, and 4
        // comes from VIEW_MAP for view7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, VIEW_MAP));
    }

    // the layout's views are mapped once and handed to the base binding
    private CategoryItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindingFields) {
        super(component, view,
                (TextView) bindingFields[1],
                (TextView) bindingFields[3],
                (View) bindingFields[4]);

        rootLayout = (ConstraintLayout) bindingFields[0];
        rootLayout.setTag(null);
        lockIcon = (ImageView) bindingFields[2];
        lockIcon.setTag(null);

        nameView.setTag(null);
        starView.setTag(null);
        view.setTag(R.id.dataBinding, this);

        clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Category and presenter are read at click time, so a presenter set later works without a
     * rebind. A null presenter or clickHandler drops the click, and a clickHandler of another type
     * fails the cast.
     */
    @Override
    public final void onClick(int viewId) {
        Category category = this.category;
        ItemPresenter presenter = this.presenter;
        if (presenter != null) {
            ItemClickHandler itemClickHandler = (ItemClickHandler) presenter.clickHandler;
            if (itemClickHandler != null) {
                itemClickHandler.onItemClick(category);
            }
        }
    }

    /**
     * Example: after invalidateAll(), flags is 4, so flags & 5 is non-zero and both the listener and the
     * category views are set. After setCategory() alone, flags is 1, so the views update but the
     * listener is left as is.
     */
    @Override
    protected final void executeBindings() {
        String categoryName = null;
        int categoryStars = 0;
        boolean isLocked = false;
        boolean locked = false;
        float viewAlpha = 0.0f;
        String starsText = null;
        Drawable lockIconDrawable = null;

        long flags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter running during executeBindings() leaves its
            // bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Category category = this.category;
        long bindingFlags = flags & 5;

        if (bindingFlags != 0) {
            // A null category binds as unlocked: alpha 1.0, stars "0", the arrow icon and a null
            // name.
            if (category != null) {
                isLocked = category.isLocked();
                categoryName = category.getName();
                categoryStars = category.getStar();
                locked = category.isLocked();
            }
            flags |= isLocked ? 16 : 8;
            flags |= locked ? 64 : 32;

            viewAlpha = isLocked ? 0.85f : 1.0f;
            starsText = String.valueOf(categoryStars);

            if (locked) {
                lockIconDrawable = AppCompatResources.getDrawable(lockIcon.getContext(), R.drawable.ic_lock_small);
            } else {
                lockIconDrawable = AppCompatResources.getDrawable(lockIcon.getContext(), R.drawable.ic_arrow_left);
            }
        }

        if ((flags & 4) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }

        if ((flags & 5) != 0) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                rootLayout.setAlpha(viewAlpha);
            }

            lockIcon.setImageDrawable(lockIconDrawable);
            TextViewBindingAdapter.setText(nameView, categoryName);
            TextViewBindingAdapter.setText(starView, starsText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Assigns rather than ORs, because bit 4 already makes executeBindings() redo everything bit 1 would.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The category and presenter are set through their setters.
        return false;
    }

    @Override
    public final void setPresenter(ItemPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 2 is in no mask that executeBindings() checks. executeBindings() never reads the presenter.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setCategory(Category category) {
        this.category = category;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
