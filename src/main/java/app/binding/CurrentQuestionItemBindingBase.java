/*
 * Base binding holding a nullable status that the subclass turns into a background, with setStatus
 * as the only entry point.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CurrentQuestionItemBindingBase extends ViewDataBinding {

    /**
     * May be null. CurrentQuestionItemBinding treats null as 0.
     */
    public Integer status;

    public CurrentQuestionItemBindingBase(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setStatus(Integer num);
}
