package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LevelLockedDialogBindingBase extends ViewDataBinding {
    public static final int DEFAULT_TAG = 0;
    public final TextView scoreView;
    public final TextView labelView;
    public final View indicatorView;
    public final View overlayView;
    public Integer score;

    /**
     * Positional mapping: tvScore to scoreView, textView to labelView, view3 to indicatorView,
     * view4 to overlayView.
     */
    public LevelLockedDialogBindingBase(Object obj, View view, TextView tvScore, TextView textView, View view3, View view4) {
        super(obj, view, 0);
        this.scoreView = tvScore;
        this.labelView = textView;
        this.indicatorView = view3;
        this.overlayView = view4;
    }

    public abstract void setScore(Integer num);
}
