/*
 * Carries the optional Stage navigation argument for the game screen. fromBundle reads it out of a
 * Bundle, and equals and hashCode compare args by that stage value. A missing "stage" key yields
 * args with a null stage.
 */
package app.game.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import dev.ayoub.quizgame.data.local.model.Stage;

import java.io.Serializable;

public final class GameFragmentArgs implements androidx.navigation.NavArgs {
   public final Stage stage;

   public GameFragmentArgs() {
      this((Stage)null);
   }

   public String toString() {
      return "GameFragmentArgs(stage=" + this.stage + ')';
   }

   public GameFragmentArgs(Stage stage) {
      this.stage = stage;
   }

   public static final GameFragmentArgs fromBundle(Bundle bundle) {
      // Sets the class loader so that the stored Stage can be unmarshalled with the app's own
      // classes.
      bundle.setClassLoader(GameFragmentArgs.class.getClassLoader());
      boolean hasStage = bundle.containsKey("stage");
      Stage stage = null;
      if (hasStage) {
         // Reached only when the key exists; throws if Stage implements neither Parcelable nor
         // Serializable.
         if (!Parcelable.class.isAssignableFrom(Stage.class) && !Serializable.class.isAssignableFrom(Stage.class)) {
            throw new UnsupportedOperationException(Stage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         stage = (Stage)bundle.get("stage");
      }

      return new GameFragmentArgs(stage);
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof GameFragmentArgs)) {
         return false;
      } else {
         GameFragmentArgs other = (GameFragmentArgs)o;
         return kotlin.jvm.internal.Intrinsics.areEqual(this.stage, other.stage);
      }
   }

   public int hashCode() {
      Stage stage = this.stage;
      int hash;
      // A null stage hashes to 0, which agrees with equals, since areEqual treats two null stages
      // as equal.
      if (stage == null) {
         hash = 0;
      } else {
         hash = stage.hashCode();
      }

      return hash;
   }
}
