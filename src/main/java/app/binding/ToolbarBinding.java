/*
 * Abstract holder for the toolbar layout's icon, title, level label and toolbar views. It also
 * declares title and level variables, which a concrete binding binds through setTitle and
 * setLevel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView levelView;

    public final Toolbar toolbar;

    /**
     * Assigning title or level directly requests no rebind; only the setters mark them dirty.
     */
    public String title;

    public Integer level;

    public ToolbarBinding(Object bindingComponent, View view, ImageView iconView, TextView titleView, TextView levelView, Toolbar toolbar) {
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.levelView = levelView;
        this.toolbar = toolbar;
    }

    public abstract void setTitle(String title);

    public abstract void setLevel(Integer level);
}
