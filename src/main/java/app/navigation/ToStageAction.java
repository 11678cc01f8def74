/*
 * Navigation directions for the toStage action, carrying one level id as the "levelID" int
 * argument. Instances with the same id are equal, and the hash is the id itself, so two
 * ToStageAction(3) objects are equal and both hash to 3.
 */
package app.navigation;

import android.os.Bundle;


import androidx.navigation.NavDirections;

import quiz.games.quizzland.offline.R;

public final class ToStageAction implements NavDirections {
    public final int levelID;

    public ToStageAction(int levelID) {
        this.levelID = levelID;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("levelID", this.levelID);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toStage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToStageAction)) {
            return false;
        }
        return this.levelID == ((ToStageAction) obj).levelID;
    }

    @Override
    public final int hashCode() {
        return this.levelID;
    }

    @Override
    public final String toString() {
        // Builds text such as ToStage(levelID=3) for level 3.
        StringBuilder b = new StringBuilder("ToStage(levelID=");
        b.append(this.levelID);
        b.append(')');
        return b.toString();
    }
}
