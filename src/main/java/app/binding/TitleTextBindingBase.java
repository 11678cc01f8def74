package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBindingBase extends ViewDataBinding {
    public static final int DEFAULT_TAG = 0;
    public final View dividerView;

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    public String title;

    /**
     * Positional mapping: tvTitle to titleView, numberView to subtitleView, labelView to
     * valueView, indicatorView to dividerView.
     */
    public TitleTextBindingBase(Object obj, View view, TextView tvTitle, TextView numberView, TextView labelView, View indicatorView) {
        super(obj, view, 0);
        this.titleView = tvTitle;
        this.subtitleView = numberView;
        this.valueView = labelView;
        this.dividerView = indicatorView;
    }

    public abstract void setTitle(String str);
}
