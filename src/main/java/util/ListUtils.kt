package util

/**
 * The list calls the option shuffle makes: Kotlin's own asList and shuffled.
 */
object ListUtils {
    fun <T> asList(items: Array<T>): List<T> = items.asList()

    fun <T> shuffled(items: Iterable<T>): List<T> = items.shuffled()
}
