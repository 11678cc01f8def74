package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExitGameBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final View view12;

    public final TextView textView30;
    public final TextView tvExitDescription;
    public final TextView textView6;

    /**
     * Parameters map to fields by position: tvTitle to textView30, dotView to tvExitDescription,
     * tvEarned to textView6, deleteView to view12.
     */
    public ExitGameBindingBase(Object obj, View view, TextView tvTitle, TextView dotView, TextView tvEarned, View deleteView) {
        super(obj, view, 0);
        this.textView30 = tvTitle;
        this.tvExitDescription = dotView;
        this.textView6 = tvEarned;
        this.view12 = deleteView;
    }
}
