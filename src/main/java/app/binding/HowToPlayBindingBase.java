/*
 * Holds the how-to-play screen's included toolbar binding, one text view and a divider view, and
 * declares one local observable field, used for the toolbar.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HowToPlayBindingBase extends ViewDataBinding {
    public final ToolbarBinding toolbar;
    public final TextView textView45;
    public final View divider;

    public HowToPlayBindingBase(Object bindingComponent, View view, ToolbarBinding toolbar, TextView textView45, View divider) {
        super(bindingComponent, view, 1);
        this.toolbar = toolbar;
        this.textView45 = textView45;
        this.divider = divider;
    }
}
