/*
 * Holds one question's correct and chosen answers plus display and double-chance flags.
 */
package dev.ayoub.quizgame.data.local.model

data class UserInput(
    var correctAnswer: String = "",
    var userAnswer: String = "",
    var showAnswer: Boolean = false,
    var doubleChance: Boolean = false
)
