/*
 * Holds the views of the game result screen and the current GameResult for the binding subclass.
 * The subclass supplies the views through the constructor and implements setResult to store a
 * result and trigger a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import dev.ayoub.quizgame.data.local.model.GameResult;

public abstract class GameResultBindingBase extends ViewDataBinding {

    /**
     * The last result given to setResult; executeBindings treats null as all-zero counts at stage
     * 0.
     */
    public GameResult result;
    public final AppCompatButton nextButton;
    public final Button home;
    public final ImageView backButton;
    public final TextView correctCountText;
    public final TextView totalCountText;
    public final TextView wrongCountText;
    public final TextView tvCorrectBig;
    public final TextView shareButton;
    public final TextView closeButton;
    public final TextView scoreText;
    public final View view10;
    public final View view11;
    public final View view8;
    public final View view9;

    public GameResultBindingBase(Object bindingComponent, View view, 
        AppCompatButton nextButton, Button home, ImageView backButton, 
        TextView correctCountText, TextView totalCountText, TextView wrongCountText, 
        TextView tvCorrectBig, TextView shareButton, TextView closeButton, 
        TextView scoreText, View view10, View view11, View view8, View view9) {
        // Zero local observable fields: the result is pushed in through setResult rather than
        // observed.
        super(bindingComponent, view, 0);
        this.nextButton = nextButton;
        this.home = home;
        this.backButton = backButton;
        this.correctCountText = correctCountText;
        this.totalCountText = totalCountText;
        this.wrongCountText = wrongCountText;
        this.tvCorrectBig = tvCorrectBig;
        this.shareButton = shareButton;
        this.closeButton = closeButton;
        this.scoreText = scoreText;
        this.view10 = view10;
        this.view11 = view11;
        this.view8 = view8;
        this.view9 = view9;
    }

    /**
     * Implementations store the result in the result field and schedule a rebind.
     */
    public abstract void setResult(GameResult result);
}
