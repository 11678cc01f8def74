/*
 * Base binding for a stage row, made of a group, an action button, a background view and two text
 * views. The Stage and the presenter are applied by subclass setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import dev.ayoub.quizgame.data.local.model.Stage;

import listener.ItemPresenter;

public abstract class StageItemBindingBase extends ViewDataBinding {

    public final Group group;
    public final ImageButton actionButton;
    public final View backgroundView;
    public final TextView scoreView;
    public final TextView stageNumberView;
    public Stage stage;
    public ItemPresenter presenter;

    /**
     * Positional mapping: group, then imageButton to actionButton, tvScore to scoreView, textView
     * to stageNumberView, view3 to backgroundView.
     */
    public StageItemBindingBase(Object obj, View view, Group group, ImageButton imageButton, TextView tvScore, TextView textView, View view3) {
        // No observed fields, so the row updates only when setStage or setPresenter is called or
        // the binding is invalidated.
        super(obj, view, 0);
        this.group = group;
        this.actionButton = imageButton;
        this.scoreView = tvScore;
        this.stageNumberView = textView;
        this.backgroundView = view3;
    }

    /**
     * Both setters are abstract, so each subclass decides which views they refresh and when it
     * rebinds.
     */
    public abstract void setPresenter(ItemPresenter itemPresenter);

    public abstract void setStage(Stage stage);
}
