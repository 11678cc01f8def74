/*
 * Room observer that signals the ticker channel, without suspending, whenever a watched table is
 * invalidated.
 */
package app.room

import androidx.room.InvalidationTracker
import kotlinx.coroutines.channels.Channel

class TableObserver(tableNames: Array<String>, private val channel: Channel<Unit>) :
    InvalidationTracker.Observer(tableNames) {
    override fun onInvalidated(tables: Set<String>) {
        channel.trySend(Unit)
    }
}
