/*
 * Question record with snake_case option fields plus two extra Int fields, sLevel and cate_id; the
 * options are mutable.
 */
package dev.ayoub.quizgame.data.local.model

data class QuestionsList(
    val id : Int,
    val question:String,
    var option_a:String,
    var option_b:String,
    var option_c:String,
    var option_d:String,
    val right_answer:String,
    val level:Int,
    val sLevel:Int,
    val cate_id:Int
)
