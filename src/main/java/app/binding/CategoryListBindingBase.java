/*
 * Abstract base for the category list binding: it holds the included toolbar binding and the two
 * bindable variables, and reserves three local field slots for the subclass's observations.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import listener.ItemPresenter;
import dev.ayoub.quizgame.ui.category.CategoryViewModel;

public abstract class CategoryListBindingBase extends ViewDataBinding {

    public final ToolbarBinding toolbar;

    public ItemPresenter clickListener;

    public CategoryViewModel viewModel;

    public CategoryListBindingBase(Object bindingComponent, View view, ToolbarBinding toolbar) {
        super(bindingComponent, view, 3);
        this.toolbar = toolbar;
    }

    public abstract void setClickListener(ItemPresenter itemPresenter);

    public abstract void setViewModel(CategoryViewModel categoryViewModel);
}
