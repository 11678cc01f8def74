/*
 * Navigation arguments for the result screen, read from a Bundle that must hold a non-null
 * GameResult under "result". fromBundle checks in order that the key is present, that GameResult
 * is Parcelable or Serializable, and that the value is non-null, throwing at the first check that
 * fails.
 */
package result;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcelable;

import dev.ayoub.quizgame.data.local.model.GameResult;

import java.io.Serializable;

public final class ResultFragmentArgs implements NavArgs {
    public final GameResult result;

    public ResultFragmentArgs(GameResult gameResult) {
        this.result = gameResult;
    }

    public static final ResultFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so that a parcelled GameResult can be rebuilt
        // from the app's classes.
        bundle.setClassLoader(ResultFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("result")) {
            throw new IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(GameResult.class)) {
            if (!Serializable.class.isAssignableFrom(GameResult.class)) {
                throw new UnsupportedOperationException(GameResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        GameResult gameResult = (GameResult) bundle.get("result");
        if (gameResult != null) {
            return new ResultFragmentArgs(gameResult);
        }
        // Reached when the key is present but mapped to null.
        throw new IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("ResultFragmentArgs(result=");
        b.append(result);
        b.append(')');
        return b.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(result, ((ResultFragmentArgs) obj).result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return result.hashCode();
    }
}
