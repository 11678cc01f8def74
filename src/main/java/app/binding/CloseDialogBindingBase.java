package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a close button and three divider views, with no bindable variables.
 */
public abstract class CloseDialogBindingBase extends ViewDataBinding {

    public static final int DEFAULT_TAG = 0;

    public final ImageView closeButton;

    public final View firstDivider;

    public final View secondDivider;

    public final View thirdDivider;

    public CloseDialogBindingBase(Object bindingComponent, View view, ImageView imageView, View view2, View view3, View view4) {
        // No observed fields, so only invalidation marks this binding dirty.
        super(bindingComponent, view, 0);
        this.closeButton = imageView;
        this.firstDivider = view2;
        this.secondDivider = view3;
        this.thirdDivider = view4;
    }
}
