/*
 * Base binding for a dialog with two text views and two plain views, plus a nullable score that a
 * subclass applies through setScore.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LevelLockedDialogBindingBase extends ViewDataBinding {
    public static final int DEFAULT_TAG = 0;
    public final TextView textView30;
    public final TextView tvLockedMessage;
    public final View view12;
    public final View view13;
    public Integer score;

    /**
     * Positional mapping: tvScore to textView30, textView to tvLockedMessage, view3 to view12,
     * view4 to view13.
     */
    public LevelLockedDialogBindingBase(Object bindingComponent, View view, TextView textView30, TextView tvLockedMessage, View view12, View view13) {
        // Zero observed fields: the score changes only through setScore, never through
        // observation.
        super(bindingComponent, view, 0);
        this.textView30 = textView30;
        this.tvLockedMessage = tvLockedMessage;
        this.view12 = view12;
        this.view13 = view13;
    }

    /**
     * Takes an Integer, so null can be passed; how null is shown is left to the subclass.
     */
    public abstract void setScore(Integer num);
}
