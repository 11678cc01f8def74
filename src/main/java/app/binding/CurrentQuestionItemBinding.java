/*
 * Binds one question indicator: the Integer status held by the base picks the background of
 * iconLayout. setStatus() stores the value, sets dirty bit 1 and requests a rebind, and
 * invalidateAll(), called at the end of the constructor, sets bit 2. executeBindings() later reads
 * and clears those bits and applies the drawable only when one of them was pending.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import quiz.games.quizzland.offline.R;

public final class CurrentQuestionItemBinding extends CurrentQuestionItemBindingBase {
    public final ConstraintLayout iconLayout;
    public long dirtyFlags = -1;

    public CurrentQuestionItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        super(component, view);
        // One binding slot and no VIEW_MAP: index 0 is the root ConstraintLayout, kept as
        // iconLayout.
        Object[] bindingFields = ViewDataBinding.mapBindings(component, view, 1, null, null);

        iconLayout = (ConstraintLayout) bindingFields[0];
        iconLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int questionStatus = 0;
        Drawable currentBackground = null;
        Drawable pendingBackground = null;
        boolean isQuestionActive = false;
        boolean isQuestionAnswered = false;

        long flags;
        // Flags are read and cleared under the lock, so a setStatus during executeBindings() leaves its bit for
        // the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Integer statusValue = status;
        long bindingFlags = flags & 3;

        if (bindingFlags != 0) {
            // A null status counts as 0. Example: status 1 gives current_question_green, 2 gives
            // current_question_red, and 0, null or any other value gives question_background.
            questionStatus = statusValue == null ? 0 : statusValue;
            isQuestionActive = (questionStatus == 1);

            if (bindingFlags != 0) {
                flags |= isQuestionActive ? 32 : 16;
            }
        }

        // Bit 16 is set just above only when the status is not 1, so the answered check and the
        // red-or-default drawable are worked out only for a question that is not active.
        long right = flags & 16;
        if (right != 0) {
            isQuestionAnswered = (questionStatus == 2);
            if (right != 0) {
                flags |= isQuestionAnswered ? 8 : 4;
            }
            currentBackground = AppCompatResources.getDrawable(iconLayout.getContext(),
                    isQuestionAnswered ? R.drawable.current_question_red
                            : R.drawable.question_background);
        }

        if ((flags & 3) != 0) {
            // An active question takes the green drawable, and currentBackground stays null in
            // that case because bit 16 was never set.
            pendingBackground = isQuestionActive
                    ? AppCompatResources.getDrawable(iconLayout.getContext(), R.drawable.current_question_green)
                    : currentBackground;
        }

        if ((flags & 3) != 0) {
            iconLayout.setBackground(pendingBackground);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setStatus(Integer status) {
        this.status = status;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
