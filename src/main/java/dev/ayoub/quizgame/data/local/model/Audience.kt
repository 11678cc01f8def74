/*
 * Builds a fake audience poll of four percentages that sum to 100, with 65 at the right option.
 */
package dev.ayoub.quizgame.data.local.model

data class Audience(var audienceOne:Int = 0 , var audienceTwo:Int = 0,var audienceThree:Int = 0,var audienceFour:Int = 0) {

    companion object{
        fun calculateAudienceHelp(pos:Int):Audience {
            val rightAnswer = 65
            val wrongAnswers = arrayOf(20,10,5).toMutableList()

            wrongAnswers.shuffle()

            // pos must be 0 to 3. For example, pos 2 with a shuffled list of [10,5,20] gives
            // 10,5,65,20.
            wrongAnswers.add(pos,rightAnswer)

            return Audience(wrongAnswers[0],wrongAnswers[1],wrongAnswers[2],wrongAnswers[3])
        }
    }
}
