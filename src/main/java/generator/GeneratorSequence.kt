/*
 * Lazily yields a chain of values: the first comes from source, each later one from nextFunction
 * applied to the one before, and the chain ends at the first null.
 */
package generator

internal class GeneratorSequence<T : Any>(
    private val source: () -> T?,
    private val nextFunction: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

        private fun calcNext() {
            // Uses source only on the very first call; after that, nextItem still holds the last
            // returned item, so the chain continues from it.
            nextItem = if (nextState == -2) source() else nextFunction(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) calcNext()
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as T
            // Marks the item as consumed, so the next call computes a new one rather than
            // returning it again.
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) calcNext()
            return nextState == 1
        }
    }
}
