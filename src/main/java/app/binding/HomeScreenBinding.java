/*
 * Abstract holder for the home screen's views, plus the view model variable that a concrete
 * binding implements setViewModel for. The views are a banner container, five buttons, three
 * images, and four text fields for correct answers, level, score and wrong answers.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dev.ayoub.quizgame.ui.home.HomeViewModel;

public abstract class HomeScreenBinding extends ViewDataBinding {

    public final FrameLayout bannerFrameLayout;

    public final Button btnLearn;

    public final Button btnRandomGame;

    public final Button btnRank;

    public final Button btnStartGame;

    public final Button btnTask;

    public final ImageView imageView16;

    public final ImageView imageView17;

    public final ImageView imageView18;

    public final TextView correctAnswerText;

    public final TextView levelText;

    public final TextView scoreText;

    public final TextView wrongAnswerText;

    /**
     * Assigning this field directly does not request a rebind.
     */
    public HomeViewModel viewModel;

    public HomeScreenBinding(Object dataBindingComponent, View view, FrameLayout bannerFrameLayout, Button btnLearn, Button btnRandomGame, Button btnRank, Button btnStartGame, Button btnTask, ImageView imageView16, ImageView imageView17, ImageView imageView18, TextView correctAnswerText, TextView levelText, TextView scoreText, TextView wrongAnswerText) {
        // Reserves one local field slot, so a subclass can observe a single LiveData or observable
        // source.
        super(dataBindingComponent, view, 1);
        this.bannerFrameLayout = bannerFrameLayout;
        this.btnLearn = btnLearn;
        this.btnRandomGame = btnRandomGame;
        this.btnRank = btnRank;
        this.btnStartGame = btnStartGame;
        this.btnTask = btnTask;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.correctAnswerText = correctAnswerText;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.wrongAnswerText = wrongAnswerText;
    }

    public abstract void setViewModel(HomeViewModel homeViewModel);
}
