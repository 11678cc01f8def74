package prefs

/**
 * The stored task settings: how many tasks the last fetch asked for, and for which quiz (null for
 * any).
 */
data class TaskPreferences(val limit: Int, val quizId: String?)
