package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base for toolbar bindings. Title and level are stored here, and a subclass's executeBindings
 * applies them to the views.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView levelView;

    public final Toolbar toolbar;

    public String title;

    public Integer level;

    public ToolbarBinding(Object bindingComponent, View view, ImageView imageView, TextView textView, TextView textView2, Toolbar toolbar) {
        // No observed fields, so only the setters mark this binding dirty.
        super(bindingComponent, view, 0);
        this.iconView = imageView;
        this.titleView = textView;
        this.levelView = textView2;
        this.toolbar = toolbar;
    }

    public abstract void setTitle(String title);

    public abstract void setLevel(Integer level);
}
