/*
 * Abstract holder for the rating dialog's views, with no variables, plus a static helper that
 * inflates the dialog layout into a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quiz.games.quizzland.offline.R;

public abstract class RatingBarBinding extends ViewDataBinding {

    public static final int DEFAULT_TAG = 0;

    public final AppCompatRatingBar ratingBar;

    public final TextView textView30;

    public final TextView textView6;

    public final View ratingDivider;

    public RatingBarBinding(Object bindingComponent, View view, AppCompatRatingBar ratingBar, TextView textView30, TextView textView6, View ratingDivider) {
        // There are no observed fields, so no local field slots are reserved.
        super(bindingComponent, view, 0);
        this.ratingBar = ratingBar;
        this.textView30 = textView30;
        this.textView6 = textView6;
        this.ratingDivider = ratingDivider;
    }

    /** Inflates dialog_rate_app on its own, to be set as a dialog's view. */
    public static RatingBarBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a binding whose root is detached. The
        // implicit cast to RatingBarBinding relies on the layout's registered binding extending
        // this class.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_rate_app, null, false);
    }
}
