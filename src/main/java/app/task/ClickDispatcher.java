/*
 * One click listener class serves two buttons, chosen by kind. Kind 0 shares the fragment's
 * Facebook link, and any other kind navigates with the stored NavDirections. The type of target
 * must match kind, because each branch casts it.
 */
package app.task;

import android.view.View;

import dev.ayoub.quizgame.ui.task.TaskFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                TaskFragment fragment = (TaskFragment) this.target;
                // Throws NullPointerException if the listener was built with a null target.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.shareToApp("facebook", fragment.facebookLink);
                return;
            }
            default: {
                NavDirections direction = (NavDirections) this.target;
                Intrinsics.checkNotNullParameter(direction, "$direction");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                NavController controller = Navigation.findNavController(view);
                // After a quick second tap, the controller may already sit on the new destination,
                // which lacks this action. navigate would then throw IllegalArgumentException, so
                // the call is skipped instead.
                NavDestination destination = controller.getCurrentDestination();
                // Navigate only when the current destination knows this action.
                if (destination != null && destination.getAction(direction.getActionId()) != null) {
                    controller.navigate(direction);
                }
                return;
            }
        }
    }
}
