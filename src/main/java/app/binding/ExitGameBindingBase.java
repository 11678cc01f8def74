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
    public ExitGameBindingBase(Object bindingComponent, View view, TextView textView30, TextView tvExitDescription, TextView textView6, View view12) {
        super(bindingComponent, view, 0);
        this.textView30 = textView30;
        this.tvExitDescription = tvExitDescription;
        this.textView6 = textView6;
        this.view12 = view12;
    }
}
