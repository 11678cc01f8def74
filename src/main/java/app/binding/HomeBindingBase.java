package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dev.ayoub.quizgame.ui.home.HomeViewModel;

/**
 * Base for the home screen. Its only variable is the view model, and the buttons, icons and texts
 * are exposed as fields.
 */
public abstract class HomeBindingBase extends ViewDataBinding {

    public final FrameLayout layout;

    public final Button firstButton;

    public final Button secondButton;

    public final Button thirdButton;

    public final Button fourthButton;

    public final Button fifthButton;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public HomeViewModel viewModel;

    public HomeBindingBase(Object dataBindingComponent, View view, FrameLayout frameLayout, Button button, Button button2, Button button3, Button button4, Button button5, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // One observed-field slot, so a subclass may register a single observation under id 0.
        super(dataBindingComponent, view, 1);
        this.layout = frameLayout;
        this.firstButton = button;
        this.secondButton = button2;
        this.thirdButton = button3;
        this.fourthButton = button4;
        this.fifthButton = button5;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
    }

    public abstract void setViewModel(HomeViewModel homeViewModel);
}
