/*
 * Quiz category whose isLocked flag sits outside the constructor, so equals and copy ignore it.
 */
package dev.ayoub.quizgame.data.local.model

data class Category(
    val id: Int,
    val name: String,
    val star: Int
    ) {
    var isLocked : Boolean = false
}
