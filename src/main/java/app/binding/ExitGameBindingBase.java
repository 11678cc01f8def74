package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExitGameBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final View iconView;

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    /**
     * Parameters map to fields by position: tvTitle to titleView, dotView to subtitleView,
     * tvEarned to valueView, deleteView to iconView.
     */
    public ExitGameBindingBase(Object obj, View view, TextView tvTitle, TextView dotView, TextView tvEarned, View deleteView) {
        super(obj, view, 0);
        this.titleView = tvTitle;
        this.subtitleView = dotView;
        this.valueView = tvEarned;
        this.iconView = deleteView;
    }
}
