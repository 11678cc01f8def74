package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the how-to-play views. The 1 passed up is the count of observed fields, which is used by
 * the toolbar include.
 */
public abstract class HowToPlayBindingBase extends ViewDataBinding {
    public final ToolbarBinding toolbar;
    public final TextView titleText;
    public final View divider;

    public HowToPlayBindingBase(Object bindingComponent, View view, ToolbarBinding toolbar, TextView titleText, View divider) {
        super(bindingComponent, view, 1);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.divider = divider;
    }
}
