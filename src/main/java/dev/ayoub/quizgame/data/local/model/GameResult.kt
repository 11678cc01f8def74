/*
 * End-of-game tally that is Parcelable, so it can travel in a Bundle; currentStage defaults to 0.
 */
package dev.ayoub.quizgame.data.local.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameResult(
    val correctAnswers:Int,
    val wrongAnswers:Int,
    val score:Int,
    val userScore:Int,
    val currentStage:Int = 0,
) :Parcelable
