/*
 * Binds the category list screen: an included toolbar layout and a RecyclerView whose adapter is
 * built from the view model's category and score LiveData plus a click listener. Setters and
 * LiveData callbacks OR bits into dirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, then updates only the views they touch. The toolbar is a child
 * binding, so invalidation, pending checks, lifecycle owner and execution are all forwarded to it.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CategoryAdapter;
import listener.ItemPresenter;
import dev.ayoub.quizgame.data.local.model.Category;
import dev.ayoub.quizgame.ui.category.CategoryViewModel;
import quiz.games.quizzland.offline.R;

import java.util.List;

public final class CategoryListBinding extends CategoryListBindingBase {

    /**
     * Declares that the root (view index 0) includes the toolbar layout, and that its binding goes
     * into slot 2 of the mapped bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bits: 1 toolbar field change, 2 categories LiveData, 4 score LiveData, 8 click listener, 16
     * view model, 32 full invalidate. All bits start set until the constructor's invalidateAll
     * overwrites them with 32.
     */
    public long dirtyFlags = -1L;

    public final RecyclerView recyclerView;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
    }

    public CategoryListBinding(DataBindingComponent bindingComponent, View view) {
        // Maps three slots: 0 is the root layout, 1 the RecyclerView and 2 the included toolbar
        // binding.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, null));
    }

    private CategoryListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ToolbarBinding) bindings[2]);

        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Stores this binding on the root so it can be looked up from the view; invalidateAll then
        // schedules the first full bind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        Integer level;
        List list;
        ListAdapter<Category, CategoryAdapter.CategoryViewHolder> adapter = null;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemPresenter clickListener = this.clickListener;
        CategoryViewModel viewModel = this.viewModel;
        // 62 is every bit except 1, so a new listener, a new view model, a full invalidate or a
        // change in either LiveData re-reads both values. Setting only the listener (8) still
        // rebuilds the adapter but leaves the toolbar level alone.
        long modelChanged = flags & 62;
        if (modelChanged != 0) {
            LiveData categories;
            LiveData score;
            if (viewModel != null) {
                categories = viewModel.categories;
                score = viewModel.score;
            } else {
                score = null;
                categories = null;
            }
            // Registers each LiveData under its local field id so that later emissions reach
            // onFieldChange; passing null drops the earlier observation when the view model is
            // cleared.
            updateLiveDataRegistration(1, categories);
            updateLiveDataRegistration(2, score);
            list = categories != null ? (List) categories.getValue() : null;
            level = score != null ? (Integer) score.getValue() : null;
        } else {
            level = null;
            list = null;
        }
        if ((flags & 32) != 0) {
            // The toolbar title is set only on a full invalidate, from a string resource.
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.title_level));
        }
        // 52 = score (4) + view model (16) + full invalidate (32).
        if ((flags & 52) != 0) {
            this.toolbar.setLevel(level);
        }
        if (modelChanged != 0) {
            RecyclerView view = this.recyclerView;
            // Without a score value the adapter stays null, which clears the list. Otherwise a
            // new adapter is built on every model change.
            if (level != null) {
                int intValue = level.intValue();
                adapter = new CategoryAdapter(intValue, clickListener);
                adapter.submitList(list);
            }
            view.setAdapter(adapter);
        }
        // Runs the toolbar's own pending bindings now, so the title and level set above reach its
        // views in this same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Maps each observed slot to a dirty bit: 0 to 1, 1 (categories) to 2, 2 (score) to 4.
        // Only field id 0 counts; any other id, or an unknown slot, returns false and marks
        // nothing.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    changed = true;
                }
            }
            return changed;
        }
        if (localFieldId != 1) {
            if (localFieldId != 2) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (!this.toolbar.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The click listener and view model are set through their setters.
        return false;
    }

    @Override
    public final void setClickListener(ItemPresenter itemPresenter) {
        this.clickListener = itemPresenter;
        synchronized (this) {
            // 8 falls inside the 62 mask, so the next pass rebuilds the adapter with the new
            // listener.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setViewModel(CategoryViewModel categoryViewModel) {
        this.viewModel = categoryViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
