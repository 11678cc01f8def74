package stage;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The stages screen's argument: the category chosen on the categories screen, stored under the
 * "levelID" key ToStageAction writes.
 */
public final class StageArgs implements NavArgs {
    public final int categoryId;

    public StageArgs(int categoryId) {
        this.categoryId = categoryId;
    }

    public static StageArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(StageArgs.class.getClassLoader());
        if (!bundle.containsKey("levelID")) {
            throw new IllegalArgumentException("Required argument \"levelID\" is missing and does not have an android:defaultValue");
        }
        return new StageArgs(bundle.getInt("levelID"));
    }
}
