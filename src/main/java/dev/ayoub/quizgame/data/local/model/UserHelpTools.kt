/*
 * Tracks which help tools are still open to the player.
 */
package dev.ayoub.quizgame.data.local.model

data class UserHelpTools(
    var doubleChance: Boolean = true,
    var fiftyFifty: Boolean = true,
    var audienceHelp: Boolean = true,
    var skipQuestion: Boolean = true,
    var isScoreLess: Boolean = false
) {
    fun isHelpToolEnabled(userScore: Int, helpTools: UserHelpTools): UserHelpTools {
        // A score of 1 turns every tool off and sets isScoreLess; a score of 2 or more turns all
        // tools back on after that case, or else keeps helpTools.
        return if (userScore >= 2) {
            if (helpTools.isScoreLess) UserHelpTools() else helpTools
        } else {
            UserHelpTools(false, false, false, false, true)
        }
    }
}
