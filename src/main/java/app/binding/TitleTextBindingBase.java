package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBindingBase extends ViewDataBinding {
    public static final int DEFAULT_TAG = 0;
    public final View dividerView;

    public final TextView titleView;
    public final TextView textView30;
    public final TextView textView6;

    public String title;

    /**
     * Positional mapping: tvTitle to titleView, numberView to textView30, labelView to
     * textView6, indicatorView to dividerView.
     */
    public TitleTextBindingBase(Object obj, View view, TextView tvTitle, TextView numberView, TextView labelView, View indicatorView) {
        super(obj, view, 0);
        this.titleView = tvTitle;
        this.textView30 = numberView;
        this.textView6 = labelView;
        this.dividerView = indicatorView;
    }

    public abstract void setTitle(String str);
}
