/*
 * Quiz question with four options whose text can be reassigned, plus the answer and a level.
 */
package dev.ayoub.quizgame.data.local.model

data class Questions(
    val id : Int,
    val question:String,
    var optionA:String,
    var optionB:String,
    var optionC:String,
    var optionD:String,
    val answer:String,
    val level:Int
    )
