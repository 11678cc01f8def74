/*
 * Plain record of one user's answer counts, score and level string.
 */
package dev.ayoub.quizgame.data.local.model

data class User(
    val userId: Int,
    val correctAnswer: Int,
    val wrongAnswer: Int,
    val score: Int,
    val level: String
)
