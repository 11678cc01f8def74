package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a close button, the watch-ad button and two plain views, with no bindable variables.
 */
public abstract class CloseDialogBindingBase extends ViewDataBinding {

    public static final int DEFAULT_TAG = 0;

    public final ImageView closeButton;

    public final View textView30;

    public final View view12;

    public final View view13;

    public CloseDialogBindingBase(Object bindingComponent, View view, ImageView imageView, View view2, View view3, View view4) {
        // No observed fields, so only invalidation marks this binding dirty.
        super(bindingComponent, view, 0);
        this.closeButton = imageView;
        this.textView30 = view2;
        this.view12 = view3;
        this.view13 = view4;
    }
}
