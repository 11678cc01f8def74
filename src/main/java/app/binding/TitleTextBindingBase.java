/*
 * Base binding with three text views and a divider view; subclasses apply its title string through
 * setTitle.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBindingBase extends ViewDataBinding {
    public static final int DEFAULT_TAG = 0;
    public final View dividerView;

    public final TextView titleView;
    public final TextView textView30;
    public final TextView textView6;

    public String title;

    /**
     * Positional mapping: tvTitle to titleView, numberView to textView30, labelView to
     * textView6, indicatorView to dividerView.
     */
    public TitleTextBindingBase(Object bindingComponent, View view, TextView titleView, TextView textView30, TextView textView6, View dividerView) {
        // Zero observed fields: the title changes only through setTitle.
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.textView30 = textView30;
        this.textView6 = textView6;
        this.dividerView = dividerView;
    }

    /**
     * Abstract, so the subclass decides which view shows the title and when it rebinds.
     */
    public abstract void setTitle(String str);
}
