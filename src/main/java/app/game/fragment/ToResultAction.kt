/*
 * Navigation action to the result destination that carries a GameResult in its arguments under the
 * key "result".
 */
package app.game.fragment

import android.os.Bundle
import android.os.Parcelable
import dev.ayoub.quizgame.data.local.model.GameResult
import androidx.navigation.NavDirections
import java.io.Serializable
import quiz.games.quizzland.offline.R

data class ToResultAction(
  val result: GameResult
) : NavDirections {
  override val actionId: Int = R.id.toResult

  /**
   * A new Bundle is built each time the arguments are read.
   */
  override val arguments: Bundle get() {
    val bundle = Bundle()
    // Parcelable is checked first, so a type that implements both is stored as Parcelable. A type
    // that implements neither throws only when arguments is read, not when the action is created.
    if (Parcelable::class.java.isAssignableFrom(GameResult::class.java)) {
      bundle.putParcelable("result", this.result as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GameResult::class.java)) {
      bundle.putSerializable("result", this.result as Serializable)
    } else {
      throw UnsupportedOperationException(GameResult::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return bundle
  }

  override fun toString(): String = "ToResult(result=" + result + ")"
}
