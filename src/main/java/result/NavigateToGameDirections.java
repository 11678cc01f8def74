/*
 * Navigation directions for the toGame action, carrying an optional Stage as the "stage" argument;
 * since the action id is fixed, equality and hashing depend only on the stage.
 */
package result;

import android.os.Bundle;
import android.os.Parcelable;

import dev.ayoub.quizgame.data.local.model.Stage;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import quiz.games.quizzland.offline.R;

public final class NavigateToGameDirections implements NavDirections {
    public final Stage stage;
    public final int actionId;

    /**
     * The no-argument form passes a null stage.
     */
    public NavigateToGameDirections() {
        this(null);
    }

    public NavigateToGameDirections(Stage stage) {
        this.stage = stage;
        this.actionId = R.id.toGame;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The stage goes in as Parcelable when Stage implements it, otherwise as Serializable; if
        // Stage is neither, the bundle comes back with no "stage" key.
        if (Parcelable.class.isAssignableFrom(Stage.class)) {
            bundle.putParcelable("stage", this.stage);
        } else if (Serializable.class.isAssignableFrom(Stage.class)) {
            bundle.putSerializable("stage", (Serializable) (Object) this.stage);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("ToGame(stage=");
        b.append(this.stage);
        b.append(')');
        return b.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToGameDirections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stage, ((NavigateToGameDirections) obj).stage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Stage stage = this.stage;
        // A null stage hashes to 0, which agrees with equals, where Intrinsics.areEqual treats two
        // null stages as equal.
        if (stage == null) {
            return 0;
        }
        return stage.hashCode();
    }
}
