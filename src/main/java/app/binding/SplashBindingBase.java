/*
 * Holds the splash screen's logo image and root layout for the binding subclass; the zero passed
 * to ViewDataBinding means no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBindingBase extends ViewDataBinding {

    public final ImageView logoImage;
    public final ConstraintLayout rootLayout;

    public SplashBindingBase(Object bindingComponent, View view, ImageView logoImage, ConstraintLayout rootLayout) {
        super(bindingComponent, view, 0);
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
    }
}
