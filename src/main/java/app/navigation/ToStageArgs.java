package app.navigation;

import android.os.Bundle;

import androidx.activity.f_2;

import i1.w;

import quiz.games.quizzland.offline.R;

/**
 * Equal levelID values give equal objects and equal hash codes, so instances work as map keys.
 */
public final class ToStageArgs implements w {
    public final int levelID;

    public ToStageArgs(int levelID) {
        this.levelID = levelID;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // The value is stored under the key "levelID"; readers of this bundle must use the same
        // key.
        bundle.putInt("levelID", this.levelID);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.toStage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToStageArgs)) {
            return false;
        }
        return this.levelID == ((ToStageArgs) obj).levelID;
    }

    @Override
    public final int hashCode() {
        return this.levelID;
    }

    @Override
    public final String toString() {
        StringBuilder b = f_2.b("ToStage(levelID=");
        b.append(this.levelID);
        b.append(')');
        return b.toString();
    }
}
