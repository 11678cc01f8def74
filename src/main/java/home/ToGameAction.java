/*
 * Navigation directions for the toGame action, carrying an optional Stage. getArguments puts the
 * stage under the key "stage", as a Parcelable or a Serializable depending on which interface
 * Stage implements. Equality and hashing depend on the stage alone.
 */
package home;

import android.os.Bundle;
import android.os.Parcelable;


import dev.ayoub.quizgame.data.local.model.Stage;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import quiz.games.quizzland.offline.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToGameAction implements NavDirections {
    public final int actionId;
    public final Stage stage;

    public ToGameAction() {
        // The no-argument form passes a null stage, which getArguments then stores as a null
        // value.
        this(null);
    }

    public ToGameAction(Stage stage) {
        this.stage = stage;
        this.actionId = R.id.toGame;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToGameAction)) {
            return false;
        }
        ToGameAction toGameAction = (ToGameAction) obj;
        if (!Intrinsics.areEqual(this.stage, toGameAction.stage)) {
            return false;
        }
        return true;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tested first, so a Stage implementing both interfaces is stored as a
        // Parcelable, and one implementing neither leaves the bundle empty.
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
    public final int hashCode() {
        // A null stage hashes to 0, which matches equals, where two null stages compare equal.
        Stage stage = this.stage;
        if (stage == null) {
            return 0;
        }
        return stage.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ToGame(stage=").append(this.stage).append(')').toString();
    }
}
