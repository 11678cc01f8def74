/*
 * Base for the category row binding. Subclasses implement setCategory and setPresenter, which
 * CategoryAdapter calls on each bind before it executes pending bindings.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dev.ayoub.quizgame.data.local.model.Category;

import listener.ItemPresenter;

public abstract class CategoryItemBindingBase extends ViewDataBinding {

    public Category category;
    public final TextView nameView;
    public final View view7;
    public final TextView starView;
    public ItemPresenter presenter;

    /**
     * Argument order differs from field order: nameView, then tvStars into starView, then view3
     * into view7.
     */
    public CategoryItemBindingBase(Object bindingComponent, View view, TextView nameView, TextView starView, View view7) {
        // Passes 0 observed fields, so only setter calls and invalidation mark this binding dirty.
        super(bindingComponent, view, 0);
        this.nameView = nameView;
        this.starView = starView;
        this.view7 = view7;
    }

    public abstract void setCategory(Category category);

    public abstract void setPresenter(ItemPresenter itemPresenter);
}
